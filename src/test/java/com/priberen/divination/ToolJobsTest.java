package com.priberen.divination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.priberen.divination.TestSupport.click;
import static com.priberen.divination.TestSupport.next;
import static com.priberen.divination.TestSupport.pick;
import static com.priberen.divination.TestSupport.pickDate;
import static com.priberen.divination.TestSupport.refused;
import static com.priberen.divination.TestSupport.rowText;
import static com.priberen.divination.TestSupport.start;
import static com.priberen.divination.TestSupport.text;
import static com.priberen.divination.TestSupport.type;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.priberen.divination.activity.BaziDivinationActivity;
import com.priberen.divination.activity.BloodActivity;
import com.priberen.divination.activity.BornMaleActivity;
import com.priberen.divination.activity.ChenguActivity;
import com.priberen.divination.activity.ConstellationActivity;
import com.priberen.divination.activity.EyeJumpActivity;
import com.priberen.divination.activity.FingerAnalysisActivity;
import com.priberen.divination.activity.FingerDivinationActivity;
import com.priberen.divination.activity.MerryActivity;
import com.priberen.divination.activity.NameDivinationActivity;
import com.priberen.divination.activity.NumAnalysisActivity;
import com.priberen.divination.activity.PaipanActivity;
import com.priberen.divination.activity.RandomDivinationActivity;
import com.priberen.divination.activity.ShengXiaoActivity;

import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tool screens: bone weight, chart, name, numbers, palm guide, fingerprint, boy or girl, eyelid, lots. */
@RunWith(RobolectricTestRunner.class)
public class ToolJobsTest {

    /**
     * Runs once for the class. TestSupport.startServer starts the server only once per JVM, so
     * other test classes in the same run share it.
     */
    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /**
     * An empty Intent gives the screen no extras, so it starts with its defaults.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return start(type, new Intent());
    }

    /**
     * The "type" extra picks the kind of number. By the titles checked below, 0 is a phone number,
     * 1 a QQ number, 2 a plate and 3 an ID number.
     */
    private static NumAnalysisActivity number(int type) {
        return start(NumAnalysisActivity.class, new Intent().putExtra("type", type));
    }

