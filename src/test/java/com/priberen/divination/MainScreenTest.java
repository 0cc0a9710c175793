/*
 * Drives MainActivity under Robolectric against a local test server that is started once for the
 * class. It checks the four bottom tabs, the home tab's banner, article list and quick bazi form,
 * the tools and mine tabs, the paged articles tab, and the version check at start. Each test
 * builds a fresh activity and works it through TestSupport helpers that click, type, pick and
 * wait; next() checks which screen was started and returns its intent. Loads finish off the main
 * thread, so tests poll with waitFor and settle instead of only idling the main looper. The update
 * test raises the server's published version and puts it back in finally, because the first test
 * expects no update offer.
 */
package com.priberen.divination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.priberen.divination.TestSupport.click;
import static com.priberen.divination.TestSupport.next;
import static com.priberen.divination.TestSupport.pick;
import static com.priberen.divination.TestSupport.pickDate;
import static com.priberen.divination.TestSupport.rowText;
import static com.priberen.divination.TestSupport.text;
import static com.priberen.divination.TestSupport.texts;
import static com.priberen.divination.TestSupport.type;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.priberen.divination.activity.*;
import com.priberen.divination.entity.UserInfo;
import com.priberen.divination.fragment.ConstellationFragment;
import com.priberen.divination.fragment.DivinateFragment;
import com.priberen.divination.fragment.IndexFragment;
import com.priberen.divination.fragment.MineFragment;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its four tabs, the home, tools, articles and mine tabs, and the update at start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Base URL of article pages: list and banner clicks must open this prefix plus the article id
     * and ".html", e.g. row 0 of the home list opens ARTICLE + "123.html".
     */
    private static final String ARTICLE = "https://api.divination.example/article/";
    /**
     * Bottom tab buttons in tab order; an index into this array is the tab number assertShown
     * takes, 0 for home up to 3 for mine.
     */
    private static final int[] TABS = {R.id.index_mains, R.id.divination_mains, R.id.xingzuo_mains, R.id.me_mains};
    /**
     * Same order as TABS, so indexOf on a fragment's class gives its tab number.
     */
    private static final List<Class<?>> TAB_FRAGMENTS = Arrays.<Class<?>>asList(IndexFragment.class,
            DivinateFragment.class, ConstellationFragment.class, MineFragment.class);

    @BeforeClass
    public static void server() {
        // One server serves every test here; the row, banner and version values asserted below
        // come from it.
        TestSupport.startServer();
    }

    @Test
    public void tabsSwitchKeepTheChoiceAcrossRecreateAndBackTwiceExits() {
        // setup() runs create, start and resume, so the home tab is already shown when this
        // returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertShown(main, 0);
        // The run revisits home and ends on the mine tab (3), so recreate has a non-default choice
        // to keep.
        for (int tab : new int[]{1, 2, 3, 0, 3}) {
            click(main, TABS[tab]);
            assertShown(main, tab);
        }
        // The articles tab's first load lands before the activity is recreated.
        TestSupport.settle();
        // recreate() returns the same controller now holding the new instance; the reference must
        // be replaced or later checks would read the destroyed activity.
        main = controller.recreate().get();
        // Runs the new instance's posted work so its fragments are restored before assertShown
        // reads them.
        idle();
        assertShown(main, 3);
        // The article pages are the articles tab's own, not the activity's.
        assertEquals(TABS.length, main.getSupportFragmentManager().getFragments().size());
        // Gives any request the new instance started time to answer, so a late update prompt would
        // show up in the check below.
        TestSupport.settle();
        // The published version is the app's own: no update is offered.
        assertNull(shadowOf(main).getLastRequestedPermission());

        // The first back press is consumed (true) and only shows the exit hint toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // Advancing 2100 ms puts the next press outside the double-press window, so it counts as a
        // first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Clearing the toast record makes the next assertion prove a new hint was shown.
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A press right after the hint, with no clock advance, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeTabShowsServerBannerAndArticlesAndSendsTheQuickForm() {
        MainActivity main = start();
        ListView list = main.findViewById(R.id.xingzuo_list);
        assertEquals("双鱼座性格里的隐藏优点", rowText(list, 0));
        // Row 0 of the home list must open the web screen on that article's page.
        shadowOf(list).performItemClick(0);
        assertEquals(ARTICLE + "123.html", next(main, WebViewActivity.class).getStringExtra("url"));

        // The banner widget's first child is its ViewPager; the adapter count is the number of
        // banner items the server sends, 4 here.
        final ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.convenientBanner)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());
        // The banner image loads in the background; the test waits for page 0 to have it before
        // clicking.
        TestSupport.waitFor(() -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        // Page 0 opens the bazi screen and page 1 an article, so banner pages carry different
        // targets.
        click(banner.getChildAt(0));
        next(main, BaziDivinationActivity.class);
        click(banner.getChildAt(1));
        assertEquals(ARTICLE + "217.html", next(main, WebViewActivity.class).getStringExtra("url"));

        type(main, R.id.et_bazi_name, "李四");
        click(main, R.id.bazi_rb_nv);
        // Picks 1990-05-20 as a solar date; the field then shows its lunar form instead.
        pickDate(main, R.id.bazi_tv_birth, 1990, 5, 20, null);
        assertEquals("农历  一九九〇年四月廿六", text(main, R.id.bazi_tv_birth));
        // Item 3 of the hour picker is the 05:00-07:00 hour.
        pick(main, R.id.bazi_tv_shichen, 3);
        assertEquals("卯时 05:00-07:00", text(main, R.id.bazi_tv_shichen));
        click(main, R.id.bazi_tv_analysis);
        // The whole quick form travels to the bazi screen as one serialized UserInfo extra.
        UserInfo user = (UserInfo) next(main, BaziDivinationActivity.class).getSerializableExtra("userInfo");
        // Traced field by field: the female button gives sex 2, the solar date is kept as
        // yyyy-MM-dd beside its lunar text, and picker item 3 is stored as hour id 6, so the id is
        // not the picker position.
        assertEquals("李四|2|1990-05-20|一九九〇年四月廿六|6|卯时 05:00-07:00", user.getName() + "|" + user.getSex() + "|"
                + user.getBirth_internal() + "|" + user.getBirth_china() + "|" + user.getShiChenId() + "|" + user.getShichen());
    }

    @Test
    public void homeTilesOpenTheirScreensAndMoreSwitchesTabs() {
        MainActivity main = start();
        // Tiles are looked up in the home fragment's own view, because ids such as tools_ll_bazi
        // also appear in the tools tab.
        View home = fragmentView(main, MainActivity.INDEX_FRAGMENT);
        // Paired by position with screens below; both arrays must keep the same length and order.
        int[] tiles = {R.id.tools_ll_bazi, R.id.tools_ll_chenggu, R.id.tools_ll_paipan, R.id.tools_ll_name,
                R.id.bazi_tv_order, R.id.minjian_tv_hand, R.id.minjian_tv_baby, R.id.minjian_tv_eye,
                R.id.peidui_ll_xingzuo, R.id.peidui_ll_shengxiao, R.id.peidui_ll_blood, R.id.peidui_ll_bazi};
        Class<?>[] screens = {BaziDivinationActivity.class, ChenguActivity.class, PaipanActivity.class,
                NameDivinationActivity.class, MyOrderActivity.class, FingerAnalysisActivity.class,
                BornMaleActivity.class, EyeJumpActivity.class, ConstellationActivity.class, ShengXiaoActivity.class,
                BloodActivity.class, MerryActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(home.findViewById(tiles[i]));
            next(main, screens[i]);
        }
        // The four number tiles open one screen and differ only in the int extra "type", 0 to 3 in
        // this order.
        int[] numbers = {R.id.num_ll_phone, R.id.num_ll_qq, R.id.num_ll_car, R.id.num_ll_user};
        for (int type = 0; type < numbers.length; type++) {
            click(home.findViewById(numbers[type]));
            assertEquals(type, next(main, NumAnalysisActivity.class).getIntExtra("type", -1));
        }
        // The "more" links switch tabs in place rather than start a screen: the tools link shows
        // tab 1, the articles link tab 2.
        click(home.findViewById(R.id.tools_tv_more));
        assertShown(main, 1);
        // Back to home so the second link is clicked while the home fragment is visible.
        click(main, R.id.index_mains);
        click(home.findViewById(R.id.xingzuo_tv_more));
        assertShown(main, 2);
    }

    @Test
    public void homeTabRetriesAFailedLoadWhenShownAgain() throws Exception {
        // The network fails: no TLS connection to the server can be made (nothing is trusted).
        KeyStore none = KeyStore.getInstance("PKCS12");
        // Loading with null input makes an empty store; a trust manager built from it accepts no
        // certificate, so every HTTPS handshake fails.
        none.load(null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(none);
        SSLContext broken = SSLContext.getInstance("TLS");
        broken.init(null, trust.getTrustManagers(), null);
        // The working factory is kept so it can be put back.
        SSLSocketFactory working = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(broken.getSocketFactory());
        MainActivity main;
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The network failure toast marks the failed first load.
            TestSupport.waitFor(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
            // Lets the other first-load requests fail too while the broken factory is still set.
            TestSupport.settle();
        } finally {
            // Restored in finally so a failure in this block cannot leave TLS broken for later
            // tests in the same JVM.
            HttpsURLConnection.setDefaultSSLSocketFactory(working);
        }
        final ListView list = main.findViewById(R.id.xingzuo_list);
        // A failed load leaves the list with no adapter.
        assertNull(list.getAdapter());
        // Leaving and returning to home with the network back makes it load again.
        click(main, R.id.divination_mains);
        click(main, R.id.index_mains);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        final ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.convenientBanner)).getChildAt(0);
        // The banner is retried with the list.
        TestSupport.waitFor(() -> banner.getAdapter() != null);
        TestSupport.settle();
        // A later list failure, as the presenter hands it, sends both again; the banner keeps its four pages.
        ((IndexFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.INDEX_FRAGMENT)).onIndexResponse(null);
        click(main, R.id.divination_mains);
        click(main, R.id.index_mains);
        TestSupport.settle();
        // After that retry the banner still holds 4 pages, neither emptied nor doubled.
        assertEquals(4, banner.getAdapter().getCount());
    }

    @Test
    public void toolsTabTilesOpenTheirScreens() {
        MainActivity main = start();
        click(main, R.id.divination_mains);
        // Looked up within the tools fragment, since the home tab uses the same first four ids.
        View tools = fragmentView(main, MainActivity.DIVINATION_FRAGMENT);
        // The last two tiles exist only on this tab; tiles and screens pair by position.
        int[] tiles = {R.id.tools_ll_bazi, R.id.tools_ll_chenggu, R.id.tools_ll_paipan, R.id.tools_ll_name,
                R.id.tools_ll_chouqian, R.id.tools_ll_zhiwen};
        Class<?>[] screens = {BaziDivinationActivity.class, ChenguActivity.class, PaipanActivity.class,
                NameDivinationActivity.class, RandomDivinationActivity.class, FingerDivinationActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(tools.findViewById(tiles[i]));
            next(main, screens[i]);
        }
    }

    @Test
    public void articlesTabPagesByCategoryRefreshesAndLoadsMore() {
        MainActivity main = start();
        click(main, R.id.xingzuo_mains);
        View tab = fragmentView(main, MainActivity.XINGZUO_FRAGMENT);
        // The pull layout wraps the list as its first child.
        final ViewGroup refresh = tab.findViewById(R.id.refreshLayout);
        final ListView list = (ListView) refresh.getChildAt(0);
        // A full page is 10 rows.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getCount() == 10);
        TestSupport.settle();
        assertEquals("双鱼座性格里的隐藏优点", rowText(list, 0));
        // Category labels are read in order from the indicator; the view pager has one page per
        // category, 5.
        assertEquals(Arrays.asList("全部文章", "星座运势", "生肖运程", "风水命理", "解梦说梦"), texts(tab.findViewById(R.id.magic_indicator)));
        assertEquals(5, ((ViewPager) tab.findViewById(R.id.view_pager)).getAdapter().getCount());

        // Selects a category by its label, found anywhere under the indicator.
        click(find(tab.findViewById(R.id.magic_indicator), "生肖运程"));
        TestSupport.waitFor(() -> "属蛇人适合的幸运颜色".equals(rowText(list, 0)));
        assertEquals(10, list.getCount());
        // Scrolls to the last row, 9, so an upward pull reaches the load-more edge.
        list.setSelection(9);
        idle();
        pull(refresh, -300);
        // 10 rows of page one plus 7 of page two.
        TestSupport.waitFor(() -> list.getCount() == 17);
        // 17 is a short last page: pulling up no longer loads.
        list.setSelection(16);
        idle();
        // At row 16 the list cannot scroll further down.
        assertFalse(list.canScrollVertically(1));
        pull(refresh, -300);
        // The layout did not move, so no further load was started.
        assertEquals(0, refresh.getScrollY());
        // Back to the top so a downward pull refreshes.
        list.setSelection(0);
        idle();
        pull(refresh, 300);
        // Refresh replaces the 17 rows with the first 10 of the same category.
        TestSupport.waitFor(() -> list.getCount() == 10);
        assertEquals("属蛇人适合的幸运颜色", rowText(list, 0));
        // Row 3 of that category opens article 214.
        shadowOf(list).performItemClick(3);
        assertEquals(ARTICLE + "214.html", next(main, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void mineTabRowsOpenTheirScreensAndShareTheApp() {
        MainActivity main = start();
        click(main, R.id.me_mains);
        click(main, R.id.ll_order);
        next(main, MyOrderActivity.class);
        click(main, R.id.ll_feedback);
        next(main, FeedBackActivity.class);
        click(main, R.id.ll_setting);
        next(main, SettingActivity.class);
        click(main, R.id.ll_share);
        // Sharing goes through a chooser that wraps the send intent as EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("精品算命", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text ends with a space and the app's download link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://www.pgyer.com/IGlX"));
    }

    @Test
    public void anotherPublishedVersionOffersTheUpdateDownloadsAndInstallsIt() throws Exception {
        // The server now publishes a version newer than the app's, so a start offers the update;
        // finally restores 1.0.
        TestSupport.post("/admin/version", "version=2.0");
        try {
            Application app = RuntimeEnvironment.getApplication();
            // What the system does for FileDownloader's bindService: create its (declared) service, hand back its binder.
            ComponentName name = new ComponentName(app, FileDownloadService.SeparateProcessService.class);
            // Binding can only succeed if the manifest declares the service; the message says what
            // failed.
            assertNotNull("the manifest declares FileDownloader's service", app.getPackageManager().resolveService(new Intent().setComponent(name), 0));
            // The service is created in this process and its binder registered, so
            // FileDownloader's bind connects at once.
            FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(name,
                    service.onBind(new Intent().setComponent(name)));

            // First start: the storage permission will be refused.
            final MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The version check answers asynchronously and the permission request follows it,
            // hence the wait.
            TestSupport.waitFor(() -> shadowOf(refused).getLastRequestedPermission() != null);
            ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
            // With the permission denied no dialog opens.
            refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            assertNull(ShadowDialog.getLatestDialog());

            final MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestSupport.waitFor(() -> shadowOf(first).getLastRequestedPermission() != null);
            request = shadowOf(first).getLastRequestedPermission();
            // Granting at app level keeps later starts from asking again; the result is then
            // delivered by hand.
            shadowOf(app).grantPermissions(request.requestedPermissions);
            first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            shadowOf(first).clearNextStartedActivities();
            final Dialog offer = ShadowDialog.getLatestDialog();
            assertEquals("检测到新版本，点击立即更新开始下载", text(offer, R.id.tv_disc));
            // Closing dismisses the offer without downloading.
            click(offer.findViewById(R.id.iv_close));
            assertFalse(offer.isShowing());

            final MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits for a dialog other than the closed offer; no permission step is awaited on
            // this start.
            TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != offer);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("立即更新", text(dialog, R.id.btn_sure));
            // The update button dismisses the dialog and starts the download.
            click(dialog.findViewById(R.id.btn_sure));
            assertFalse(dialog.isShowing());
            // One-slot array so the lambda can hand out the intent it found.
            final Intent[] installer = new Intent[1];
            // Each poll moves the main looper 20 ms, past the 10 ms event delay, then looks for a
            // started installer.
            TestSupport.waitFor(() -> {
                // FileDownloader hands its events to the main thread 10 ms later: let that time pass.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return (installer[0] = shadowOf(second).getNextStartedActivity()) != null;
            });
            // The installer intent carries the package archive MIME type and the file path as
            // data.
            assertEquals("application/vnd.android.package-archive", installer[0].getType());
            File apk = new File(installer[0].getData().getPath());
            // The file name holds the published version, 2.0.
            assertEquals("divination-2.0.apk", apk.getName());
            // The content equals what the server sent, so the file was written in full.
            assertEquals("stand-in package divination-2.0\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
            // Notification id 0 carries the download-done text.
            Notification done = shadowOf((NotificationManager) second.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
            assertEquals("下载完成", done.extras.getString(Notification.EXTRA_TEXT));

            // With the file already on disk, the next start offers install instead of update.
            final MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && "立即安装".equals(text(ShadowDialog.getLatestDialog(), R.id.btn_sure)));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
            // Install points at the same file that was downloaded.
            assertEquals(apk.getPath(), shadowOf(third).getNextStartedActivity().getData().getPath());
        } finally {
            TestSupport.post("/admin/version", "version=1.0");
        }
    }

    /** Starts the main screen as the launcher does and waits until the home tab has its articles. */
    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ListView list = main.findViewById(R.id.xingzuo_list);
        // The list arrives from a background request, so its row count is polled.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        return main;
    }

    /** Only the tab's fragment is visible and only its button is selected. */
    private static void assertShown(MainActivity main, int tab) {
        // Only tab fragments are checked; any other fragment the manager holds is skipped.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (TAB_FRAGMENTS.contains(f.getClass())) {
                // The class name is the failure message, so a failure names the wrong fragment.
                assertEquals(f.getClass().getSimpleName(), TAB_FRAGMENTS.indexOf(f.getClass()) == tab, f.isVisible());
            }
        }
        for (int i = 0; i < TABS.length; i++) {
            // Exactly the given tab's button is selected.
            assertEquals(i == tab, main.findViewById(TABS[i]).isSelected());
        }
    }

    /**
     * Finds the fragment by the tag MainActivity added it under; a missing tag gives null and so a
     * NullPointerException here.
     */
    private static View fragmentView(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; returns null
     * if no view matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger drag of dy pixels over the pull layout (down is positive). */
    private static void pull(View layout, int dy) {
        // All four events share one down time t and x 10.
        long t = SystemClock.uptimeMillis();
        // For dy -300: y goes 200, 170, -100, -100, a small move, the full move, then release at
        // the same point.
        int[] ys = {200, 200 + dy / 10, 200 + dy, 200 + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 10, ys[i], 0));
        }
    }

    /**
     * Runs what is queued on the main looper now, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
