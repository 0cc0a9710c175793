/*
 * Drives the four pairing screens under Robolectric against the shared test server: each test
 * fills pickers or fields, taps analyse, waits for the result panel and reads the answer off the
 * views. The local pick helper checks a picker's full item list before choosing, and shown reports
 * whether the result panel is visible, which the tests take as the success signal. The marriage
 * test walks its six input checks in order, each refusal leaving the panel hidden. The last test
 * makes each screen's request fail and expects the shared network-failure toast.
 */
package com.priberen.divination;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.priberen.divination.TestSupport.click;
import static com.priberen.divination.TestSupport.pickDate;
import static com.priberen.divination.TestSupport.refused;
import static com.priberen.divination.TestSupport.rowText;
import static com.priberen.divination.TestSupport.text;
import static com.priberen.divination.TestSupport.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.priberen.divination.activity.BloodActivity;
import com.priberen.divination.activity.ConstellationActivity;
import com.priberen.divination.activity.MerryActivity;
import com.priberen.divination.activity.ShengXiaoActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The four pairing screens: constellation, zodiac, blood type and bazi marriage. */
@RunWith(RobolectricTestRunner.class)
public class PairingJobsTest {

    /**
     * Toast every screen shows when its request fails.
     */
    private static final String FAIL = "网络异常，请稍后再试";
    /**
     * Items in picker order; the pick index counts from 0.
     */
    private static final String[] SIGNS = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** Opens a list picker, checks its items and picks one. */
    private static void pick(Activity activity, int id, String[] items, int which) {
        click(activity, id);
        // Reads the latest alert dialog, so the click must open the picker at once.
        assertArrayEquals(items, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        TestSupport.pick(which);
    }

    /**
     * The result panel is hidden until a good answer arrives.
     */
    private static boolean shown(Activity activity) {
        return activity.findViewById(R.id.ll_result).getVisibility() == View.VISIBLE;
    }

    @Test
    public void constellationPairingShowsFourRatingsAndDetail() {
        ConstellationActivity activity = Robolectric.buildActivity(ConstellationActivity.class).setup().get();
        pick(activity, R.id.tv_xingzuo1, SIGNS, 0);
        pick(activity, R.id.tv_xingzuo2, SIGNS, 5);
        // The picked sign's name shows on the field.
        assertEquals("处女座", text(activity, R.id.tv_xingzuo2));
        click(activity, R.id.tv_analysis);
        TestSupport.waitFor(() -> shown(activity));
        String detail = text(activity, R.id.tv_result);
        // The detail starts with both signs and their elements.
        assertTrue(detail, detail.startsWith("白羊座（火象）与处女座（土象）："));
        // Bars and names pair by position.
        int[] bars = {R.id.rb_love, R.id.rb_merry, R.id.rb_friend, R.id.rb_qinqing};
        String[] names = {"爱情", "婚姻", "友情", "亲情"};
        for (int i = 0; i < 4; i++) {
            // Each rating is parsed from the detail text and must equal its bar exactly, e.g. a
            // value of 4.5 in the text means a bar at 4.5.
            Matcher m = Pattern.compile(names[i] + "指数([0-9.]+)").matcher(detail);
            assertTrue(detail, m.find());
            assertEquals(Float.parseFloat(m.group(1)), ((MaterialRatingBar) activity.findViewById(bars[i])).getRating(), 0f);
        }
    }

    @Test
    public void zodiacPairingShowsBothDirections() {
        ShengXiaoActivity activity = Robolectric.buildActivity(ShengXiaoActivity.class).setup().get();
        pick(activity, R.id.tv_xingzuo1, ANIMALS, 0);
        pick(activity, R.id.tv_xingzuo2, ANIMALS, 1);
        click(activity, R.id.tv_analysis);
        TestSupport.waitFor(() -> shown(activity));
        // Titles cover both sex assignments, male rat with female ox and the reverse.
        assertEquals("男鼠女牛", text(activity, R.id.tv_result_title1));
        assertEquals("女鼠男牛", text(activity, R.id.tv_result_title2));
        assertTrue(text(activity, R.id.tv_result1).startsWith("男属鼠与女属牛，六合，"));
        assertTrue(text(activity, R.id.tv_result2).startsWith("女属鼠与男属牛，六合，"));
    }

    @Test
    public void bloodPairingShowsText() {
        BloodActivity activity = Robolectric.buildActivity(BloodActivity.class).setup().get();
        String[] types = {"A", "B", "AB", "O"};
        // Index 2 is AB, index 3 is O.
        pick(activity, R.id.tv_blood1, types, 2);
        pick(activity, R.id.tv_blood2, types, 3);
        click(activity, R.id.tv_analysis);
        TestSupport.waitFor(() -> shown(activity));
        String result = text(activity, R.id.tv_result);
        assertTrue(result, result.startsWith("AB型与O型的配对指数为") && result.contains("AB型人理性冷静、富有创意；O型人"));
    }

    /**
     * Tapping analyse with a field missing must show the given toast and leave the panel hidden.
     */
    private static void analyse(Activity activity, String toast) {
        refused(activity, R.id.tv_analysis, toast);
        assertFalse(shown(activity));
    }

    @Test
    public void marriageChecksSixFieldsInOrderThenShowsReading() {
        MerryActivity activity = Robolectric.buildActivity(MerryActivity.class).setup().get();
        // Checks run in this order; each step fills one field so the next check is reached.
        analyse(activity, "请输入男方姓名");
        type(activity, R.id.et_name_nan, "张三");
        analyse(activity, "请输入女方姓名");
        type(activity, R.id.et_name_nv, "李四");
        analyse(activity, "请选择男方出生日期");
        pickDate(activity, R.id.tv_birth_nan, 1990, 5, 20, null);
        // The birth field shows the solar date as yyyy-MM-dd.
        assertEquals("公历  1990-05-20", text(activity, R.id.tv_birth_nan));
        analyse(activity, "请选择女方出生日期");
        pickDate(activity, R.id.tv_birth_nv, 1992, 8, 8, null);
        analyse(activity, "请选择男方出生时辰");
        // Index 3 gives the 05:00-07:00 hour.
        TestSupport.pick(activity, R.id.tv_shichen_nan, 3);
        assertEquals("卯时 05:00-07:00", text(activity, R.id.tv_shichen_nan));
        analyse(activity, "请选择女方出生时辰");
        TestSupport.pick(activity, R.id.tv_shichen_nv, 6);
        click(activity, R.id.tv_analysis);
        TestSupport.waitFor(() -> shown(activity));
        assertEquals("张三、李四", text(activity, R.id.tv_names));
        ListView list = activity.findViewById(R.id.lv_result);
        // The reading has six rows.
        assertEquals(6, list.getAdapter().getCount());
        assertTrue(rowText(list, 0), rowText(list, 0).startsWith("双方八字：男方张三：庚午 "));
        assertTrue(rowText(list, 1), rowText(list, 1).startsWith("生肖配对：男属马，女属猴，无冲无合"));
        // The last row quotes the score shown in tv_score, so both must agree.
        assertTrue(rowText(list, 5), rowText(list, 5).startsWith("综合评价：张三与李四合婚得" + text(activity, R.id.tv_score) + "分"));
    }

    @Test
    public void refusedAnswerShowsNetworkToastOnEachScreen() {
        // The three picker screens send an unpicked side as empty text, which the server refuses.
        Class<?>[] screens = {ConstellationActivity.class, ShengXiaoActivity.class, BloodActivity.class};
        for (Class<?> type : screens) {
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            // Counting before the click makes the wait see a new toast, not one left from the
            // previous screen.
            int toasts = ShadowToast.shownToastCount();
            click(activity, R.id.tv_analysis);
            TestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(FAIL, ShadowToast.getTextOfLatestToast());
            assertFalse(shown(activity));
        }
        // The marriage form passes its checks, but the server has no calendar before 1901.
        MerryActivity activity = Robolectric.buildActivity(MerryActivity.class).setup().get();
        type(activity, R.id.et_name_nan, "张三");
        type(activity, R.id.et_name_nv, "李四");
        // Only the man's date is out of range; every other field is valid, so it is the server
        // that refuses.
        pickDate(activity, R.id.tv_birth_nan, 1900, 3, 1, null);
        pickDate(activity, R.id.tv_birth_nv, 1992, 8, 8, null);
        TestSupport.pick(activity, R.id.tv_shichen_nan, 0);
        TestSupport.pick(activity, R.id.tv_shichen_nv, 6);
        int toasts = ShadowToast.shownToastCount();
        click(activity, R.id.tv_analysis);
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(FAIL, ShadowToast.getTextOfLatestToast());
        assertFalse(shown(activity));
    }
}
