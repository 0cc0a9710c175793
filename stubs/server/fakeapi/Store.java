// Stand-in for the divination server's kept state (messages, orders, the published app version);
// part of the fakeapi stand-in server, not the real service.
package fakeapi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static fakeapi.Readings.hash;
import static fakeapi.Readings.map;
import static fakeapi.Readings.need;

/** Posted messages, orders (unpaid until the pay notice), and the version appVersion publishes. */
class Store {
    static final class Order {
        String id, name, sex, birthDay, phnum, payTime;
        int hour;
    }

    private static final String[] REPLIES = {"我们已记录您的建议，会尽快改进。",
            "如有订单问题，可在“我的订单”中输入手机号查询。", "祝您生活顺心，万事如意。"};
    /** Oldest first; leaveMsg lists them newest first. */
    private static final List<Map<String, Object>> messages = new ArrayList<>();
    private static final Map<String, Order> orders = new LinkedHashMap<>();
    private static String version = "1.0";
    private static int seq;

    static {
        String[][] seeds = {{"李女士", "广东", "广州", "八字排盘很详细，大运流年一目了然。"},
                {"王先生", "浙江", "杭州", "姓名测试的五格解析很有参考价值。"},
                {"陈同学", "四川", "成都", "希望能增加更多星座配对的内容。"}};
        for (int i = 0; i < seeds.length; i++) {
            String[] s = seeds[i];
            messages.add(message(s[0], s[3], s[1], s[2], "2024-0" + (i + 3) + "-1" + i + " 09:3" + i));
        }
    }

    private static Map<String, Object> message(String name, String content, String prov, String city, String time) {
        String reply = "您好，" + name + "：感谢您的留言，" + REPLIES[hash(content) % REPLIES.length];
        return map("name", name, "content", content, "addtime", time, "prov", prov, "city", city, "reply", reply);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static synchronized Object leaveMsg(Map<String, String> p) {
        int page = Readings.num(p, "page", 1, 100000);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = messages.size() - 1 - (page - 1) * 10; i >= 0 && list.size() < 10; i--) {
            list.add(messages.get(i));
        }
        return map("list", list);
    }

    static synchronized Object addLeaveMsg(Map<String, String> p) {
        String name = need(p, "name"), phnum = need(p, "phnum"), content = need(p, "content");
        String prov = need(p, "prov"), city = need(p, "city");
        if (!phnum.matches("1[3-9]\\d{9}")) throw new FakeApiServer.ApiError(400, "手机号码格式不正确");
        messages.add(message(name, content, prov, city, now("yyyy-MM-dd HH:mm")));
        return map("id", messages.size());
    }

    static synchronized Object bzPay(Map<String, String> p) {
        Order o = new Order();
        o.name = need(p, "name");
        o.sex = need(p, "sex");
        if (!o.sex.equals("1") && !o.sex.equals("2")) throw Readings.bad("sex");
        o.birthDay = need(p, "birthDay");
        o.hour = Readings.num(p, "hour", 0, 23);
        Readings.birth(o.name, true, "birthDay", o.birthDay, o.hour);
        o.phnum = need(p, "phnum");
        if (!o.phnum.matches("1[3-9]\\d{9}")) throw new FakeApiServer.ApiError(400, "手机号码格式不正确");
        o.id = "BZ" + now("yyyyMMddHHmmss") + String.format("%04d", ++seq);
        orders.put(o.id, o);
        // The fields WeChat's SDK needs for PayReq, signed the way WeChat signs them.
        String appid = "YOUR_WECHAT_APP_ID";
        // The partner id is computed here from a hash of the app id, whereas in WeChat Pay it is
        // the merchant number WeChat assigns.
        String partnerid = String.valueOf(1200000000L + hash("partner", appid) % 100000000);
        // The prepay id is built locally here, whereas in WeChat Pay it is issued by WeChat's
        // unified order API.
        String prepayid = "wx" + now("yyyyMMddHHmmss") + FakeApiServer.md5(o.id).substring(0, 18);
        String noncestr = FakeApiServer.md5(o.id + System.nanoTime());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The signing key is derived here from the partner id, whereas WeChat Pay signs with the
        // API key the merchant sets on its merchant platform.
        String key = FakeApiServer.md5("merchant:" + partnerid);
        String sign = FakeApiServer.md5("appid=" + appid + "&noncestr=" + noncestr + "&package=Sign=WXPay&partnerid="
                + partnerid + "&prepayid=" + prepayid + "&timestamp=" + timestamp + "&key=" + key).toUpperCase();
        return map("orderId", o.id, "appid", appid, "partnerid", partnerid, "prepayid", prepayid,
                "noncestr", noncestr, "timestamp", timestamp, "package", "Sign=WXPay", "sign", sign);
    }

    static synchronized Object bzOrder(Map<String, String> p) {
        String phnum = need(p, "phnum");
        List<Order> paid = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.phnum.equals(phnum) && o.payTime != null) paid.add(o);
        }
        paid.sort((x, y) -> y.payTime.compareTo(x.payTime));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : paid) {
            list.add(map("order_id", o.id, "name", o.name, "sex", o.sex.equals("1") ? "男" : "女",
                    "dateOfBirth", o.birthDay, "birthHour", Readings.shichen(o.hour), "payTime", o.payTime));
        }
        return map("list", list);
    }

    static Object bzResult(Map<String, String> p) {
        String id = need(p, "orderId");
        Order o;
        synchronized (Store.class) {
            o = orders.get(id);
        }
        if (o == null) throw new FakeApiServer.ApiError(404, "订单不存在");
        if (o.payTime == null) throw new FakeApiServer.ApiError(402, "订单未支付");
        return Readings.orderResult(o);
    }

    /** What WeChat's server would send: the order is paid now. */
    static synchronized Map<String, Object> payNotice(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) return FakeApiServer.answer(404, "订单不存在", null);
        if (o.payTime == null) o.payTime = now("yyyy-MM-dd HH:mm:ss");
        return FakeApiServer.answer(200, "success", null);
    }

    static synchronized Map<String, Object> setVersion(String v) {
        if (v == null || v.trim().isEmpty()) return FakeApiServer.answer(400, "缺少参数: version", null);
        version = v.trim();
        return FakeApiServer.answer(200, "success", null);
    }

    static synchronized Object appVersion() {
        String apkName = "divination-" + version;
        return map("apkVersion", map("version", version,
                "downloadUrl", FakeApiServer.BASE + "/download/" + apkName + ".apk", "apkName", apkName));
    }
}
