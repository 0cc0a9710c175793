// Stand-in for the divination server's articles, banners and web pages; part of the fakeapi
// stand-in server, not the real service.
package fakeapi;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static fakeapi.Readings.hash;
import static fakeapi.Readings.map;
import static fakeapi.Readings.need;

/** The article catalogue (a finite number per category), banners, and the HTML pages served. */
class Pages {
    static final String[] CATS = {"星座运势", "生肖运程", "风水命理", "解梦说梦"};
    /** Articles per category (tid 1..4); 57 in all, so every list ends on a short page. */
    private static final int[] COUNTS = {23, 17, 12, 5};
    private static final String[][] SUBJECTS = {Readings.XZ,
            {"属鼠", "属牛", "属虎", "属兔", "属龙", "属蛇", "属马", "属羊", "属猴", "属鸡", "属狗", "属猪"},
            {"客厅", "卧室", "书房", "厨房", "办公桌", "大门"},
            {"梦见下雨", "梦见蛇", "梦见掉牙", "梦见考试", "梦见飞翔"}};
    private static final String[][] TOPICS = {
            {"本周爱情运势解析", "下半年事业运提醒", "最容易心动的时刻", "理财小贴士", "性格里的隐藏优点"},
            {"人今年的财运走势", "人本月的贵人方位", "人适合的幸运颜色", "人如何顺利度过本年"},
            {"摆设的五个讲究", "植物怎么选", "颜色搭配宜忌"},
            {"预示着什么"}};

    static String url(int id) {
        return FakeApiServer.BASE + "/article/" + id + ".html";
    }

    static String img(String name) {
        return FakeApiServer.BASE + "/img/" + name + ".png";
    }

    private static boolean exists(int id) {
        int tid = id / 100, n = id % 100;
        return tid >= 1 && tid <= 4 && n >= 1 && n <= COUNTS[tid - 1];
    }

    private static String title(int id) {
        int t = id / 100 - 1, n = id % 100;
        String[] s = SUBJECTS[t], topic = TOPICS[t];
        return s[n % s.length] + topic[(n / s.length + n) % topic.length];
    }

    private static LocalDate date(int id) {
        return LocalDate.of(2024, 1, 1).plusDays(id % 100 * 9L + id / 100);
    }

    /** Newest first; tid 0 is every category. */
    static List<Integer> ids(int tid) {
        List<Integer> ids = new ArrayList<>();
        for (int n = 23; n >= 1; n--) {
            for (int t = 1; t <= 4; t++) {
                if ((tid == 0 || tid == t) && n <= COUNTS[t - 1]) ids.add(t * 100 + n);
            }
        }
        return ids;
    }

    private static List<Map<String, Object>> items(List<Integer> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : ids) list.add(map("title", title(id), "url", url(id)));
        return list;
    }

    static Object appInit() {
        List<Object> banner = new ArrayList<>(), classify = new ArrayList<>();
        for (int t = 1; t <= CATS.length; t++) {
            banner.add(map("image", img("banner" + t), "jumpUrl", url(ids(t).get(0))));
            classify.add(map("tid", String.valueOf(t), "title", CATS[t - 1]));
        }
        return map("banner", banner, "classify", classify);
    }

    static Object index() {
        return items(ids(0).subList(0, 10));
    }

    static Object articleList(Map<String, String> p) {
        int page = Readings.num(p, "page", 1, 100000);
        int tid = Readings.num(p, "tid", 0, 1000);
        List<Integer> ids = tid <= CATS.length ? ids(tid) : new ArrayList<>();
        int from = Math.min((page - 1) * 10, ids.size());
        return map("list", items(ids.subList(from, Math.min(from + 10, ids.size()))));
    }

    /** A link to one of the catalogue's articles, chosen by the given parts. */
    static String anyUrl(Object... parts) {
        List<Integer> all = ids(0);
        return url(all.get(hash(parts) % all.size()));
    }

    static String article(String idText) {
        int id;
        try {
            id = Integer.parseInt(idText);
        } catch (NumberFormatException e) {
            return null;
        }
        if (!exists(id)) return null;
        String title = title(id), cat = CATS[id / 100 - 1];
        String[] lead = {"古人云：知命者不怨天。", "凡事有因有果，顺势而为方能事半功倍。", "生活中的点滴细节，往往影响着一个人的运势。"};
        return page(title, "<h1>" + title + "</h1><p class=\"meta\">" + cat + " · " + date(id) + "</p>"
                + "<img src=\"/img/article" + id + ".png\" alt=\"" + title + "\"/>"
                + "<p>" + lead[hash(id, "lead") % lead.length] + "本文围绕“" + title + "”展开，带您了解" + cat + "中的门道。</p>"
                + "<p>" + title + "并非一成不变，结合自身八字与流年来看更有参考价值。想了解自己的详细运程，可以试试八字算命。</p>");
    }

    static String agreement() {
        return page("个人隐私协议", "<h1>个人隐私协议</h1>"
                + "<p>1. 我们仅收集测算所需的信息（姓名、性别、出生日期与时辰、手机号码），用于生成测算结果与查询订单。</p>"
                + "<p>2. 您的个人信息不会出售或提供给第三方，法律法规另有规定的除外。</p>"
                + "<p>3. 支付通过微信支付完成，我们不保存您的支付账户信息。</p>"
                + "<p>4. 测算结果仅供娱乐参考，请理性看待。</p>");
    }

    static String notFound(String path) {
        return page("页面不存在", "<h1>404</h1><p>" + path.replace("<", "&lt;") + " 不存在</p>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/><meta name=\"viewport\" content=\"width=device-width\"/>"
                + "<title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    /** The "package" behind downloadUrl: any bytes do. */
    static byte[] apk(String name) {
        return ("stand-in package " + name + "\n").getBytes(StandardCharsets.UTF_8);
    }
}
