/*
 * Robolectric tests drive the tools menu and the area and line measuring maps through the AMap
 * classes, whose map keeps its markers, polygons and polylines in public lists that the tests
 * read. Each point is placed by moving the camera onto a coordinate and then tapping the map's
 * centre, so every tap reports that coordinate. Dialogs are answered with confirm, which checks
 * the newest alert's title before pressing its positive button. Screen texts are read inside
 * llContent.
 */
package com.galnevel.xfcjj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.galnevel.data.util.SharePreferenceUtils;
import com.galnevel.xfcjj.activity.AreaActivity;
import com.galnevel.xfcjj.activity.CompassActivity;
import com.galnevel.xfcjj.activity.LevelActivity;
import com.galnevel.xfcjj.activity.LineActivity;
import com.galnevel.xfcjj.activity.RadarActivity;
import com.galnevel.xfcjj.activity.ToolActivity;
import com.qiuhuadaohang.ditu.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ToolsTest extends AppTest {

    /**
     * Acts on whichever AlertDialog was shown last, so call it right after the action that opens
     * the wanted dialog; idle() then runs whatever the button click posted before the next
     * assertion.
     */
    private static void confirm(String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        // The lookup is scoped to llContent because the map's info window reuses the id
        // tvDistance, and the line test reads both views separately and expects different texts.
        return ((TextView) activity.findViewById(R.id.llContent).findViewById(id)).getText().toString();
    }

    private static void tapAt(MapView view, double latitude, double longitude) {
        // Relies on tap(view, 0, 0) hitting the view's centre: AMap.click with zero offsets turns
        // the camera target back into the same latitude and longitude, so the tap reports exactly
        // the point given here.
        view.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
        tap(view, 0, 0);
    }

    @Test
    public void toolEntriesOpenTheirScreens() {
        ToolActivity tools = launch(ToolActivity.class);
        int[] entries = {R.id.tvToolArea, R.id.tvToolLine, R.id.tvToolLevel, R.id.tvToolCompass, R.id.tvToolRadar};
        Class<?>[] screens = {AreaActivity.class, LineActivity.class, LevelActivity.class, CompassActivity.class, RadarActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tools.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen started by that entry's click, in array order.
            assertEquals(screens[i].getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void areaMeasuresATriangleAndClears() {
        AreaActivity area = launch(AreaActivity.class);
        confirm("使用说明");
        // Confirming the instructions stores the first-use flag as false, and the relaunch at the
        // end of this test depends on that.
        assertFalse((Boolean) SharePreferenceUtils.get("IS_FIRST_PLANIMETERING", true));
        area.findViewById(R.id.ivRestartLocation).performClick();
        // No GPS fix has arrived yet, because AMap.getMyLocation stays null until one does, so
        // re-centring answers with this toast.
        assertEquals("还未获取到定位", ShadowToast.getTextOfLatestToast());

        MapView view = area.findViewById(R.id.mMapView);
        AMap map = view.getMap();
        tapAt(view, 30.000, 120.000);
        tapAt(view, 30.000, 120.010);
        tapAt(view, 30.010, 120.000);
        // Three taps give three markers and one polygon that holds all three points.
        assertEquals(3, map.markers.size());
        assertEquals(1, map.polygons.size());
        assertEquals(3, map.polygons.get(0).points.size());
        // The east leg is 0.01° of longitude at 30°N, about 963.0 m, and the north leg is 0.01° of
        // latitude, about 1111.9 m. Their hypotenuse is about 1470.9 m, and the sum 3545.9 m
        // rounds to 3.5 km.
        assertEquals("周长：3545.9m    3.5km", text(area, R.id.tvPerimeter));
        // Half of 963.0 × 1111.9 is about 535,365 m², and 535364.88 / 803.05 is about 666.67 m²
        // per 亩.
        assertEquals("面积：535364.88m²  803.05亩", text(area, R.id.tvArea));

        area.findViewById(R.id.tvClear).performClick();
        confirm("提示");
        assertTrue(map.markers.isEmpty());
        assertTrue(map.polygons.isEmpty());
        assertEquals("周长：0.0m    0.0km", text(area, R.id.tvPerimeter));
        assertEquals("面积：0.0m²  0.0亩", text(area, R.id.tvArea));

        // The first-use flag is already false, so a second launch must not add a shown dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        launch(AreaActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void lineMeasuresARouteUndoesAndClears() {
        LineActivity line = launch(LineActivity.class);
        confirm("使用说明");
        line.findViewById(R.id.ivRestartLocation).performClick();
        assertEquals("还未获取到定位", ShadowToast.getTextOfLatestToast());
        MapView view = line.findViewById(R.id.mMapView);
        AMap map = view.getMap();
        tapAt(view, 30.000, 120.000);
        tapAt(view, 30.000, 120.010);
        tapAt(view, 30.010, 120.010);
        assertEquals(3, map.markers.size());
        // The stub appends every polyline, so the newest one must carry the whole three-point
        // route.
        assertEquals(3, map.polylines.get(map.polylines.size() - 1).points.size());
        // 963.0 m east plus 1111.9 m north is 2074.9 m, shown as 2.1km in both the summary and the
        // info window.
        assertEquals("路线长：2.1km", text(line, R.id.tvDistance));
        TextView window = view.findViewById(R.id.tvDistance);
        assertEquals("2.1km", window.getText().toString());

        ((View) window.getParent()).performClick();
        idle();
        assertEquals(2, map.markers.size());
        // With one point gone, only the 963.0 m east leg remains.
        assertEquals("路线长：963.0m", text(line, R.id.tvDistance));
        assertEquals("963.0m", ((TextView) view.findViewById(R.id.tvDistance)).getText().toString());

        line.findViewById(R.id.tvClear).performClick();
        confirm("提示");
        assertTrue(map.markers.isEmpty());
        assertTrue(map.polylines.isEmpty());
        assertEquals("路线长：0.0m", text(line, R.id.tvDistance));
    }
}
