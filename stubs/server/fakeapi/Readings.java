// Stand-in for the divination server's readings; part of the fakeapi stand-in server, not the real
// service. Calendars, pillars, nayin, hidden stems, taiyuan, minggong, jieqi and luck cycles come
// from cn.6tail:lunar; traditional forms and stroke counts from ICU4J; bone weights from the
// traditional 称骨 table; texts are small phrase tables combined by indexes derived from the request.
package fakeapi;

import com.ibm.icu.text.AlphabeticIndex;
import com.ibm.icu.text.Transliterator;
import com.ibm.icu.util.ULocale;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.eightchar.DaYun;
import com.nlf.calendar.eightchar.Yun;
import com.nlf.calendar.util.LunarUtil;

import java.nio.charset.Charset;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fakeapi.FakeApiServer.ApiError;

class Readings {
    static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥";
    static final String GAN_WX = "木木火火土土金金水水", ZHI_WX = "水土木木土火火土金金土水";
    /** Each element generates the next one and controls the one after that. */
    static final String WX = "木火土金水";
    static final String SX = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String[] XZ = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private static final String[] CN = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    static Object run(String a, Map<String, String> p) {
        switch (a) {
            case "appInit": return Pages.appInit();
            case "index": return Pages.index();
            case "articleList": return Pages.articleList(p);
            case "appVersion": return Store.appVersion();
            case "leaveMsg": return Store.leaveMsg(p);
            case "AddleaveMsg": return Store.addLeaveMsg(p);
            case "bzPay": return Store.bzPay(p);
            case "bzOrder": return Store.bzOrder(p);
            case "bzResult": return Store.bzResult(p);
            case "xxlove": return blood(p);
            case "genderfx": return babySex(p);
            case "boneSm": return bone(p);
            case "xzlove": return xingzuo(p);
            case "sxlove": return shengxiao(p);
            case "fingerSm": return finger(p);
            case "bzppSm": return paipan(p);
            case "xingmingSm": return name(p);
            case "bzhehun": return hehun(p);
            case "shoujifx": case "qqfx": case "carfx": case "sfzfx": return number(a, p);
            case "chouqian": return lot(p);
            default: throw new ApiError(404, "未知接口: " + a);
        }
    }

    // ---- helpers ----