    /**
     * The request's answer arrives on the main looper, so this keeps running that looper until the
     * view turns visible. It fails through TestSupport.waitFor after 15 seconds.
     */
    private static void shown(Activity a, int id) {
        TestSupport.waitFor(() -> a.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /**
     * Counts the adapter's items rather than the child views, so rows that are not laid out still
     * count.
     */
    private static int count(Activity a, int id) {
        return ((AdapterView<?>) a.findViewById(id)).getAdapter().getCount();
    }

    @Test
    public void boneWeightAsksForYearMonthDayShichenThenShowsTheReading() {
        ChenguActivity a = open(ChenguActivity.class);
        // The fields are filled in the order the screen checks them: year, month, day, shichen.
        // Each refused tap therefore sees exactly the next missing field.
        refused(a, R.id.tv_analysis, "请选择年份");
        assertEquals("1990年", pick(a, R.id.tv_year, 40));
        refused(a, R.id.tv_analysis, "请选择月份");
        pick(a, R.id.tv_month, 4);
        refused(a, R.id.tv_analysis, "请选择日期");
        // Index 19 is the twentieth day, which shows as 二十 in the birth line below.
        pick(a, R.id.tv_date, 19);
        refused(a, R.id.tv_analysis, "请选择时辰");
        // Index 3 is 卯时, the fourth shichen in the list.
        pick(a, R.id.tv_shichen, 3);
        assertEquals("卯时 05:00-07:00", text(a, R.id.tv_shichen));
        click(a, R.id.tv_analysis);
        shown(a, R.id.ll_result);
        assertEquals("农历1990年（庚午年）五月二十 卯时", text(a, R.id.tv_result_birth));
        // The table: 庚午年 9, 五月 5, 二十 15 and 卯时 10 qian.
        assertEquals("3两9钱", text(a, R.id.tv_result_guzhong));
        assertTrue(text(a, R.id.tv_result_gejue).contains("；\n"));
        assertTrue(text(a, R.id.tv_result_explan).startsWith("年骨0.9两，月骨0.5两，日骨1.5两，时骨1.0两，合计骨重3两9钱。"));
    }

    @Test
    public void chartChecksFiveFieldsThenShowsEveryFieldAndList() {
        PaipanActivity a = open(PaipanActivity.class);
        refused(a, R.id.tv_analysis, "请输入姓名");
        type(a, R.id.et_name, "李四");
        refused(a, R.id.tv_analysis, "请选择性别");
        click(a, R.id.rb_nan);
        refused(a, R.id.tv_analysis, "请选择出生地区");
        click(a, R.id.tv_birthplace);
        // Tapping the field opens three list dialogs in turn (province, city, district). Each pick
        // answers the dialog on top, so the three picks must run in this order.
        String place = pick(2) + "/" + pick(1) + "/" + pick(2);
        assertEquals("河北省/唐山市/丰润区", place);
        // The field shows only the first two levels of the place. The result line below shows all
        // three.
        assertEquals("河北省 唐山市", text(a, R.id.tv_birthplace));
        refused(a, R.id.tv_analysis, "请选择出生日期");
        // The month is given from 1. pickDate subtracts one because DatePicker counts months from
        // 0.
        pickDate(a, R.id.tv_birth, 1992, 7, 7, true);
        // The lunar switch changes only the label; the solar date is what is sent.
        assertTrue(text(a, R.id.tv_birth), text(a, R.id.tv_birth).startsWith("农历  一九九二年"));
        refused(a, R.id.tv_analysis, "请选择出生时辰");
        pick(a, R.id.tv_shichen, 2);
        click(a, R.id.tv_analysis);
        shown(a, R.id.ll_result);
        assertEquals("李四", text(a, R.id.tv_result_name));
        assertEquals("男", text(a, R.id.tv_result_sex));
        assertEquals("中华人民共和国/" + place, text(a, R.id.tv_result_place));
        String birth = text(a, R.id.tv_result_birth);
        assertTrue(birth, birth.startsWith("公元: 1992.07.07(阴历: 壬申年") && birth.endsWith("寅时"));
        // 小暑 begins at 04:40 that day: born at 04:00, still in the 午 month under 夏至.
        assertEquals("壬申 丙午 甲申 丙寅", text(a, R.id.tv_result_bazi));
        assertEquals("夏至", text(a, R.id.tv_result_jieqi));
        // There is one nayin word per pillar, so four words for the four pillars.
        assertEquals(4, text(a, R.id.tv_result_nayin).split(" ").length);
        for (int id : new int[]{R.id.tv_result_taiyuan, R.id.tv_result_minggong, R.id.tv_result_qiyun,
                R.id.tv_result_jiaoyun, R.id.tv_result_shishen, R.id.tv_result_sizhu}) {
            assertFalse(text(a, id).isEmpty());
        }
        // There are four rows, one per pillar. Each row is a grid of that branch's hidden stems,
        // checked for row 0 below.
        assertEquals(4, count(a, R.id.lv_zanggan));
        assertEquals(8, count(a, R.id.gv_dayun));
        assertEquals(8, count(a, R.id.gv_suici));
        assertEquals(8, count(a, R.id.gv_shiyu));
        assertEquals(11, count(a, R.id.gv_liunian));
        assertEquals(String.valueOf(LocalDate.now().getYear() - 1991), rowText(a.findViewById(R.id.gv_zhiyu), 0));
        AdapterView<?> zanggan = a.findViewById(R.id.lv_zanggan);
        View row = zanggan.getAdapter().getView(0, null, zanggan);
        assertEquals(3, ((AdapterView<?>) row.findViewById(R.id.gv_row)).getAdapter().getCount()); // 申: 庚壬戊
    }

    @Test
    public void nameAsksForSurnameThenNameThenShowsGridsAndExplanations() {
        NameDivinationActivity a = open(NameDivinationActivity.class);
        // A surname of only spaces is refused like an empty one, so the screen must trim before it
        // checks.
        type(a, R.id.et_name, "  ");
        refused(a, R.id.tv_analysis, "请输入您的姓氏");
        type(a, R.id.et_name, "赵");
        refused(a, R.id.tv_analysis, "请输入您的名字");
        // et_name1 holds the given name and et_name holds the surname.
        type(a, R.id.et_name1, "云飞");
        click(a, R.id.tv_analysis);
        shown(a, R.id.ll_result);
        // The traditional forms are shown, and the stroke counts below are taken from them.
        assertEquals("趙 雲 飛", text(a, R.id.tv_result_typeface));
        assertEquals("Z Y F", text(a, R.id.tv_result_spell));
        assertEquals("14 12 9", text(a, R.id.tv_result_strokes));
        // Worked values: 天格 is 14+1=15, 人格 is 14+12=26, 地格 is 12+9=21 and 总格 is 14+12+9=35. 外格 is
        // only checked for being non-empty.
        int s0 = 14, s1 = 12, s2 = 9;
        assertEquals(3, text(a, R.id.tv_result_wuxing).split(" ").length);
        assertTrue(text(a, R.id.tv_result_tiange).startsWith((s0 + 1) + "（"));
        assertTrue(text(a, R.id.tv_result_renge).startsWith((s0 + s1) + "（"));
        assertTrue(text(a, R.id.tv_result_dige).startsWith((s1 + s2) + "（"));
        assertFalse(text(a, R.id.tv_result_waige).isEmpty());
        assertTrue(text(a, R.id.tv_result_zongge).startsWith((s0 + s1 + s2) + "（"));
        String[] grids = {"天格", "人格", "地格", "外格"};
        int[][] ids = {
                {R.id.tv_tiange_outline, R.id.tv_tiange_spellout, R.id.tv_tiange_shiyue, R.id.tv_tiange_jiye, R.id.tv_tiange_family, R.id.tv_tiange_meaning},
                {R.id.tv_renge_outline, R.id.tv_renge_spellout, R.id.tv_renge_shiyue, R.id.tv_renge_jiye, R.id.tv_renge_family, R.id.tv_renge_meaning},
                {R.id.tv_dige_outline, R.id.tv_dige_spellout, R.id.tv_dige_shiyue, R.id.tv_dige_jiye, R.id.tv_dige_family, R.id.tv_dige_meaning},
                {R.id.tv_waige_outline, R.id.tv_waige_spellout, R.id.tv_waige_shiyue, R.id.tv_waige_jiye, R.id.tv_waige_family, R.id.tv_waige_meaning}};
        // Each of the four grids has six text views. The first two start with the grid's own name,
        // and the other four must be non-empty.
        for (int g = 0; g < 4; g++) {
            assertTrue(text(a, ids[g][0]).startsWith(grids[g] + "的解析：——"));
            assertTrue(text(a, ids[g][1]).startsWith(grids[g] + "数理"));
            for (int i = 2; i < 6; i++) assertFalse(text(a, ids[g][i]).isEmpty());
        }
        assertTrue(text(a, R.id.tv_effect).startsWith("对三才数理的影响："));
        // The third row is the whole-name summary, led by the full name.
        assertEquals(3, count(a, R.id.lv_explain));
        assertTrue(rowText(a.findViewById(R.id.lv_explain), 2).startsWith("赵云飞三才配置为"));
    }

    @Test
    public void numbersShowEachTypesIntroAndReading() {
        String[] titles = {"手机号码测凶吉", "QQ号码测凶吉", "车牌号测凶吉", "身份证号码测凶吉"};
        String[] hints = {"请输入手机号:", "请输入QQ号:", "请输入车牌号:", "请输入身份证号:"};
        String[] intros = {"手机号码", "qq号码", "车牌号", "身份证"};
        String[] inputs = {"13812345678", "123456789", "京A12345", "11010519491231002X"};
        String[] what = {"手机号码", "QQ号码", "车牌号码", "身份证号码"};
        // The arrays are indexed by type, so input, title, hint and expected texts line up for
        // each t.
        for (int t = 0; t < 4; t++) {
            NumAnalysisActivity a = number(t);
            assertEquals(titles[t], text(a, R.id.tv_title));
            assertEquals("|  " + titles[t] + "简介", text(a, R.id.tv_type_title));
            assertEquals(hints[t], text(a, R.id.tv_inputType));
            assertTrue(text(a, R.id.tv_type_content).contains(intros[t]));
            type(a, R.id.et_num, inputs[t]);
            click(a, R.id.tv_analysis);
            shown(a, R.id.ll_result);
            assertEquals(inputs[t], text(a, R.id.tv_result_num));
            assertTrue(text(a, R.id.tv_result_fenxi).startsWith(what[t] + inputs[t] + "，取尾数"));
            assertTrue(text(a, R.id.tv_result_xingge).contains("号码中数字"));
            // Only the ID type (t == 3) swaps the lucky/unlucky block for the sex, location, love,
            // work and future blocks.
            assertEquals(t == 3 ? View.GONE : View.VISIBLE, a.findViewById(R.id.ll_xiongji).getVisibility());
            assertEquals(t == 3 ? View.VISIBLE : View.GONE, a.findViewById(R.id.ll_sex).getVisibility());
            if (t == 3) {
                assertEquals("北京（行政区划代码110105）", text(a, R.id.tv_result_location));
                assertEquals("女", text(a, R.id.tv_result_sex));
                assertTrue(text(a, R.id.tv_result_xingge).startsWith("生于1949年12月31日，属牛，摩羯座。"));
                assertTrue(text(a, R.id.tv_result_love).startsWith("摩羯座的她，"));
                assertTrue(text(a, R.id.tv_result_work).startsWith("生年己丑，年干属土"));
                // The age is derived from the current year, so this check stays right from year to
                // year.
                assertTrue(text(a, R.id.tv_result_future).startsWith("今年" + (LocalDate.now().getYear() - 1949) + "岁，"));
                for (int id : new int[]{R.id.ll_location, R.id.ll_love, R.id.ll_work, R.id.ll_future}) {
                    assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
                }
            }
        }
    }

    @Test
    public void numbersRefuseBadInputAndShowTheServersMessage() {
        // Each slot is null for the QQ type, which this loop skips. It keeps the arrays indexed by
        // type like the other test.
        String[] inputs = {"1381234567", null, "京A123456", "1101051949123100"};
        String[] toasts = {"请输入正确的手机号码", null, "请输入正确的车牌号码", "请输入正确的身份证号码"};
        NumAnalysisActivity[] refused = new NumAnalysisActivity[4];
        for (int t : new int[]{0, 2, 3}) {
            refused[t] = number(t);
            type(refused[t], R.id.et_num, inputs[t]);
            // The toast comes at once, so the screen checks the format before any request is made.
            refused(refused[t], R.id.tv_analysis, toasts[t]);
        }
        // Lets any request that did start finish. Otherwise a GONE result might only mean the
        // answer had not arrived yet.
        TestSupport.settle();
        for (int t : new int[]{0, 2, 3}) {
            assertEquals(View.GONE, refused[t].findViewById(R.id.ll_result).getVisibility());
        }
        // QQ numbers are not checked here; the server refuses one with a leading 0.
        NumAnalysisActivity a = number(1);
        type(a, R.id.et_num, "01234");
        click(a, R.id.tv_analysis);
        // The server's own message appears as the toast. waitFor polls until it is the latest
        // toast.
        TestSupport.waitFor(() -> "QQ号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, a.findViewById(R.id.ll_result).getVisibility());
    }

    @Test
    public void palmGuideTabsShowTheirTextAndHighlightThemselves() {
        FingerAnalysisActivity a = open(FingerAnalysisActivity.class);
        int[] tabs = {R.id.ll_hand1, R.id.ll_hand2, R.id.ll_hand3, R.id.ll_hand4, R.id.ll_hand5};
        int[] texts = {R.string.hand_ganqing, R.string.hand_merry, R.string.hand_zhihui, R.string.hand_shiye, R.string.hand_life};
        // The selected tab is the only one whose background is not a ColorDrawable. Each click
        // must move that mark to itself and show its string.
        for (int i = 4; i >= 0; i--) {
            click(a, tabs[i]);
            assertEquals(a.getString(texts[i]), text(a, R.id.tv_content));
            for (int j = 0; j < 5; j++) {
                assertEquals(i != j, a.findViewById(tabs[j]).getBackground() instanceof ColorDrawable);
            }
        }
    }

    @Test
    public void fingerprintWantsAllFiveFingersThenShowsTheReading() {
        FingerDivinationActivity a = open(FingerDivinationActivity.class);
        // The refused toast is checked before each choice, so it must appear with zero to four
        // fingers chosen. After the fifth choice the analysis goes through.
        for (int choice : new int[]{R.id.rb_damu_l, R.id.rb_shizhi_w, R.id.rb_zhongzhi_l, R.id.rb_wuming_w, R.id.rb_xiaozhi_l}) {
            refused(a, R.id.tv_analysis, "请选择指纹信息");
            click(a, choice);
        }
        click(a, R.id.tv_analysis);
        shown(a, R.id.ll_result);
        // The _w choices read as 斗 and the _l choices as 箕: two of one and three of the other.
        assertTrue(text(a, R.id.tv_result).startsWith("您的指纹为2斗3箕（大拇指箕、食指斗、中指箕、无名指斗、小拇指箕）"));
    }

    @Test
    public void boyOrGirlShowsTheSexWithTheChosenAgeAndMonth() {
        BornMaleActivity a = open(BornMaleActivity.class);
        // Index 8 of the age list is 28岁 and index 2 of the month list is 3月.
        assertEquals("28岁", pick(a, R.id.tv_birth, 8));
        assertEquals("3月", pick(a, R.id.tv_shichen, 2));
        click(a, R.id.tv_analysis);
        shown(a, R.id.ll_result);
        assertEquals("男孩", text(a, R.id.tv_result_sex)); // 49 - 28 + 3 + 19 is odd
        assertEquals("28岁", text(a, R.id.tv_result_age));
        assertEquals("3月", text(a, R.id.tv_result_month));
    }

    @Test
    public void refusedRequestsShowTheNetworkToast() {
        // Nothing stops an unpicked age and month; the server refuses them.
        BornMaleActivity born = open(BornMaleActivity.class);
        click(born, R.id.tv_analysis);
        // The server's refusal shows only the generic network toast, not the server's message.
        TestSupport.waitFor(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, born.findViewById(R.id.ll_result).getVisibility());
        // Day 31 can be picked, but no lunar month has it.
        ShadowToast.reset();
        ChenguActivity bone = open(ChenguActivity.class);
        // Same picks as the bone weight test, except day index 30, which is the 31st.
        for (int[] p : new int[][]{{R.id.tv_year, 40}, {R.id.tv_month, 4}, {R.id.tv_date, 30}, {R.id.tv_shichen, 3}}) {
            pick(bone, p[0], p[1]);
        }
        click(bone, R.id.tv_analysis);
        TestSupport.waitFor(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, bone.findViewById(R.id.ll_result).getVisibility());
    }

    @Test
    public void lotsDrawALotAndShowItsText() {
        RandomDivinationActivity a = open(RandomDivinationActivity.class);
        click(a, R.id.tv_analysis);
        shown(a, R.id.ll_result);
        String[] lines = text(a, R.id.tv_result).split("\n");
        // The lot number must be 1 to 100 with no leading zero.
        assertTrue(lines[0], lines[0].matches("第([1-9]\\d?|100)签"));
        assertTrue(lines[1], lines[1].matches("(上上|上吉|中吉|中平|下下)签 · \\S+"));
        assertTrue(lines[2], lines[2].startsWith("签诗："));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyToolAndPairingHasItsTitleLinksToBaziAndGoesBack() {
        Object[][] screens = {{ChenguActivity.class, "称骨算命"}, {PaipanActivity.class, "八字排盘"},
                {NameDivinationActivity.class, "姓名算命"}, {NumAnalysisActivity.class, "手机号码测凶吉"},
                {FingerAnalysisActivity.class, "手相图解"}, {FingerDivinationActivity.class, "指纹算命"},
                {BornMaleActivity.class, "生男生女预测"}, {EyeJumpActivity.class, "眼皮跳测吉凶"},
                {RandomDivinationActivity.class, "抽签"}, {ConstellationActivity.class, "星座配对"},
                {ShengXiaoActivity.class, "生肖配对"}, {BloodActivity.class, "血型配对"}, {MerryActivity.class, "八字合婚"}};
        for (Object[] s : screens) {
            Activity a = open((Class<Activity>) s[0]);
            assertEquals(s[1], text(a, R.id.tv_title));
            // Some screens have tv_bazi and others ll_bazi. findViewById gives null for an id that
            // is not in the screen's layout.
            click(a, a.findViewById(R.id.tv_bazi) != null ? R.id.tv_bazi : R.id.ll_bazi);
            next(a, BaziDivinationActivity.class);
            click(a, R.id.iv_back);
            // The back arrow must finish the screen. The title is the failure message, naming
            // which screen failed.
            assertTrue((String) s[1], a.isFinishing());
        }
    }
}
