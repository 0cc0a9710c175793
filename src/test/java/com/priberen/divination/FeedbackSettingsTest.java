/*
 * Checks the feedback, settings, about and web page screens, and WeChat's refresh broadcast, under
 * Robolectric, against the server TestSupport starts. The feedback tests fill the form field by
 * field and watch each validation toast. They then reopen the screen to find the sent message
 * first, with the server's reply. A paging test posts ten messages and drags the list up to load
 * more pages. The settings tests write a cache file and clear it, toggle push, and check for
 * updates against a server version that they raise and then put back. The last test installs a
 * package with the SDK's expected signature and watches the register broadcast.
 */
package com.priberen.divination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.priberen.divination.TestSupport.click;
import static com.priberen.divination.TestSupport.next;
import static com.priberen.divination.TestSupport.pick;
import static com.priberen.divination.TestSupport.refused;
import static com.priberen.divination.TestSupport.start;
import static com.priberen.divination.TestSupport.text;
import static com.priberen.divination.TestSupport.type;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.priberen.divination.activity.AboutActivity;
import com.priberen.divination.activity.FeedBackActivity;
import com.priberen.divination.activity.SettingActivity;
import com.priberen.divination.activity.WebViewActivity;
import com.priberen.divination.net.Url;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import cn.jpush.android.api.JPushInterface;