    static String need(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, "缺少参数: " + k);
        return v.trim();
    }

    static ApiError bad(String k) {
        return new ApiError(400, "参数错误: " + k);
    }

    static int num(Map<String, String> p, String k, int min, int max) {
        try {
            int n = Integer.parseInt(need(p, k));
            if (n >= min && n <= max) return n;
        } catch (NumberFormatException ignored) {
        }
        throw bad(k);
    }

    /** A stable non-negative number derived from the parts. */
    static int hash(Object... parts) {
        return (int) (Long.parseLong(FakeApiServer.md5(Arrays.deepToString(parts)).substring(0, 8), 16) & 0x7fffffff);
    }

    static String pick(String[] from, Object... parts) {
        return from[hash(parts) % from.length];
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** 1..99 in Chinese numerals. */
    static String cn(int n) {
        if (n <= 10) return n == 10 ? "十" : CN[n];
        return (n >= 20 ? CN[n / 10] : "") + "十" + (n % 10 == 0 ? "" : CN[n % 10]);
    }

    static String shichen(int hour) {
        return ZHI.charAt((hour + 1) / 2 % 12) + "时";
    }

    static int wx(char ganOrZhi) {
        int g = GAN.indexOf(ganOrZhi);
        return WX.indexOf(g >= 0 ? GAN_WX.charAt(g) : ZHI_WX.charAt(ZHI.indexOf(ganOrZhi)));
    }

    /** How element b stands to element a: 0 same, 1 a generates b, 2 a controls b, 3 b controls a, 4 b generates a. */
    static int rel(int a, int b) {
        return (b - a + 5) % 5;
    }

    static String relText(int a, int b) {
        int r = rel(a, b);
        return r == 0 ? "比和" : r == 1 || r == 4 ? "相生" : "相克";
    }

    static final class Birth {
        String name;
        boolean male;
        Solar solar;
        Lunar lunar;
        EightChar ec;
        String[] pillars;
    }

    static Birth birth(String name, boolean male, String dateField, String date, int hour) {
        Birth b = new Birth();
        try {
            String[] ymd = date.split("-");
            LocalDate d = LocalDate.of(Integer.parseInt(ymd[0].trim()), Integer.parseInt(ymd[1].trim()), Integer.parseInt(ymd[2].trim()));
            if (d.getYear() < 1901 || d.getYear() > 2099) throw bad(dateField);
            b.solar = Solar.fromYmdHms(d.getYear(), d.getMonthValue(), d.getDayOfMonth(), hour, 0, 0);
        } catch (RuntimeException e) {
            throw e instanceof ApiError ? (ApiError) e : bad(dateField);
        }
        b.name = name;
        b.male = male;
        b.lunar = b.solar.getLunar();
        b.ec = b.lunar.getEightChar();
        b.pillars = new String[]{b.ec.getYear(), b.ec.getMonth(), b.ec.getDay(), b.ec.getTime()};
        return b;
    }

    private static Birth birth(Map<String, String> p, String nameField, boolean male, String dateField, String hourField) {
        String name = need(p, nameField);
        return birth(name, male, dateField, need(p, dateField), num(p, hourField, 0, 23));
    }

    private static int[] count(Birth b) {
        int[] c = new int[5];
        for (String pillar : b.pillars) {
            c[wx(pillar.charAt(0))]++;
            c[wx(pillar.charAt(1))]++;
        }
        return c;
    }

    private static String countText(int[] c) {
        StringBuilder s = new StringBuilder(), missing = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            s.append(i == 0 ? "" : " ").append(WX.charAt(i)).append(c[i]);
            if (c[i] == 0) missing.append(WX.charAt(i));
        }
        return s + (missing.length() == 0 ? "，五行俱全" : "，缺" + missing);
    }

    private static String yearGanZhi(int year) {
        return "" + GAN.charAt((year + 6) % 10) + ZHI.charAt((year + 8) % 12);
    }

    // ---- bazi: chart (bzppSm) and the paid reading (bzResult) ----

    static Object paipan(Map<String, String> p) {
        String sex = need(p, "sex");
        if (!sex.equals("1") && !sex.equals("2")) throw bad("sex");
        Birth b = birth(p, "name", sex.equals("1"), "birthDay", "hour");
        String place = "中华人民共和国/" + need(p, "province") + "/" + need(p, "city")
                + (p.getOrDefault("district", "").isEmpty() ? "" : "/" + p.get("district"));
        EightChar ec = b.ec;
        Lunar l = b.lunar;
        Yun yun = ec.getYun(b.male ? 1 : 0);
        Solar start = yun.getStartSolar();
        int age = start.getYear() - b.solar.getYear() + 1;
        String startLuck = String.format("虚岁%d, 周岁%d, %d年%02d月%02d日起运, %s, %d年%d个月%d天后起运", age, age - 1,
                start.getYear(), start.getMonth(), start.getDay(), yun.isForward() ? "大运顺排" : "大运逆排",
                yun.getStartYear(), yun.getStartMonth(), yun.getStartDay());
        String jiaoLuck = start.getLunar().getYearInGanZhi() + "年" + String.format("%02d月%02d日%02d时%02d分",
                start.getMonth(), start.getDay(), start.getHour(), start.getMinute());
        String day = ec.getDay(), sizhu = "日柱" + day + "，旬空" + ec.getDayXunKong();
        for (int i : new int[]{0, 1, 3}) {
            String o = b.pillars[i];
            int dz = ZHI.indexOf(day.charAt(1)), oz = ZHI.indexOf(o.charAt(1));
            if (o.equals(day)) sizhu = "伏吟";
            else if (Math.abs(dz - oz) == 6 && relText(wx(day.charAt(0)), wx(o.charAt(0))).equals("相克")) sizhu = "反吟";
        }
        List<String> dayun = new ArrayList<>(), suici = new ArrayList<>(), liunian = new ArrayList<>();
        List<Integer> shiyu = new ArrayList<>(), zhiyu = new ArrayList<>();
        DaYun[] dy = yun.getDaYun(9);
        for (int i = 1; i < dy.length; i++) {
            dayun.add(dy[i].getGanZhi());
            suici.add(dy[i].getLiuNian()[0].getGanZhi());
            shiyu.add(dy[i].getStartAge());
        }
        int year = LocalDate.now().getYear();
        for (int y = year; y <= year + 10; y++) {
            liunian.add(yearGanZhi(y));
            zhiyu.add(y - b.solar.getYear() + 1);
        }
        return map("name", b.name, "sex", b.male ? "男" : "女", "birthplace", place,
                "dateOfBirth", String.format("公元: %d.%02d.%02d(阴历: %s年 %s月%s日) %s时", b.solar.getYear(), b.solar.getMonth(),
                        b.solar.getDay(), l.getYearInGanZhi(), l.getMonthInChinese(), l.getDayInChinese(), l.getTimeZhi()),
                "taiyuan", ec.getTaiYuan(), "minggong", ec.getMingGong(), "startLuck", startLuck, "jiaoLuck", jiaoLuck,
                "bazi", String.join(" ", b.pillars),
                "shishen", ec.getYearShiShenGan() + " " + ec.getMonthShiShenGan() + " " + ec.getTimeShiShenGan(),
                "sizhu", sizhu,
                "nayin", ec.getYearNaYin() + " " + ec.getMonthNaYin() + " " + ec.getDayNaYin() + " " + ec.getTimeNaYin(),
                "jieqi", l.getPrevJieQi(false).getName(),
                "zanggan", Arrays.asList(ec.getYearHideGan(), ec.getMonthHideGan(), ec.getDayHideGan(), ec.getTimeHideGan()),
                "dayun", dayun, "suici", suici, "shiyu", shiyu, "liunian", liunian, "zhiyu", zhiyu);
    }

    private static final String[] TRAIT = {"仁厚正直，心地善良，做事有恒心，乐于助人", "热情开朗，积极进取，待人真诚，言谈爽快",
            "稳重踏实，守信重诺，宽厚包容，做事有始有终", "刚毅果断，重情重义，讲原则，有决断力", "聪明灵活，思维敏捷，善于变通，富有想象力"};
    private static final String[] CAREER = {"教育、文化、出版、园林、医药", "餐饮、能源、传媒、电子、演艺",
            "地产、建筑、农业、仓储、咨询", "金融、机械、汽车、法律、珠宝", "贸易、物流、旅游、水产、信息"};
    private static final String[] LOVE = {"感情专一，重视承诺，婚后家庭和睦。", "早年感情多波折，三十岁后渐入佳境。",
            "异性缘佳，但需分清好感与真心。", "与配偶互补互助，宜多沟通少猜疑。"};
    private static final String[] CHANCE = {"中年以后贵人运渐旺，宜把握同行合作的机会。", "早年打基础，三十五岁前后事业有明显起色。",
            "适合先积累经验，再择机自主创业。"};
    private static final String[] WARN = {"做事宜留余地，防小人口舌。", "投资宜稳健，忌盲目跟风。", "注意劳逸结合，莫因忙碌忽视健康。"};
    private static final String[] STATE = {"走好", "一般", "冲克", "点刑"};
    private static final String[] MONTH_TIP = {"防跌打损伤。", "防口舌是非。", "宜把握合作机会。", "宜注意饮食作息。", "宜稳健理财。"};
    private static final String[] GLIST = {"爱情:aiqing", "财运:caiyun", "事业:shiye", "健康:jiankang",
            "姻缘:yinyuan", "贵人:guiren", "姓名:xingming", "命理:mingli"};
    private static final String[] SHISHEN = {"比肩", "劫财", "食神", "伤官", "偏财", "正财", "七杀", "正官", "偏印", "正印"};

    static Object orderResult(Store.Order o) {
        Birth b = birth(o.name, o.sex.equals("1"), "birthDay", o.birthDay, o.hour);
        EightChar ec = b.ec;
        Lunar l = b.lunar;
        char dayGan = ec.getDayGan().charAt(0);
        int de = wx(dayGan);
        int[] c = count(b);
        boolean strong = c[de] + c[(de + 4) % 5] >= 4;
        int xi1 = strong ? (de + 1) % 5 : de, xi2 = strong ? (de + 2) % 5 : (de + 4) % 5;
        String xi = WX.charAt(xi1) + "、" + WX.charAt(xi2);
        String seed = o.name + o.birthDay + o.hour;
        int monthZhi = ZHI.indexOf(ec.getMonthZhi().charAt(0));
        String season = "冬冬春春春夏夏夏秋秋秋冬".substring(monthZhi, monthZhi + 1);
        String tiaohou = season.equals("夏") ? "水" : season.equals("冬") ? "火" : season.equals("春") ? "" + WX.charAt((de + 1) % 5) : "" + WX.charAt((de + 4) % 5);
        int spouse = b.male ? (de + 2) % 5 : (de + 3) % 5;

        Map<String, Object> atSound = map("baziwuxingCount", countText(c),
                "introduce", b.name + "生于" + b.solar.getYear() + "年" + b.solar.getMonth() + "月" + b.solar.getDay() + "日" + l.getTimeZhi()
                        + "时，八字" + String.join(" ", b.pillars) + "，日主" + dayGan + WX.charAt(de) + "，" + (strong ? "身强" : "身弱") + "。",
                "sijiyongshen", "日主" + dayGan + WX.charAt(de) + "生于" + season + "季，" + (strong ? "身强" : "身弱") + "，喜用" + xi,
                "qiongtongbao", dayGan + "日生" + ec.getMonthZhi() + "月，调候以" + tiaohou + "为先",
                "nayin", Arrays.asList(ec.getYearNaYin(), ec.getMonthNaYin(), ec.getDayNaYin(), ec.getTimeNaYin()));

        String character = "1." + b.name + "日主" + dayGan + WX.charAt(de) + "，" + TRAIT[de] + "。\r\n\r\n2."
                + (strong ? "日主得令得助，身强能任财官，宜主动开拓，忌固执己见。" : "日主偏弱，宜借助贵人与团队之力，稳中求进，忌孤军冒进。")
                + "\r\n\r\n3.八字五行" + countText(c) + "，喜用" + xi + "。";
        String love = "1.感情：" + pick(LOVE, seed, "love") + "\r\n\r\n2.婚姻：配偶星为" + WX.charAt(spouse) + "，八字中有" + c[spouse] + "个，"
                + (c[spouse] == 0 ? "姻缘来得较晚，宜耐心等待。" : c[spouse] >= 3 ? "异性缘旺，婚后宜专一。" : "婚姻缘分适中，平稳和顺。");
        String cause = "1.事业方向：喜" + WX.charAt(xi1) + "，宜从事" + CAREER[xi1] + "等行业。\r\n\r\n2.机遇：" + pick(CHANCE, seed, "chance")
                + "\r\n\r\n3.提醒：" + pick(WARN, seed, "warn");
        StringBuilder luck = new StringBuilder();
        DaYun[] dy = ec.getYun(b.male ? 1 : 0).getDaYun(7);
        for (int i = 1; i < dy.length; i++) {
            int e = wx(dy[i].getGanZhi().charAt(0));
            luck.append(i == 1 ? "" : "\r\n\r\n").append(i).append('.').append(dy[i].getStartAge()).append("岁起行").append(dy[i].getGanZhi())
                    .append("大运（").append(dy[i].getStartYear()).append('-').append(dy[i].getEndYear()).append("）：")
                    .append(e == xi1 || e == xi2 ? "喜用得力，运势顺遂，适宜进取。" : rel(e, de) == 2 ? "压力较大，宜守成待时。" : "运势平稳，稳中求进。");
        }

        int year = LocalDate.now().getYear();
        String yg = yearGanZhi(year);
        int ye = wx(yg.charAt(0));
        String shishen = SHISHEN[rel(de, ye) * 2 + ((GAN.indexOf(dayGan) + GAN.indexOf(yg.charAt(0))) % 2)];
        Map<String, Object> yearLuck = map("introduce", yg + "年，流年天干" + yg.charAt(0) + "为日主之" + shishen + "，"
                        + (ye == xi1 || ye == xi2 ? "喜用到位，宜积极进取。" : "宜守成稳进，谨慎决策。"),
                "cause", String.valueOf(40 + hash(seed, yg, "cause") % 61), "love", String.valueOf(40 + hash(seed, yg, "love") % 61),
                "luck", String.valueOf(40 + hash(seed, yg, "luck") % 61), "fitness", String.valueOf(40 + hash(seed, yg, "fitness") % 61));

        List<Object> monthly = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            StringBuilder s = new StringBuilder();
            int good = 0, badCount = 0;
            for (char e : "金水木火".toCharArray()) {
                int ei = WX.indexOf(e), st = hash(seed, yg, m, e) % (ei == xi1 || ei == xi2 ? 2 : 4);
                good += st == 0 ? 1 : 0;
                badCount += st >= 2 ? 1 : 0;
                s.append(s.length() == 0 ? "" : "，").append(e).append("运").append(STATE[st]);
            }
            s.append("。行运").append(good >= 2 ? "顺遂" : badCount >= 2 ? "冲克" : "平平").append("，").append(pick(MONTH_TIP, seed, yg, m));
            monthly.add(map("month", cn(m), "introduce", s.toString()));
        }

        List<Object> glist = new ArrayList<>();
        int shift = hash(o.id) % GLIST.length;
        for (int i = 0; i < GLIST.length; i++) {
            String[] g = GLIST[(i + shift) % GLIST.length].split(":");
            glist.add(map("title", g[0], "url", Pages.anyUrl(o.id, g[0]), "img", Pages.img("glist-" + g[1])));
        }
        Map<String, Object> general = map(
                "dateOfBirth", map("gregorianCalendar", Arrays.asList(String.valueOf(b.solar.getYear()), cn(b.solar.getMonth()), cn(b.solar.getDay())),
                        "lunarCalendar", Arrays.asList(String.valueOf(l.getYear()), l.getYearInGanZhi() + "年", l.getTimeZhi() + "时")),
                "atSound", atSound, "characterAnalysis", character, "loveAnalysis", love, "causeAnalysis", cause,
                "luckAnalysis", luck.toString(), "yearLuck", yearLuck, "bazi", Arrays.asList(b.pillars),
                "wuxing", Arrays.asList(ec.getYearWuXing(), ec.getMonthWuXing(), ec.getDayWuXing(), ec.getTimeWuXing()),
                "monthly", monthly);
        return map("generalMessage", general, "glist", glist);
    }

    // ---- bzhehun ----

    private static final String[][] ZHI_REL = {{"六合", "15", "天作之合，彼此欣赏，婚后同心协力。"}, {"三合", "12", "志趣相投，相处融洽，能共同进退。"},
            {"同生肖", "5", "性格相近，默契十足，但需防固执相争。"}, {"六冲", "-12", "个性差异明显，需多包容、少争执。"},
            {"六害", "-8", "易生误会，遇事宜坦诚沟通。"}, {"无冲无合", "0", "感情平稳，细水长流。"}};

    private static String[] zhiRel(int i, int j) {
        if ((i + j) % 12 == 1) return ZHI_REL[0];
        if (i == j) return ZHI_REL[2];
        if (i % 4 == j % 4) return ZHI_REL[1];
        if (Math.abs(i - j) == 6) return ZHI_REL[3];
        if ((i + j) % 12 == 7) return ZHI_REL[4];
        return ZHI_REL[5];
    }

    static Object hehun(Map<String, String> p) {
        Birth m = birth(p, "mname", true, "mday", "mhour"), w = birth(p, "wname", false, "wday", "whour");
        int zm = ZHI.indexOf(m.pillars[0].charAt(1)), zw = ZHI.indexOf(w.pillars[0].charAt(1));
        String[] zr = zhiRel(zm, zw);
        int score = 60 + Integer.parseInt(zr[1]);
        char gm = m.pillars[2].charAt(0), gw = w.pillars[2].charAt(0);
        String dayText;
        if ((GAN.indexOf(gm) - GAN.indexOf(gw) + 10) % 10 == 5) {
            score += 12;
            dayText = "男命日干" + gm + "与女命日干" + gw + "天干五合，夫妻同心，情投意合。";
        } else {
            String r = relText(wx(gm), wx(gw));
            score += r.equals("相生") ? 8 : r.equals("比和") ? 4 : -6;
            dayText = "男命日干" + gm + WX.charAt(wx(gm)) + "，女命日干" + gw + WX.charAt(wx(gw)) + "，两者" + r + "，"
                    + (r.equals("相克") ? "相处中宜互相谦让。" : "彼此扶持，感情融洽。");
        }
        String nm = m.ec.getYearNaYin(), nw = w.ec.getYearNaYin();
        String nr = relText(WX.indexOf(nm.charAt(2)), WX.indexOf(nw.charAt(2)));
        score += nr.equals("相生") ? 8 : nr.equals("比和") ? 5 : -6;
        int[] cm = count(m), cw = count(w);
        StringBuilder fill = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            if (cm[i] == 0 && cw[i] >= 2 || cw[i] == 0 && cm[i] >= 2) fill.append(WX.charAt(i));
        }
        score += fill.length() > 0 ? 6 : 0;
        score = Math.max(35, Math.min(99, score + hash(m.name, w.name) % 6));
        String mn = m.name, wn = w.name;
        List<Object> list = new ArrayList<>();
        list.add(map("title", "双方八字", "content", "男方" + mn + "：" + String.join(" ", m.pillars) + "；女方" + wn + "：" + String.join(" ", w.pillars)));
        list.add(map("title", "生肖配对", "content", "男属" + SX.charAt(zm) + "，女属" + SX.charAt(zw) + "，" + zr[0] + "：" + zr[2]));
        list.add(map("title", "日主相配", "content", dayText));
        list.add(map("title", "纳音五行", "content", "男命" + nm + "，女命" + nw + "，纳音" + nr + "。"));
        list.add(map("title", "五行互补", "content", "男命" + countText(cm) + "；女命" + countText(cw) + "。"
                + (fill.length() > 0 ? "双方在" + fill + "上互补，相得益彰。" : "五行互补一般，宜在生活中互相体谅。")));
        list.add(map("title", "综合评价", "content", mn + "与" + wn + "合婚得" + score + "分，"
                + (score >= 85 ? "上等婚配，美满幸福。" : score >= 70 ? "中上婚配，和顺安康。" : score >= 55 ? "中等婚配，需用心经营。" : "婚配欠佳，宜多包容体谅。")));
        return map("score", String.valueOf(score), "list", list);
    }

    // ---- xingmingSm: five grids from stroke counts ----

    private static final String[][] GRID = {
            {"——根基稳固，顺势而上", "主其人头脑清晰，意志坚定，凡事循序渐进，逐步达成目标。", "事业有贵人相助，发展顺利。",
                    "基业稳固，衣食无忧，晚景安乐。", "家庭和睦，亲人互相扶持。", "为人有担当，保持谦和，福泽自来。"},
            {"——吉凶参半，贵在坚持", "主其人才华不俗，但易受环境左右，坚定方向方能有成。", "事业起伏不定，宜稳中求进。",
                    "基业需靠自身经营，中年后渐稳。", "家庭小有摩擦，多沟通可化解。", "凡事三思而行，可转危为安。"},
            {"——波折较多，宜守不宜攻", "主其人一生多变动，做事宜谨慎，不可急于求成。", "事业多阻碍，需靠自身努力开创局面。",
                    "基业不稳，宜勤俭持家。", "家庭缘分较薄，宜多付出关怀。", "宜修身养性，广结善缘以补不足。"}};
    private static final String JI = ",1,3,5,6,7,8,11,13,15,16,18,21,23,24,25,29,31,32,33,35,37,39,41,45,47,48,52,57,61,63,65,67,68,81,";
    private static final String BANJI = ",17,26,27,30,38,40,49,51,55,58,71,73,75,";
    private static final String[] LUCK_CLASS = {"吉", "半吉", "凶"};
    private static final String[] AFFECT = {"最坏", "凶", "中吉", "吉", "大吉"};
    private static final String[] SANCAI = {"三才相克，宜谨慎处世，以德补运。", "配置欠佳，需防劳而无功。", "配置尚可，稳中有进。",
            "配置良好，基础稳固，发展顺利。", "配置极佳，身心安泰，成功顺遂。"};
    private static final int[] GB = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062, 49324, 49896,
            50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};

    /** 81 numerology class: 0 吉, 1 半吉, 2 凶. */
    static int luckClass(int n) {
        while (n > 81) n -= 80;
        return JI.contains("," + n + ",") ? 0 : BANJI.contains("," + n + ",") ? 1 : 2;
    }

    /** Pinyin initial from the GB2312 order of level-one characters ("*" otherwise). */
    private static String initial(String ch) {
        byte[] x = ch.getBytes(Charset.forName("GB2312"));
        if (x.length != 2) return ch.matches("[A-Za-z]") ? ch.toUpperCase() : "*";
        int code = (x[0] & 255) << 8 | x[1] & 255;
        for (int i = 0; i < 23; i++) if (code >= GB[i] && code < GB[i + 1]) return "" + "ABCDEFGHJKLMNOPQRSTWXYZ".charAt(i);
        return "*";
    }

    private static int gridWx(int v) {
        int d = v % 10;
        return d == 0 ? 4 : (d - 1) / 2;
    }

    private static Map<String, Object> grid(String gridName, int v) {
        int n = v;
        while (n > 81) n -= 80;
        String[] t = GRID[luckClass(n)];
        return map("num", n, "outline", t[0], "spellout", gridName + "数理" + n + "属" + LUCK_CLASS[luckClass(n)] + "，" + t[1],
                "shiyue", t[2], "jiye", t[3], "family", t[4], "meaning", t[5]);
    }

    /** Traditional characters in buckets labelled by their stroke count ("14劃"). */
    private static final AlphabeticIndex.ImmutableIndex<String> STROKES =
            new AlphabeticIndex<String>(new ULocale("zh_Hant@collation=stroke")).buildImmutableIndex();

    static Object name(Map<String, String> p) {
        String xing = need(p, "xing"), ming = need(p, "ming");
        Transliterator hant = Transliterator.getInstance("Hans-Hant");
        String[] xs = xing.split(""), ms = ming.split("");
        int[] s = new int[xs.length], g = new int[ms.length];
        List<String> chars = new ArrayList<>(), spell = new ArrayList<>(), strokes = new ArrayList<>(), wxs = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < xs.length + ms.length; i++) {
            String ch = i < xs.length ? xs[i] : ms[i - xs.length];
            String trad = hant.transliterate(ch);
            String label = STROKES.getBucket(STROKES.getBucketIndex(trad)).getLabel().replaceAll("\\D", "");
            if (label.isEmpty()) throw bad(i < xs.length ? "xing" : "ming");
            int st = Integer.parseInt(label);
            if (i < xs.length) s[i] = st;
            else g[i - xs.length] = st;
            total += st;
            chars.add(trad);
            spell.add(initial(ch));
            strokes.add(String.valueOf(st));
            wxs.add("" + WX.charAt(gridWx(st)));
        }
        int tian = xs.length == 1 ? s[0] + 1 : s[0] + s[1];
        int ren = s[xs.length - 1] + g[0];
        int di = ms.length == 1 ? g[0] + 1 : g[0] + g[1];
        int wai = Math.max(2, tian + di - ren);
        int tw = gridWx(tian), rw = gridWx(ren), dw = gridWx(di);
        int score = (relText(tw, rw).equals("相生") ? 2 : rw == tw ? 1 : 0) + (relText(rw, dw).equals("相生") ? 2 : rw == dw ? 1 : 0);
        String[] relPhrase = {"上下相助，成功运佳，易得长辈提携。", "气势相当，为人自主，宜与人合作。", "彼此牵制，做事多阻，需加倍努力。"};
        String r1 = relText(tw, rw), r2 = relText(rw, dw);
        List<String> explain = Arrays.asList(
                "天格" + tian + "属" + WX.charAt(tw) + "，人格" + ren + "属" + WX.charAt(rw) + "，两者" + r1 + "，" + relPhrase[r1.equals("相生") ? 0 : r1.equals("比和") ? 1 : 2],
                "人格" + WX.charAt(rw) + "与地格" + di + "属" + WX.charAt(dw) + "，两者" + r2 + "，" + relPhrase[r2.equals("相生") ? 0 : r2.equals("比和") ? 1 : 2],
                xing + ming + "三才配置为" + WX.charAt(tw) + WX.charAt(rw) + WX.charAt(dw) + "，" + SANCAI[score]);
        return map("typeface", String.join(" ", chars), "spell", String.join(" ", spell), "strokes", String.join(" ", strokes),
                "wuxing", String.join(" ", wxs),
                "tiange", tian + "（" + LUCK_CLASS[luckClass(tian)] + "）", "renge", ren + "（" + LUCK_CLASS[luckClass(ren)] + "）",
                "dige", di + "（" + LUCK_CLASS[luckClass(di)] + "）", "waige", wai + "（" + LUCK_CLASS[luckClass(wai)] + "）",
                "zongge", total + "（" + LUCK_CLASS[luckClass(total)] + "）",
                "tiangejixi", grid("天格", tian), "rengejiexi", grid("人格", ren), "digejiexi", grid("地格", di),
                "waigejiexi", grid("外格", wai), "sancaishuliaffect", map("affect", AFFECT[score], "explain", explain));
    }

    // ---- number readings: phone, QQ, plate, ID card ----

    private static final String[][] SHULI = {{"主事业顺遂，贵人相助，财源广进。", "主身心安泰，家庭和睦，名利双收。"},
            {"吉凶参半，宜守成，凡事三思而后行。", "先难后易，贵在坚持，终有所成。"},
            {"波折较多，宜谨慎行事，防小人破财。", "运势起伏，需积德行善以化解不利。"}};
    private static final String[] DIGIT = {"淡泊宁静，不喜争抢", "独立自主，有开创精神", "温和体贴，善于合作", "乐观开朗，表达力强",
            "踏实稳重，做事有条理", "热爱自由，喜欢变化", "重情重义，有责任感", "善于思考，追求真理", "目标明确，有经营头脑", "心怀宽广，乐于助人"};
    private static final String PROVINCES = "11北京12天津13河北14山西15内蒙古21辽宁22吉林23黑龙江31上海32江苏33浙江34安徽35福建36江西37山东"
            + "41河南42湖北43湖南44广东45广西46海南50重庆51四川52贵州53云南54西藏61陕西62甘肃63青海64宁夏65新疆71台湾81香港82澳门";

    static Object number(String a, Map<String, String> p) {
        String field = a.equals("shoujifx") ? "phnum" : a.equals("qqfx") ? "QQ" : a.equals("carfx") ? "cnum" : "idcnum";
        String what = a.equals("shoujifx") ? "手机号码" : a.equals("qqfx") ? "QQ号码" : a.equals("carfx") ? "车牌号码" : "身份证号码";
        String v = need(p, field);
        boolean ok = a.equals("shoujifx") ? v.matches("1\\d{10}") : a.equals("qqfx") ? v.matches("[1-9]\\d{4,11}")
                : a.equals("carfx") ? v.length() >= 5 && v.length() <= 8 : v.matches("\\d{17}[\\dXx]");
        LocalDate born = null;
        String prov = null;
        if (ok && a.equals("sfzfx")) {
            int at = PROVINCES.indexOf(v.substring(0, 2));
            prov = at >= 0 ? PROVINCES.substring(at + 2).split("\\d")[0] : null;
            try {
                born = LocalDate.of(Integer.parseInt(v.substring(6, 10)), Integer.parseInt(v.substring(10, 12)), Integer.parseInt(v.substring(12, 14)));
            } catch (RuntimeException e) {
                born = null;
            }
            ok = prov != null && born != null && born.getYear() > 1900 && !born.isAfter(LocalDate.now());
        }
        if (!ok) throw new ApiError(400, what + "格式不正确");
        String digits = v.replaceAll("\\D", "");
        int n = digits.isEmpty() ? hash(v) % 80 : Integer.parseInt(digits.substring(Math.max(0, digits.length() - 4))) % 80;
        if (n == 0) n = 80;
        int cls = luckClass(n);
        int[] freq = new int[10];
        int sum = 0, top = 0;
        for (char ch : digits.toCharArray()) {
            freq[ch - '0']++;
            sum += ch - '0';
        }
        for (int d = 1; d < 10; d++) if (freq[d] > freq[top]) top = d;
        String luck = what + v + "，取尾数" + (digits.isEmpty() ? "" : digits.substring(Math.max(0, digits.length() - 4)))
                + "除以80得数理" + n + "，属" + LUCK_CLASS[cls] + "。" + SHULI[cls][n % 2];
        String personality = "号码中数字" + top + "出现" + freq[top] + "次，最为突出，主其人" + DIGIT[top] + "；数字之和为" + sum + "，"
                + (sum % 2 == 0 ? "性格偏内敛，做事稳妥。" : "性格偏外向，行动力强。");
        Map<String, Object> data = map("luvkyAnalyze", luck, "personalityAnalyze", personality);
        if (born != null) {
            boolean male = (v.charAt(16) - '0') % 2 == 1;
            Solar solar = Solar.fromYmd(born.getYear(), born.getMonthValue(), born.getDayOfMonth());
            String sx = solar.getLunar().getYearShengXiao(), xz = solar.getXingZuo() + "座", gz = solar.getLunar().getYearInGanZhi();
            int age = LocalDate.now().getYear() - born.getYear();
            data.put("address", prov + "（行政区划代码" + v.substring(0, 6) + "）");
            data.put("gender", male ? "男" : "女");
            data.put("personalityAnalyze", "生于" + born.getYear() + "年" + born.getMonthValue() + "月" + born.getDayOfMonth() + "日，属" + sx
                    + "，" + xz + "。" + personality);
            data.put("loveAnalyze", xz + "的" + (male ? "他" : "她") + "，" + pick(LOVE, v, "love"));
            data.put("causeAnalyze", "生年" + gz + "，年干属" + WX.charAt(wx(gz.charAt(0))) + "，宜从事" + CAREER[wx(gz.charAt(0))] + "等行业。" + pick(CHANCE, v, "cause"));
            data.put("futureAnalyze", "今年" + age + "岁，" + (age < 30 ? "正是打基础的时候，多学习多积累，未来可期。"
                    : age < 50 ? "事业渐入佳境，宜稳中求进，兼顾家庭。" : "宜颐养身心，享受天伦之乐，晚景安康。") + pick(WARN, v, "future"));
        }
        return data;
    }

    // ---- small readings ----

    static Object blood(Map<String, String> p) {
        String[] types = {"A", "B", "AB", "O"};
        String[] trait = {"A型人细心谨慎、责任感强", "B型人热情奔放、随性自在", "AB型人理性冷静、富有创意", "O型人果断自信、重情重义"};
        String t1 = need(p, "bloodType1").replace("型", "").toUpperCase(), t2 = need(p, "bloodType2").replace("型", "").toUpperCase();
        int i = Arrays.asList(types).indexOf(t1), j = Arrays.asList(types).indexOf(t2);
        if (i < 0) throw bad("bloodType1");
        if (j < 0) throw bad("bloodType2");
        int score = 60 + hash("blood", Math.min(i, j), Math.max(i, j)) % 40;
        return map("content", t1 + "型与" + t2 + "型的配对指数为" + score + "分。" + trait[i] + (i == j ? "，同型相配，默契天成" : "；" + trait[j]) + "。"
                + (score >= 85 ? "两人互补性强，是令人羡慕的组合。" : score >= 70 ? "相处融洽，偶有分歧也能很快化解。" : "性格差异较大，需要更多耐心与包容。"));
    }

    static Object babySex(Map<String, String> p) {
        int age = num(p, "age", 16, 55), month = num(p, "month", 1, 12);
        // The folk rule: 49 - age + month + 19, odd for a boy.
        return map("babySex", (49 - age + month + 19) % 2 == 1 ? "男孩" : "女孩");
    }

    private static final String[] VERSES = {"身轻如燕少依凭，勤劳自立始功成；\n莫嫌早岁多辛苦，晚景犹能见月明。",
            "衣食平平度日长，辛勤耕作有余粮；\n若能守得心安处，中年以后福自昌。", "心灵手巧有才能，贵人扶持步步升；\n家业兴隆多喜庆，一生衣禄自丰盈。",
            "少年得志展鸿图，名利双收福有余；\n四海结交多益友，门庭兴旺乐安居。", "骨重福厚命非常，富贵荣华寿且长；\n德泽广施人敬仰，家声远播姓名扬。"};
    private static final String[] BONE = {"此命早年奔波，宜勤俭自立，中年后渐入佳境。", "此命衣食无忧，踏实肯干便能安稳度日。",
            "此命聪明能干，多得贵人相助，事业有成。", "此命福禄双全，名利可期，宜行善积德以保长久。", "此命福厚禄重，一生富贵，宜谦和待人。"};

    /** 称骨 weights in qian: the 60 year stem-branches from 甲子, the lunar months, the lunar days, the shichen from 子. */
    private static final int[] BONE_YEAR = {12, 9, 6, 7, 12, 5, 9, 8, 7, 8, 15, 9, 16, 8, 8, 19, 12, 6, 8, 7,
            5, 15, 6, 16, 15, 7, 9, 12, 10, 7, 15, 6, 5, 14, 14, 9, 7, 7, 9, 12, 8, 7, 13, 5, 14, 5, 9, 17, 5, 7,
            12, 8, 8, 6, 19, 6, 8, 16, 10, 7};
    private static final int[] BONE_MONTH = {6, 7, 18, 9, 5, 16, 9, 15, 18, 8, 9, 5};
    private static final int[] BONE_DAY = {5, 10, 8, 15, 16, 15, 8, 16, 8, 16, 9, 17, 8, 17, 10, 8, 9, 18, 5, 15,
            10, 9, 8, 9, 15, 18, 7, 8, 16, 6};
    private static final int[] BONE_HOUR = {16, 6, 7, 10, 9, 16, 10, 8, 8, 9, 6, 6};

    static Object bone(Map<String, String> p) {
        int y = num(p, "birthYear", 1901, 2099), m = num(p, "birthMonth", 1, 12), d = num(p, "birthDay", 1, 30);
        int z = (num(p, "birthHour", 0, 23) + 1) / 2 % 12;
        Lunar l;
        try {
            l = Lunar.fromYmd(y, m, d);
        } catch (IllegalArgumentException e) {
            throw bad("birthDay");
        }
        String gz = l.getYearInGanZhi();
        int yw = BONE_YEAR[LunarUtil.getJiaZiIndex(gz)], mw = BONE_MONTH[m - 1], dw = BONE_DAY[d - 1], tw = BONE_HOUR[z];
        int w = yw + mw + dw + tw, bucket = w <= 30 ? 0 : w <= 40 ? 1 : w <= 50 ? 2 : w <= 60 ? 3 : 4;
        String weight = w / 10 + "两" + (w % 10 == 0 ? "" : w % 10 + "钱");
        return map("dateOfBirth", "农历" + y + "年（" + gz + "年）" + l.getMonthInChinese() + "月" + l.getDayInChinese() + " " + ZHI.charAt(z) + "时",
                "boneWeight", weight, "verses", VERSES[bucket],
                "detail", "年骨" + yw / 10.0 + "两，月骨" + mw / 10.0 + "两，日骨" + dw / 10.0 + "两，时骨" + tw / 10.0 + "两，合计骨重" + weight + "。" + BONE[bucket]);
    }

    static Object xingzuo(Map<String, String> p) {
        String x1 = need(p, "xingzuo1"), x2 = need(p, "xingzuo2");
        int i = Arrays.asList(XZ).indexOf(x1), j = Arrays.asList(XZ).indexOf(x2);
        if (i < 0) throw bad("xingzuo1");
        if (j < 0) throw bad("xingzuo2");
        String elems = "火土风水";
        int e1 = i % 4, e2 = j % 4;
        int base = e1 == e2 ? 9 : Math.abs(e1 - e2) == 2 ? 8 : (e1 + e2 == 3) ? 5 : 6; // half-stars
        String[] keys = {"loveIndex", "marriageIndex", "friendshipIndex", "kinshipIndex"};
        Map<String, Object> data = new LinkedHashMap<>();
        StringBuilder detail = new StringBuilder(x1 + "（" + elems.charAt(e1) + "象）与" + x2 + "（" + elems.charAt(e2) + "象）：");
        detail.append(base >= 8 ? "元素相合，心意相通，相处自然轻松。" : base == 6 ? "性格各有所长，互相学习能走得更远。" : "节奏差异较大，需要彼此多一些耐心。");
        String[] names = {"爱情", "婚姻", "友情", "亲情"};
        for (int k = 0; k < 4; k++) {
            int half = Math.max(2, Math.min(10, base + hash("xz", Math.min(i, j), Math.max(i, j), k) % 3 - 1));
            String v = half % 2 == 0 ? String.valueOf(half / 2) : half / 2 + ".5";
            data.put(keys[k], v);
            detail.append(k == 0 ? "" : "，").append(names[k]).append("指数").append(v);
        }
        data.put("detail", detail.append("。").toString());
        return data;
    }

    static Object shengxiao(Map<String, String> p) {
        String z1 = need(p, "zodiac1"), z2 = need(p, "zodiac2");
        int i = SX.indexOf(z1), j = SX.indexOf(z2);
        if (z1.length() != 1 || i < 0) throw bad("zodiac1");
        if (z2.length() != 1 || j < 0) throw bad("zodiac2");
        String[] r = zhiRel(i, j);
        String[] tips = {"男方宜多体贴，女方宜多理解。", "男方担起家庭重任，女方打理生活细节，分工默契。", "双方宜共同规划未来，感情更稳固。", "闲暇时多结伴出游，可增进感情。"};
        return map("menAndWomen", map("chineseZodiac", "男" + z1 + "女" + z2, "content", "男属" + z1 + "与女属" + z2 + "，" + r[0] + "，" + r[2] + pick(tips, z1, z2, "m")),
                "womenAndMen", map("chineseZodiac", "女" + z1 + "男" + z2, "content", "女属" + z1 + "与男属" + z2 + "，" + r[0] + "，" + r[2] + pick(tips, z1, z2, "w")));
    }

    static Object finger(Map<String, String> p) {
        String[] fingers = {"大拇指", "食指", "中指", "无名指", "小拇指"};
        String[] dou = {"意志坚定", "判断力强", "执行力强", "感受力强", "表达力强"}, ji = {"随和包容", "善于学习", "适应力强", "重视家庭", "亲和力强"};
        String[] byCount = {"五箕：性情温和，随遇而安，人缘极好，但有时缺乏主见。", "一斗：心思细腻，做事认真，重视身边的人。",
                "二斗：头脑灵活，善于把握机会，理财有道。", "三斗：个性独立，有主见，遇事沉着冷静。", "四斗：意志坚定，目标明确，事业心强。",
                "五斗：领导能力强，做事果断，宜防过于刚硬。"};
        int n = 0;
        StringBuilder which = new StringBuilder(), traits = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            String k = "zw_" + (char) ('a' + i), v = need(p, k);
            if (!v.equals("x") && !v.equals("o")) throw bad(k);
            boolean isDou = v.equals("o");
            n += isDou ? 1 : 0;
            which.append(i == 0 ? "" : "、").append(fingers[i]).append(isDou ? "斗" : "箕");
            traits.append(i == 0 ? "" : "，").append(fingers[i]).append(isDou ? "为斗，" + dou[i] : "为箕，" + ji[i]);
        }
        return map("characterAnalysis", "您的指纹为" + n + "斗" + (5 - n) + "箕（" + which + "）。\r\n\r\n1." + byCount[n] + "\r\n\r\n2." + traits + "。");
    }

    static Object lot(Map<String, String> p) {
        int n = num(p, "num", 1, 100);
        String[] grades = {"上上", "上吉", "中吉", "中平", "下下"};
        String[] images = {"鲤跃龙门", "月照寒潭", "春风化雨", "孤舟待渡", "拨云见日", "枯木逢春", "守株待兔", "蛟龙入海"};
        String[] lines = {"春来花发满枝头", "一帆风顺过江流", "守得云开见月明", "莫向他乡觅旧游", "欲求好事须耐心", "风雨过后见彩虹", "水到渠成自有时", "登高望远路悠悠"};
        String[] verdict = {"大利", "可成", "平稳", "宜缓", "不宜"};
        int g = hash("lot", n) % grades.length;
        StringBuilder content = new StringBuilder("签诗：");
        int first = hash(n, "line"), step = 1 + 2 * (hash(n, "step") % 4); // odd step: four different lines
        for (int i = 0; i < 4; i++) content.append(lines[(first % lines.length + i * step) % lines.length]).append(i % 2 == 0 ? "，" : "。");
        content.append("\n解曰：").append(new String[]{"诸事大吉，所求皆遂。", "顺势而为，可得佳音。", "稳中有进，耐心可成。", "平平之象，守旧为宜。", "时运未至，静待时机。"}[g]);
        String[] topics = {"求财", "婚姻", "出行", "健康"};
        for (String t : topics) content.append("\n").append(t).append("：").append(verdict[Math.max(0, Math.min(4, g - 1 + hash(n, t) % 3))]);
        return map("title", grades[g] + "签 · " + images[hash(n, "image") % images.length], "content", content.toString());
    }
}
