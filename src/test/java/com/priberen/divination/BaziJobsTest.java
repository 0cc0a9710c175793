/*
 * Drives the bazi reading end to end under Robolectric, against the HTTP server that TestSupport
 * starts once for the class. The form builds a UserInfo and hands it to PayActivity. PayActivity
 * creates an order and saves its id in shared preferences, a simulated WeChat result reaches
 * WXPayEntryActivity, and ResultActivity shows the paid reading. The reading is checked against
 * the server's own JSON and against eight characters computed with the lunar calendar library. An
 * order counts as paid only after its id is posted to /wxpay/notify. The tests share one server,
 * so each order test uses its own phone number, and the my-orders test can expect exactly one
 * match.
 */
package com.priberen.divination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.priberen.divination.TestSupport.api;
import static com.priberen.divination.TestSupport.click;
import static com.priberen.divination.TestSupport.next;
import static com.priberen.divination.TestSupport.pick;
import static com.priberen.divination.TestSupport.pickDate;
import static com.priberen.divination.TestSupport.refused;
import static com.priberen.divination.TestSupport.start;
import static com.priberen.divination.TestSupport.text;
import static com.priberen.divination.TestSupport.texts;
import static com.priberen.divination.TestSupport.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.Solar;
import com.priberen.divination.activity.BaziDivinationActivity;
import com.priberen.divination.activity.FeedBackActivity;
import com.priberen.divination.activity.MyOrderActivity;
import com.priberen.divination.activity.PayActivity;
import com.priberen.divination.activity.ResultActivity;
import com.priberen.divination.activity.WebViewActivity;
import com.priberen.divination.app.MyApplication;
import com.priberen.divination.app.SharedPrefre;
import com.priberen.divination.entity.UserInfo;
import com.priberen.divination.net.Url;
import com.priberen.divination.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The bazi reading: form, pay, result, share and my orders, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BaziJobsTest {

    /**
     * The slot that user() puts into every UserInfo, with shiChenId 6; the form and the pay screen
     * show this label verbatim.
     */
    private static final String SHICHEN_MAO = "卯时 05:00-07:00";

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void baziFormHandsTheFilledUserToPay() throws Exception {
        // nanoTime makes the message unique, so the check finds this message even when earlier
        // runs have left others on the server.
        String content = "八字测算留言" + System.nanoTime();
        // Posts a message straight through the API so that the form's feedback list has a known
        // newest entry.
        api("AddleaveMsg", "name", "测试者", "phnum", "13600000000", "content", content, "prov", "北京", "city", "北京", "ip", "127.0.0.1");
        BaziDivinationActivity a = start(BaziDivinationActivity.class, new Intent().putExtra("userInfo", user("李四", "2", "1993-07-08")));
        assertEquals("李四", text(a, R.id.et_bazi_name));
        // Sex "2" checks the female radio button, and the male button stores "1", as the second
        // test shows.
        assertTrue(((RadioButton) a.findViewById(R.id.bazi_rb_nv)).isChecked());
        assertEquals("1993-07-08", text(a, R.id.bazi_tv_birth));
        // shiChenId 6 selects the 卯时 slot, which is index 3 in a list whose ids are twice the
        // index.
        assertEquals(SHICHEN_MAO, text(a, R.id.bazi_tv_shichen));

        AdapterView<?> feedbacks = a.findViewById(R.id.lv_feedbacks);
        TestSupport.waitFor(() -> feedbacks.getAdapter() != null);
        // The form shows three messages, and the first one is the message just posted, so the list
        // runs newest first.
        assertEquals(3, feedbacks.getAdapter().getCount());
        String first = texts(feedbacks.getAdapter().getView(0, null, feedbacks)).toString();
        assertTrue(first.contains("测试者") && first.contains(content));

        // The lunar switch starts on.
        pickDate(a, R.id.bazi_tv_birth, 1992, 8, 15, null);
        // The label shows 农历, two spaces and the lunar text of the picked solar date, while the
        // Pay intent below still carries the solar 1992-08-15.
        String lunar = Solar.fromYmd(1992, 8, 15).getLunar().toString();
        assertEquals("农历  " + lunar, text(a, R.id.bazi_tv_birth));
        // Index 4 is 辰时 and becomes shiChenId "8"; index 0 in the next test gives "0", so the id
        // is always twice the picked index.
        pick(a, R.id.bazi_tv_shichen, 4);
        assertEquals("辰时 07:00-09:00", text(a, R.id.bazi_tv_shichen));

        click(a, R.id.bazi_tv_analysis);
        Intent pay = next(a, PayActivity.class);
        UserInfo user = (UserInfo) pay.getSerializableExtra("userInfo");
        // rili is 2 after a lunar pick and 1 after a solar one; birth_internal keeps the solar
        // date and birth_china the lunar text.
        assertEquals(Arrays.asList("李四", "2", "1992-08-15", lunar, "8", "辰时 07:00-09:00", 2), fields(user));

        // The rule and feedback links open their screens with no form check, and the rule page
        // gets the privacy-policy title.
        click(a, R.id.tv_rule);
        Intent rule = next(a, WebViewActivity.class);
        assertEquals(Url.rule, rule.getStringExtra("url"));
        assertEquals("个人隐私协议", rule.getStringExtra("title"));
        click(a, R.id.tv_feedback);
        next(a, FeedBackActivity.class);

        // A passed lunar date goes on as lunar, the date picker unopened.
        UserInfo passed = user("李四", "2", "1992-08-15");
        // Setting birth_china alone is enough for the form to treat the passed user as lunar.
        passed.setBirth_china(lunar);
        BaziDivinationActivity b = start(BaziDivinationActivity.class, new Intent().putExtra("userInfo", passed));
        // The label built from a passed lunar date has one space after 农历, where a picked date has
        // two, so the expected text differs.
        assertEquals("农历 " + lunar, text(b, R.id.bazi_tv_birth));
        click(b, R.id.bazi_tv_analysis);
        // rili goes from the 1 set by user() to 2, so the passed lunar date reaches the pay screen
        // marked lunar.
        assertEquals(2, ((UserInfo) next(b, PayActivity.class).getSerializableExtra("userInfo")).getRili());
    }

    @Test
    public void baziFormChecksNameSexBirthShichenInOrder() {
        // An empty intent gives a blank form, so each click is refused on the first field still
        // unfilled: name, then sex, then birth date, then slot.
        BaziDivinationActivity a = start(BaziDivinationActivity.class, new Intent());
        refused(a, R.id.bazi_tv_analysis, "请输入姓名");
        type(a, R.id.et_bazi_name, "周七");
        refused(a, R.id.bazi_tv_analysis, "请选择性别");
        click(a, R.id.bazi_rb_nan);
        refused(a, R.id.bazi_tv_analysis, "请选择出生日期");
        pickDate(a, R.id.bazi_tv_birth, 2001, 1, 9, false);
        // With the lunar switch off, the label reads 公历, two spaces and the ISO date.
        assertEquals("公历  2001-01-09", text(a, R.id.bazi_tv_birth));
        refused(a, R.id.bazi_tv_analysis, "请选择时辰");
        // None of the refused clicks has started an activity.
        assertNull(shadowOf(a).getNextStartedActivity());

        pick(a, R.id.bazi_tv_shichen, 0);
        click(a, R.id.bazi_tv_analysis);
        UserInfo user = (UserInfo) next(a, PayActivity.class).getSerializableExtra("userInfo");
        // A solar pick leaves birth_china null and rili at 1; index 0 gives the 子时 slot with id
        // "0".
        assertEquals(Arrays.asList("周七", "1", "2001-01-09", null, "0", "子时 23:00-01:00", 1), fields(user));
    }

    @Test
    public void payMakesTheOrderAndOpensTheReadingOncePaid() throws Exception {
        PayActivity pay = start(PayActivity.class, new Intent().putExtra("userInfo", user("王五", "1", "1988-03-12")));
        // Sex "1" shows as 男, and the birth date and slot are shown as passed in.
        assertEquals(Arrays.asList("王五", "男", "1988-03-12", SHICHEN_MAO),
                Arrays.asList(text(pay, R.id.tv_name), text(pay, R.id.tv_sex), text(pay, R.id.tv_birth), text(pay, R.id.tv_shichen)));
        String orderId = order(pay, "13512345678");
        // Without the WeChat app the SDK can't pay: the order stays unpaid.
        assertEquals("未安装微信，无法支付", ShadowToast.getTextOfLatestToast());
        assertEquals("未支付", text(pay, R.id.tv_pay_state));
        // The pay screen stays open after the failed attempt, so the later paid result can finish
        // it.
        assertFalse(pay.isFinishing());

        // WeChat's answer: its server's pay notice and the PayResp handed to the app.
        TestSupport.post("/wxpay/notify", "orderId=" + orderId);
        // Error code 0 is the SDK's ERR_OK, which takes the paid branch.
        WXPayEntryActivity entry = payResult(0);
        Intent result = next(entry, ResultActivity.class);
        assertEquals(orderId, result.getStringExtra("orderId"));
        // The entry screen finishes as soon as it has started the reading.
        assertTrue(entry.isFinishing());
        // The handed intent builds the real reading screen, so the extras that WXPayEntryActivity
        // rebuilt are the ones used.
        ResultActivity r = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        // The pay screen is expected to finish once the reading screen is up; waitFor polls until
        // it does.
        TestSupport.waitFor(() -> pay.isFinishing());
        // The user line joins name and sex with a space and puts the birth date on the next line.
        assertEquals("王五 男\n1988-03-12", text(r, R.id.tv_userinfo));
        // The bazi grid gets its adapter only once the reading has loaded, so this waits for the
        // server's answer.
        TestSupport.waitFor(() -> ((AdapterView<?>) r.findViewById(R.id.gv_bazi)).getAdapter() != null);
    }

    @Test
    public void payChecksThePhoneAndAFailedPayLeavesTheOrderUnpaid() throws Exception {
        PayActivity pay = start(PayActivity.class, new Intent().putExtra("userInfo", user("孙八", "2", "1979-12-30")));
        // An empty phone is refused first, and an 11-digit number that is not well formed is
        // refused next.
        refused(pay, R.id.tv_pay, "请输入手机号");
        type(pay, R.id.et_phone, "12345678901");
        refused(pay, R.id.tv_pay, "请输入正确的手机号");
        String orderId = order(pay, "13598765432");

        // -1 is the SDK's ERR_COMM, which takes the failure branch.
        WXPayEntryActivity failed = payResult(-1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
        // Neither failure nor cancel starts an activity, though both entry screens still finish.
        assertNull(shadowOf(failed).getNextStartedActivity());
        // -2 is ERR_USER_CANCEL, which shows the cancel toast.
        assertNull(shadowOf(payResult(-2)).getNextStartedActivity());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());

        // The unpaid order has no reading: a toast, and nothing is filled.
        ResultActivity r = start(ResultActivity.class, new Intent().putExtra("orderId", orderId));
        // Asking for the reading of an unpaid order ends in the network-error toast.
        TestSupport.waitFor(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // Both grids stay without adapters, and every text field stays empty.
        assertNull(((AdapterView<?>) r.findViewById(R.id.gv_bazi)).getAdapter());
        assertNull(((AdapterView<?>) r.findViewById(R.id.gv_gift)).getAdapter());
        assertEquals("", text(r, R.id.tv_introduce) + text(r, R.id.tv_characterAnalysis) + text(r, R.id.tv_dayluck_introduce));
        // Switching month tab with no reading loaded still leaves the month text empty.
        click(r, R.id.tv_tab_month3);
        assertEquals("", text(r, R.id.tv_dayluck_introduce));
    }

    @Test
    public void resultShowsThePaidReading() throws Exception {
        String orderId = order(start(PayActivity.class, new Intent().putExtra("userInfo", user("张三", "1", "1990-05-20"))), "13800138000");
        // Marks the order paid before the reading is fetched; without this the reading screen gets
        // no data.
        TestSupport.post("/wxpay/notify", "orderId=" + orderId);
        // Reads the same reading through the API, so the screen is compared with the server's data
        // rather than with fixed strings.
        JSONObject data = api("bzResult", "orderId", orderId).getJSONObject("data");
        JSONObject general = data.getJSONObject("generalMessage");
        JSONObject year = general.getJSONObject("yearLuck");
        JSONArray monthly = general.getJSONArray("monthly");
        JSONArray glist = data.getJSONArray("glist");

        ResultActivity r = start(ResultActivity.class, new Intent().putExtra("orderId", orderId)
                .putExtra("userInfo", user("张三", "1", "1990-05-20")));
        AdapterView<?> bazi = r.findViewById(R.id.gv_bazi);
        TestSupport.waitFor(() -> bazi.getAdapter() != null);
        assertEquals("张三 男\n1990-05-20", text(r, R.id.tv_userinfo));
        // 卯时 covers 05:00 to 07:00, so a 06:00 time gives the same eight characters as that slot.
        EightChar ec = Solar.fromYmdHms(1990, 5, 20, 6, 0, 0).getLunar().getEightChar();
        assertEquals(Arrays.asList(ec.getYear(), ec.getMonth(), ec.getDay(), ec.getTime()), cells(bazi));
        assertEquals(Arrays.asList(ec.getYearWuXing(), ec.getMonthWuXing(), ec.getDayWuXing(), ec.getTimeWuXing()), cells(r.findViewById(R.id.gv_wuxing)));
        assertEquals(Arrays.asList(ec.getYearNaYin(), ec.getMonthNaYin(), ec.getDayNaYin(), ec.getTimeNaYin()), cells(r.findViewById(R.id.gv_nayin)));
        // The solar grid shows the year in digits, and the month and day in Chinese numerals: 5
        // becomes 五 and 20 becomes 二十.
        assertEquals(Arrays.asList("1990", "五", "二十"), cells(r.findViewById(R.id.gv_gregorianCalendar)));
        // The lunar grid shows the year in digits, then the year's stem-branch name, then the slot
        // name without its hours.
        assertEquals(Arrays.asList("1990", "庚午年", "卯时"), cells(r.findViewById(R.id.gv_lunarCalendar)));
        // The introduction opens with the name, the solar birth date and the slot.
        assertTrue(text(r, R.id.tv_introduce).startsWith("张三生于1990年5月20日卯时"));
        JSONObject sound = general.getJSONObject("atSound");
        assertEquals("八字五行个数：" + sound.getString("baziwuxingCount"), text(r, R.id.tv_baziwuxingCount));
        assertEquals("四季用神参考：" + sound.getString("sijiyongshen"), text(r, R.id.tv_sijiyongshen));
        assertEquals("穷通宝鉴调候用神参考：" + sound.getString("qiongtongbao"), text(r, R.id.tv_qiongtongbao));
        // The character analysis opens with 1., the name, 日主 and the day stem.
        assertTrue(text(r, R.id.tv_characterAnalysis).startsWith("1.张三日主" + ec.getDayGan()));
        assertEquals(general.getString("loveAnalysis"), text(r, R.id.tv_loveAnalysis));
        assertEquals(general.getString("causeAnalysis"), text(r, R.id.tv_causeAnalysis));
        assertEquals(general.getString("luckAnalysis"), text(r, R.id.tv_luckAnalysis));
        assertEquals(year.getString("introduce"), text(r, R.id.tv_yearluck_introduce));
        // The four rings map in order to the cause, love, luck and fitness scores of the year's
        // luck.
        int[] rings = {R.id.tasks_view1, R.id.tasks_view2, R.id.tasks_view3, R.id.tasks_view4};
        String[] scores = {"cause", "love", "luck", "fitness"};
        for (int i = 0; i < 4; i++) {
            // Each ring's score is read by reflection from its progress field and must equal the
            // server's integer.
            assertEquals(year.getInt(scores[i]), (int) ReflectionHelpers.getField(r.findViewById(rings[i]), "progress"));
        }

        List<View> tabs = new ArrayList<>();
        // Calendar.MONTH starts at 0 for January, which matches both the monthly array index and
        // the tab list index, while tab ids run from month1 to month12.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        for (int i = 1; i <= 12; i++) {
            // Looks up the tab ids by name so that all twelve can be collected in a loop.
            tabs.add(r.findViewById(r.getResources().getIdentifier("tv_tab_month" + i, "id", r.getPackageName())));
        }
        // On opening, the screen shows the current month's text and highlights only that month's
        // tab.
        assertEquals(monthly.getJSONObject(month).getString("introduce"), text(r, R.id.tv_dayluck_introduce));
        assertEquals(month, highlighted(tabs));
        // Adding 5 and wrapping modulo 12 always picks a different tab; in December, month 11
        // gives 4, the tv_tab_month5 tab.
        int other = (month + 5) % 12;
        click(tabs.get(other));
        assertEquals(monthly.getJSONObject(other).getString("introduce"), text(r, R.id.tv_dayluck_introduce));
        assertEquals(other, highlighted(tabs));

        AdapterView<?> gifts = r.findViewById(R.id.gv_gift);
        // There is one gift cell for each glist entry, in server order.
        assertEquals(glist.length(), gifts.getAdapter().getCount());
        View cell = gifts.getAdapter().getView(1, null, gifts);
        assertEquals(glist.getJSONObject(1).getString("title"), text(cell, R.id.tv_title));
        // Clicking a gift opens its url with ACTION_VIEW.
        gifts.performItemClick(cell, 1, 1);
        Intent open = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(glist.getJSONObject(1).getString("url"), open.getDataString());
    }

    @Test
    public void shareHandsTheShareToTheShareSheet() {
        // An unknown order id is enough here, because the share dialog opens without a loaded
        // reading.
        ResultActivity r = start(ResultActivity.class, new Intent().putExtra("orderId", "unknown"));
        click(r, R.id.tv_cesuan4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AdapterView<?> grid = dialog.findViewById(R.id.gv_sahre);
        // The share grid lists five targets, in this order.
        assertEquals(Arrays.asList("微信", "朋友圈", "QQ", "QQ空间", "新浪微博"), cells(grid));

        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, a share click only toasts; the dialog stays open and nothing
        // starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Position 1 is the second target, 朋友圈.
        grid.performItemClick(null, 1, 1);
        assertEquals("请检查你的网络", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(r).getNextStartedActivity());

        // Puts back the NetworkInfo saved earlier, so the same click now has a network.
        shadowOf(cm).setActiveNetworkInfo(network);
        grid.performItemClick(null, 1, 1);
        // With a network, the target goes to the system share chooser wrapping a plain ACTION_SEND
        // with a fixed subject and text.
        Intent chooser = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("精品算命", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("八字算命"));
        // The dialog closes once the share is handed off.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void myOrdersListsPaidOrdersAndOpensTheirReading() throws Exception {
        String phone = "13912345678";
        // The phone number is used only by this test, so the lookup below returns exactly this
        // order.
        String orderId = order(start(PayActivity.class, new Intent().putExtra("userInfo", user("赵六", "2", "1995-11-02"))), phone);
        TestSupport.post("/wxpay/notify", "orderId=" + orderId);
        MyOrderActivity a = start(MyOrderActivity.class, new Intent());
        type(a, R.id.et_num, phone);
        click(a, R.id.tv_search);
        AdapterView<?> list = a.findViewById(R.id.xingzuo_list);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // The order block becomes visible once results arrive.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_order).getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // Sex "2" shows as 女, and the slot shows without its hours.
        assertEquals(Arrays.asList("赵六", "女", "1995-11-02", "卯时"),
                Arrays.asList(text(row, R.id.tv_name), text(row, R.id.tv_sex), text(row, R.id.tv_birth), text(row, R.id.tv_shichen)));
        // The order time is shown as year-month-day and hour:minute:second.
        assertTrue(text(row, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The detail button opens the reading with this order's id and its user.
        click(row.findViewById(R.id.tv_detail));
        Intent result = next(a, ResultActivity.class);
        assertEquals(orderId, result.getStringExtra("orderId"));
        assertEquals("赵六", ((UserInfo) result.getSerializableExtra("userInfo")).getName());

        // A number with no orders clears the list.
        type(a, R.id.et_num, "13700000000");
        // Searching a number that has no orders removes the adapter instead of keeping the old
        // rows.
        click(a, R.id.tv_search);
        TestSupport.waitFor(() -> "暂无订单".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(list.getAdapter());
    }

    @Test
    public void myOrdersChecksThePhoneAndSaysWhenThereAreNone() {
        MyOrderActivity a = start(MyOrderActivity.class, new Intent());
        refused(a, R.id.tv_search, "请输入手机号");
        // A ten-digit number passes the empty check but fails the length check.
        type(a, R.id.et_num, "1391234567");
        refused(a, R.id.tv_search, "请输入11位手机号");
        type(a, R.id.et_num, "13700000000");
        click(a, R.id.tv_search);
        TestSupport.waitFor(() -> "暂无订单".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((AdapterView<?>) a.findViewById(R.id.xingzuo_list)).getAdapter());
    }

    // ---- helpers ----

    /** A UserInfo as the forms fill it: a solar date and 卯时. */
    private static UserInfo user(String name, String sex, String birth) {
        UserInfo user = new UserInfo();
        user.setName(name);
        user.setSex(sex);
        user.setBirth_internal(birth);
        user.setShiChenId("6");
        user.setShichen(SHICHEN_MAO);
        // rili 1 marks the date as solar; a lunar pick on the form turns it into 2.
        user.setRili(1);
        return user;
    }

    /** Pays on the order screen (bzPay), which ends at the unpaid state; returns the order kept. */
    private static String order(PayActivity pay, String phone) {
        // Calls to this helper are expected to use a phone number that passes the pay screen's
        // format check.
        type(pay, R.id.et_phone, phone);
        click(pay, R.id.tv_pay);
        // The pay-state label becoming visible marks the end of the pay attempt, which reads 未支付
        // when no WeChat app is installed.
        TestSupport.waitFor(() -> pay.findViewById(R.id.tv_pay_state).getVisibility() == View.VISIBLE);
        // PayActivity has saved the new order id here, where WXPayEntryActivity reads it later;
        // null means no order was saved.
        return MyApplication.getmSharedPreference().getString(SharedPrefre.orderId, null);
    }

    /**
     * WeChat hands the PayResp to WXPayEntryActivity in the intent's extras. The SDK's handleIntent
     * takes only intents carrying WeChat's token and checksum, so the PayResp read from those
     * extras is handed to onResp as the SDK does after its checks.
     */
    private static WXPayEntryActivity payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // toBundle writes the response under the extra keys that WeChat itself uses.
        resp.toBundle(bundle);
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, new Intent().putExtras(bundle));
        // The response is rebuilt from the started activity's extras, so onResp sees what actually
        // went through the intent.
        entry.onResp(new PayResp(entry.getIntent().getExtras()));
        return entry;
    }

    private static List<Object> fields(UserInfo u) {
        // The fields come in the order the expected lists use: name, sex, solar date, lunar text,
        // slot id, slot label, rili.
        return Arrays.asList(u.getName(), u.getSex(), u.getBirth_internal(), u.getBirth_china(), u.getShiChenId(), u.getShichen(), u.getRili());
    }

    /**
     * Builds each cell's view fresh from the adapter, so every cell is read whether or not it is
     * on screen.
     */
    private static List<String> cells(AdapterView<?> grid) {
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Joins a cell's texts with newlines, so a multi-line cell compares as one string.
            cells.add(String.join("\n", texts(grid.getAdapter().getView(i, null, grid))));
        }
        return cells;
    }

    /** The one month tab with the selected background, or -1. */
    private static int highlighted(List<View> tabs) {
        int found = -1;
        for (int i = 0; i < tabs.size(); i++) {
            // Tells a tab's state apart by the drawable resource its background was created from.
            if (shadowOf(tabs.get(i).getBackground()).getCreatedFromResId() == R.drawable.corner_main_main_big) {
                // Fails if a second tab is also highlighted, so exactly one tab, or none, may
                // carry the selected background.
                assertEquals(-1, found);
                found = i;
            }
        }
        return found;
    }
}