/** Feedback, settings, about, the web page screen and the WeChat register receiver. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSettingsTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /**
     * Every feedback test reads rows from this list view.
     */
    private static ListView feedbackList(Activity a) {
        return a.findViewById(R.id.lv_feedbacks);
    }

    /**
     * Waits until the first page of messages has arrived, so callers can read rows at once.
     */
    private static FeedBackActivity startFeedback() {
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        TestSupport.waitFor(() -> feedbackList(a).getAdapter() != null);
        return a;
    }

    /** Picks the first province, its first city and first district; returns "province city". */
    private static String pickRegion(Activity a) {
        // The first pick opens the picker from the location view and takes index 0; each pick(0)
        // after it takes index 0 of the next column.
        String region = pick(a, R.id.tv_location, 0) + " " + pick(0);
        // The third pick chooses a district, which the location label leaves out, so it is not
        // added to the returned text.
        pick(0);
        return region;
    }

    private static View row(Activity a, int position) {
        ListView list = feedbackList(a);
        // Builds a fresh row from the adapter, so the row shows the adapter's current data at that
        // position.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void feedbackIsSentAndThenListedWithItsReply() {
        FeedBackActivity a = startFeedback();
        type(a, R.id.et_name, "赵六");
        String region = pickRegion(a);
        assertEquals(region, text(a, R.id.tv_location));
        type(a, R.id.et_phone, "13812345678");
        type(a, R.id.et_content, "希望增加每日运势");
        click(a, R.id.tv_send);
        // The screen finishes after a successful send; the toast is checked after that.
        TestSupport.waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The newest message comes first, with the reply the server wrote for it.
        FeedBackActivity b = startFeedback();
        View first = row(b, 0);
        assertEquals("赵六", text(first, R.id.tv_name));
        // The row shows the region as the picked province and city, separated by one space.
        assertEquals(region, text(first, R.id.tv_region));
        assertEquals("希望增加每日运势", text(first, R.id.tv_content));
        TextView reply = first.findViewById(R.id.tv_reply);
        assertEquals(View.VISIBLE, reply.getVisibility());
        // The reply is shown with a 回复 prefix and greets the sender by name.
        assertTrue(reply.getText().toString().startsWith("回复：您好，赵六：感谢您的留言，"));
    }

    @Test
    public void feedbackChecksEachFieldInOrderThenThePhone() {
        FeedBackActivity a = startFeedback();
        // Each click is refused on the first field still unfilled: name, region, phone, then
        // content.
        refused(a, R.id.tv_send, "请输入姓名");
        type(a, R.id.et_name, "赵六");
        refused(a, R.id.tv_send, "请选择所在地区");
        pickRegion(a);
        refused(a, R.id.tv_send, "请输入手机号码");
        // Ten digits pass the empty-phone check; the format check comes only after the content
        // check.
        type(a, R.id.et_phone, "1381234567");
        // The counter counts what is typed; blanks alone are no content.
        type(a, R.id.et_content, "   ");
        // The counter shows the length of the typed text, blanks included: three spaces give "3".
        assertEquals("3", text(a, R.id.tv_count));
        refused(a, R.id.tv_send, "请输入您的意见或建议");
        type(a, R.id.et_content, "好");
        assertEquals("1", text(a, R.id.tv_count));
        // Once content is present, the short phone number is what gets refused.
        refused(a, R.id.tv_send, "请输入正确的手机号");
        // settle lets pending work run, and the screen must still be open afterwards, so nothing
        // was sent.
        TestSupport.settle();
        assertFalse(a.isFinishing());
    }

    /** Drags the refresh layout's content up from its end, as a finger does. */
    private static void pullUp(Activity a) {
        View layout = a.findViewById(R.id.refreshLayout);
        ScrollView content = (ScrollView) ((android.view.ViewGroup) layout).getChildAt(0);
        // Scrolls the content to its end, so an upward drag reaches the layout as a load-more
        // pull.
        content.scrollTo(0, content.getChildAt(0).getHeight());
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // y goes from 600 to 560 to 100, an upward drag of 500 pixels, all at x 100.
        float[] ys = {600, 560, 100, 100};
        for (int i = 0; i < actions.length; i++) {
            // Events are spaced 20 ms apart from one down time, as one continuous gesture.
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        // The layout returns to scrollY 0 once loading ends; waiting for that lets the next page
        // arrive before counts are read.
        TestSupport.waitFor(() -> layout.getScrollY() == 0);
    }

    @Test
    public void pullingUpLoadsTheNextPageUntilThereIsNone() throws Exception {
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            // Keeps each returned id; the last id is used as the server's message total, which
            // bounds what later pages can add.
            total = TestSupport.api("AddleaveMsg", "name", "留言" + i, "phnum", "13900000000", "content", "内容" + i,
                    "prov", "北京市", "city", "北京市").getJSONObject("data").getInt("id");
        }
        FeedBackActivity a = startFeedback();
        TestSupport.settle();
        ListView list = feedbackList(a);
        // The first page holds ten rows, newest first, so the tenth message posted comes first.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("留言10", text(row(a, 0), R.id.tv_name));
        pullUp(a);
        // Each pull adds at most ten rows: min(total, 20) after the first pull and min(total, 30)
        // after the second, so with 15 messages both counts are 15.
        assertEquals(Math.min(total, 20), list.getAdapter().getCount());
        pullUp(a);
        assertEquals(Math.min(total, 30), list.getAdapter().getCount());
    }

    @Test
    public void settingsShowVersionAndCacheAndClearTheCache() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // Writes 3000 bytes, and 3000 / 1024 ≈ 2.93, which the screen shows as 2.9KB.
            out.write(new byte[3000]);
        }
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version label shows V and the app's version name.
        assertEquals("V1.0", text(a, R.id.tv_vervion));
        assertEquals("2.9KB", text(a, R.id.tv_cache_count));

        click(a, R.id.ll_cache);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("清除缓存后无法恢复，是否清除？", text(dialog, R.id.tv_disc));
        // Closing with the X leaves the dialog dismissed and the file in place.
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(cached.exists());

        click(a, R.id.ll_cache);
        // Confirming deletes the cache, toasts and resets the count label.
        dialog.findViewById(R.id.btn_sure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0K", text(a, R.id.tv_cache_count));
        assertFalse(cached.exists());
    }

    @Test
    public void pushSwitchStopsAndResumesPushAndIsKept() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch push = a.findViewById(R.id.can_push);
        // Push starts on; turning it off stops JPush, and a new settings screen shows it still
        // off.
        assertTrue(push.isChecked());
        push.setChecked(false);
        assertTrue(JPushInterface.isPushStopped(a));
        SettingActivity b = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch pushAgain = b.findViewById(R.id.can_push);
        assertFalse(pushAgain.isChecked());
        // Turning it back on resumes push and leaves push running after the test.
        pushAgain.setChecked(true);
        assertFalse(JPushInterface.isPushStopped(b));
    }

    @Test
    public void checkForUpdateSaysLatestOrAsksForStorageAndOffersTheUpdate() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(a, R.id.ll_update);
        // At the server's usual version the check only toasts that the app is up to date.
        TestSupport.waitFor(() -> "已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // A server version of 2.0 makes the check offer an update; the finally block puts 1.0 back
        // even if an assertion fails, because later tests share the server.
        TestSupport.post("/admin/version", "version=2.0");
        try {
            click(a, R.id.ll_update);
            // The update first asks for storage permission; the test grants it and then calls
            // onRequestPermissionsResult itself with the same request code.
            TestSupport.waitFor(() -> shadowOf(a).getLastRequestedPermission() != null);
            String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
            shadowOf(a.getApplication()).grantPermissions(asked);
            a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, asked,
                    new int[]{PackageManager.PERMISSION_GRANTED});
            // With the permission granted, the update dialog shows its title and button texts.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("版本更新", text(dialog, R.id.tv_title));
            assertEquals("立即更新", text(dialog, R.id.btn_sure));
        } finally {
            TestSupport.post("/admin/version", "version=1.0");
        }
    }

    @Test
    public void aboutOpensFromSettingsAndShowsNameAndVersion() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(a, R.id.ll_about);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next(a, AboutActivity.class)).setup().get();
        // About shows the app name from resources, and the version after a 版本号 prefix.
        assertEquals(a.getString(R.string.app_name), text(about, R.id.tv_app_name));
        assertEquals("版本号：V1.0", text(about, R.id.tv_version));
    }

    @Test
    public void webPageLoadsItsUrlUnderItsTitleAndBackCloses() {
        WebViewActivity a = start(WebViewActivity.class, new Intent().putExtra("url", Url.rule).putExtra("title", "个人隐私协议"));
        assertEquals("个人隐私协议", text(a, R.id.tv_title));
        // The shadow records the last url loaded into the WebView, which must be the url passed
        // in.
        assertEquals(Url.rule, shadowOf((android.webkit.WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        // The back arrow finishes the screen.
        click(a, R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void wechatRefreshBroadcastRegistersTheAppWithWechat() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // The manifest declares the receiver for WeChat's refresh broadcast.
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(refresh.setPackage(app.getPackageName()), 0).size());

        // Without WeChat the SDK sends nothing; with it (its own signature) the app registers.
        app.sendBroadcast(refresh);
        // Idling the main looper delivers the broadcast to the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the refresh broadcast itself is recorded, so the SDK sent nothing while WeChat was
        // absent.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());

        // Reads the SDK's own WX_APP_SIGNATURE by reflection, so the installed package can carry
        // the signature the SDK expects.
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) sig.get(null))};
        // Installs a package under WeChat's package name with that signature, so the SDK now finds
        // WeChat.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        app.sendBroadcast(refresh);
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 and index 1 are the two refresh broadcasts, so index 2 is the first one the SDK
        // sent.
        Intent register = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(2);
        assertEquals("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER", register.getAction());
        // The register message carries the app id that WXPayEntryActivity passes to createWXAPI,
        // and the app's package name.
        assertEquals("weixin://registerapp?appid=YOUR_WECHAT_APP_ID", register.getStringExtra("_mmessage_content"));
        assertEquals(app.getPackageName(), register.getStringExtra("_mmessage_appPackage"));
    }
}
