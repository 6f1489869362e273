/*
 * Robolectric tests cover the scenic-spot screens after server() is called: the overview's three
 * lists, the list screen for each tab, and keyword search. Lists are read through title, which
 * scrolls to a position and idles so that a view holder is bound. tapItem reuses title before
 * clicking the item. Screens started by the code under test are checked with started, which
 * removes Robolectric's next started intent and asserts its target class, so the assertions use up
 * intents in the order they were fired.
 */
package com.galnevel.xfcjj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.xfcjj.activity.SearchVistaActivity;
import com.galnevel.xfcjj.activity.VistaActivity;
import com.galnevel.xfcjj.activity.VistaAllActivity;
import com.galnevel.xfcjj.activity.WebVrActivity;
import com.galnevel.xfcjj.bean.CacheConfig;
import com.galnevel.xfcjj.dialog.VipDialog;
import com.qiuhuadaohang.ditu.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class VistaTest extends AppTest {

    private static String title(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that isn't laid out, so the
        // list scrolls there and idles first.
        list.scrollToPosition(position);
        idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvSpotTitle)).getText().toString();
    }

    private static void tapItem(RecyclerView list, int position) {
        title(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * Each call removes one intent from Robolectric's queue, so calls must match the order of the
     * clicks.
     */
    private Intent started(Class<?> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private String titleOf(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitleCenter)).getText().toString();
    }

    @Test
    public void overviewFillsThreeSectionsGatesVipAndOpensMore() {
        server();
        VistaAllActivity activity = launch(VistaAllActivity.class);
        RecyclerView china = activity.findViewById(R.id.rvVista);
        RecyclerView vr = activity.findViewById(R.id.rvVr);
        RecyclerView global = activity.findViewById(R.id.rvGlobal);
        // The lists fill asynchronously, so the test waits until all three hold their expected
        // counts before reading titles.
        waitFor(() -> count(china) == 2 && count(vr) == 3 && count(global) == 2);
        assertEquals("雷峰塔", title(china, 1));
        assertEquals("桂林漓江", title(vr, 2));
        assertEquals("京都清水寺", title(global, 1));

        // VR item 1 is VIP-only: tapping it shows a showing VipDialog and starts no screen, which
        // the null from the intent queue below proves.
        tapItem(vr, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog instanceof VipDialog && dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("该景点为VIP专属"));
        assertNull(shadowOf(app()).getNextStartedActivity());
        dialog.dismiss();

        tapItem(vr, 0);
        // A free item opens WebVrActivity with the panorama address in the "url" extra.
        assertEquals("https://720yun.com/t/a1b2c3d4e5f", started(WebVrActivity.class).getStringExtra("url"));

        int[] buttons = {R.id.tvVrMore, R.id.tvVistaMore, R.id.tvGlobalMore};
        // The "more" buttons map to tab indexes: VR to 2, China to 0, global to 1.
        int[] tabs = {2, 0, 1};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(tabs[i], started(VistaActivity.class).getIntExtra("index", -1));
        }
    }

    @Test
    public void tabsListTheirCountryOrCityAndSearchThere() {
        server();
        // The city is set before launch so that the hometown tab later lists that city's spots.
        CacheConfig.setCity("杭州市");
        VistaAllActivity host = launch(VistaAllActivity.class);
        // Clears any intents queued so far, so next() and started() see only the screens this test
        // opens.
        shadowOf(app()).clearNextStartedActivities();

        VistaActivity.startExploreWorld(host, 1, "日本");
        VistaActivity activity = next(VistaActivity.class);
        assertEquals("探索日本", titleOf(activity));
        RecyclerView list = activity.findViewById(R.id.rvSpots);
        waitFor(() -> count(list) == 2);
        assertEquals("东京塔", title(list, 0));
        assertEquals("京都清水寺", title(list, 1));
        activity.findViewById(R.id.search).performClick();
        Intent search = started(SearchVistaActivity.class);
        assertEquals(1, search.getIntExtra("type", -1));
        // The country id 1 comes from startExploreWorld's second argument and is passed on to
        // search together with type 1.
        assertEquals(1L, search.getLongExtra("countryId", 0));

        VistaActivity.startActivity(host, 3);
        VistaActivity hometown = next(VistaActivity.class);
        assertEquals("家乡街景", titleOf(hometown));
        RecyclerView streets = hometown.findViewById(R.id.rvSpots);
        waitFor(() -> count(streets) == 2);
        assertEquals("西湖断桥", title(streets, 0));
        assertEquals("雷峰塔", title(streets, 1));
        hometown.findViewById(R.id.search).performClick();
        search = started(SearchVistaActivity.class);
        assertEquals(3, search.getIntExtra("type", -1));
        // The default of 0 makes this pass both when countryId is 0 and when the extra is missing.
        assertEquals(0L, search.getLongExtra("countryId", 0));
    }

    @Test
    public void searchFindsSpotsOfOneTypeByKeyword() {
        server();
        VistaAllActivity host = launch(VistaAllActivity.class);
        shadowOf(app()).clearNextStartedActivities();
        SearchVistaActivity.start(host, 2);
        SearchVistaActivity activity = next(SearchVistaActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvResult);

        activity.findViewById(R.id.tvSearch).performClick();
        // Searching with an empty keyword only shows this toast.
        assertEquals("请输入景点名称", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.etKeyword)).setText("山");
        activity.findViewById(R.id.tvSearch).performClick();
        // The result list may have no adapter until the first answer arrives, so count() is only
        // called once one is set.
        waitFor(() -> list.getAdapter() != null && count(list) == 3);
        assertEquals("黄山云海", title(list, 0));
        assertEquals("张家界天门山", title(list, 1));
        assertEquals("富士山", title(list, 2));
        tapItem(list, 0);
        // The first result opens the same panorama address as the overview's first VR item.
        assertEquals("https://720yun.com/t/a1b2c3d4e5f", started(WebVrActivity.class).getStringExtra("url"));
    }
}
