/*
 * Covers the settings screen and the account and info screens it opens. It checks entry
 * navigation, the signed-in name refreshing on LoginSucceedEvent, login input rules enforced with
 * no request, registering on the local server and passing the account back to LoginActivity,
 * duplicate-name and wrong-password answers, feedback validation with a two-second progress
 * dialog, and the about page's fixed texts. Helpers type into fields, read TextViews, and click
 * then idle. waitForToast polls because server answers arrive asynchronously.
 */
package com.galnevel.xfcjj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnevel.data.CacheUtils;
import com.galnevel.data.constants.FeatureEnum;
import com.galnevel.xfcjj.activity.AboutActivity;
import com.galnevel.xfcjj.activity.FeedbackActivity;
import com.galnevel.xfcjj.activity.LoginActivity;
import com.galnevel.xfcjj.activity.RegisterActivity;
import com.galnevel.xfcjj.activity.SettingActivity;
import com.galnevel.xfcjj.event.LoginSucceedEvent;
import com.qiuhuadaohang.ditu.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SettingsTest extends AppTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Polls until the latest toast has exactly this text; an older toast with different text keeps
     * it waiting.
     */
    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsOpensEachEntryAndShowsTheSignedInName() {
        SettingActivity settings = launch(SettingActivity.class);
        assertEquals("登录", text(settings, R.id.tvLogin));
        click(settings, R.id.tvLogin);
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.tvFeedback);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.tvAbout);
        assertEquals(AboutActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        CacheUtils.setUserNamePassword("traveller", "abc123");
        EventBus.getDefault().post(new LoginSucceedEvent());
        // The assertion follows the EventBus post directly, with no idle, so the label must
        // already be updated when post returns on this thread.
        assertEquals("traveller", text(settings, R.id.tvLogin));
    }

    @Test
    public void loginRulesAreCheckedInOrderBeforeAnyRequest() {
        LoginActivity login = launch(LoginActivity.class);
        // Each row holds a username, a password and the expected toast. Names of 2 and 12
        // characters fall just outside 3-11, passwords of 5 and 17 just outside 6-16, and the last
        // row breaks only the letters-and-digits rule. Each row trips exactly one rule, and the
        // screen must stay open every time.
        String[][] cases = {{"ab", "abc123", "请输入3-11位的用户名"}, {"abcdefghijkl", "abc123", "请输入3-11位的用户名"},
                {"abc", "12345", "请输入6-16位的密码"}, {"abc", "12345678901234567", "请输入6-16位的密码"},
                {"abc", "abc!234", "密码只能输入字母和数字"}};
        for (String[] c : cases) {
            type(login, R.id.etUsername, c[0]);
            type(login, R.id.etPassword, c[1]);
            click(login, R.id.ivLogin);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertFalse(login.isFinishing());
        }
    }

    @Test
    public void registerReturnsTheAccountAndLoginCachesIt() {
        server();
        // The name changes from run to run, so the server has not seen it before. A remainder
        // below 10^8 in magnitude takes at most six base-36 digits after the u.
        String name = "u" + Long.toString(System.nanoTime() % 100000000L, 36);
        LoginActivity login = launch(LoginActivity.class);
        assertEquals("注册", text(login, R.id.tvTitleRight));
        click(login, R.id.tvTitleRight);
        // The register screen is launched by hand from the intent LoginActivity started for a
        // result. Its result intent is then delivered back, and that alone fills the login fields
        // with the new account.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        RegisterActivity register = launch(RegisterActivity.class, request.intent);
        type(register, R.id.etUsername, name);
        type(register, R.id.etPassword, "abc123");
        click(register, R.id.btRegister);
        waitFor(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        Intent result = shadowOf(register).getResultIntent();
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(name, text(login, R.id.etUsername));
        assertEquals("abc123", text(login, R.id.etPassword));

        // Registering the same name a second time must answer with the existing-name toast and
        // leave the screen open.
        RegisterActivity again = launch(RegisterActivity.class);
        type(again, R.id.etUsername, name);
        type(again, R.id.etPassword, "abc123");
        click(again, R.id.btRegister);
        waitForToast("用户名已存在");
        assertFalse(again.isFinishing());

        type(login, R.id.etPassword, "wrong99");
        click(login, R.id.ivLogin);
        waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        type(login, R.id.etPassword, "abc123");
        click(login, R.id.ivLogin);
        // The correct password finishes the login screen and caches the name. MAP_VR stays
        // unusable for the new account.
        waitFor(login::isFinishing);
        assertEquals(name, CacheUtils.getUserName());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }

    @Test
    public void feedbackChecksPhoneAndContentThenClearsAfterTwoSeconds() {
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        assertEquals("意见反馈", feedback.getTitle().toString());
        // Validation runs in order: empty phone, then a five-digit phone that is too short, then
        // empty content. The counter shows the content length out of 200.
        click(feedback, R.id.btCommit);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.etPhone, "12345");
        click(feedback, R.id.btCommit);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.etPhone, "13812345678");
        click(feedback, R.id.btCommit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.etRemark, "地图很好用");
        assertEquals("5/200", text(feedback, R.id.tvInputNumber));
        click(feedback, R.id.btCommit);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        // Advances the main looper's clock by two seconds so the delayed work runs. Only then is
        // the progress dialog dismissed, the success toast shown and both fields cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("提交成功，谢谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(feedback, R.id.etPhone));
        assertEquals("", text(feedback, R.id.etRemark));
    }

    @Test
    public void aboutShowsIconNameVersionAndServiceQq() {
        AboutActivity about = launch(AboutActivity.class);
        assertEquals("关于我们", about.getTitle().toString());
        assertEquals("全景地图导航", text(about, R.id.tvAppName));
        assertEquals("V2.0", text(about, R.id.tv_app_version));
        assertEquals("客服QQ：800012345", text(about, R.id.tvQQ));
        // The about page must show an icon drawable as well as its fixed title, name, version and
        // contact texts.
        assertNotNull(((ImageView) about.findViewById(R.id.ivIcon)).getDrawable());
    }
}
