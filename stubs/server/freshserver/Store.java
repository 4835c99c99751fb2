/** Stand-in for the app's backend: the one shared in-memory state, seeded from /fresh-data.json. */
package freshserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * 数据: 种子数据 (分类、商品、地区、门店、优惠券模板、字典...) 和运行状态 (用户、购物车、订单、钱包...)
 */
class Store {

    static final long MINUTE = 60_000L, DAY = 24 * 60 * MINUTE;

    final String base;
    final Random rnd = new Random();
    // 种子
    final JSONObject dict, version;
    final JSONArray categories, areas, menus, groups, banners, faq, chargeOptions, discounts;
    final Map<String, String> cateParent = new HashMap<>();
    final Map<String, JSONObject> areaIndex = new HashMap<>();
    final Map<String, JSONObject> goods = new LinkedHashMap<>();
    final Map<String, JSONObject> cabinets = new LinkedHashMap<>();
    final Map<String, JSONObject> couponTemplates = new LinkedHashMap<>();
    final Map<String, JSONObject> teamGoods = new LinkedHashMap<>();
    // 状态
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, JSONObject> captchas = new HashMap<>();
    final Map<String, JSONObject> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, JSONObject> addresses = new LinkedHashMap<>();
    final Map<String, JSONObject> cart = new LinkedHashMap<>();
    final Map<String, JSONObject> userCoupons = new LinkedHashMap<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    final Map<String, JSONObject> teamOrders = new LinkedHashMap<>();
    final Map<String, JSONObject> recharges = new LinkedHashMap<>();
    final List<JSONObject> moneyRecords = new ArrayList<>();
    final List<JSONObject> history = new ArrayList<>();
    final List<JSONObject> feedback = new ArrayList<>();
    private long seq = 100000;
    long offset;

    Store(String base) throws IOException {
        this.base = base;
        JSONObject s = JSON.parseObject(new String(FreshServer.readAll(Store.class.getResourceAsStream("/fresh-data.json")), "UTF-8"));
        dict = s.getJSONObject("dictionary");
        version = s.getJSONObject("version");
        categories = s.getJSONArray("categories");
        areas = s.getJSONArray("areas");
        menus = s.getJSONArray("menus");
        groups = s.getJSONArray("groups");
        banners = s.getJSONArray("banners");
        faq = s.getJSONArray("faq");
        chargeOptions = s.getJSONArray("chargeOptions");
        discounts = s.getJSONArray("discounts");
        for (JSONObject first : list(categories)) {
            for (JSONObject second : list(first.getJSONArray("childList"))) {
                cateParent.put(second.getString("id"), first.getString("id"));
            }
        }
        for (JSONObject g : list(s.getJSONArray("goods"))) {
            g.putIfAbsent("num", g.getIntValue("storagecount"));
            g.put("sellcount", g.getIntValue("storagecount") - g.getIntValue("num"));
            g.put("status", "1");
            g.putIfAbsent("mainunit", "份");
            goods.put(g.getString("id"), g);
        }
        for (JSONObject p : list(areas)) {
            areaIndex.put(p.getString("id"), place(p, null, null));
            for (JSONObject c : list(p.getJSONArray("cityList"))) {
                areaIndex.put(c.getString("id"), place(p, c, null));
                for (JSONObject a : list(c.getJSONArray("areaList"))) {
                    areaIndex.put(a.getString("id"), place(p, c, a));
                }
            }
        }
        for (JSONObject c : list(s.getJSONArray("cabinets"))) {
            JSONObject place = areaIndex.get(c.getString("areaid"));
            c.put("cityid", place.getString("cityid"));
            c.put("areaName", place.getString("areaname"));
            cabinets.put(c.getString("id"), c);
        }
        long today = dayStart(now());
        for (JSONObject t : list(s.getJSONArray("couponTemplates"))) {
            long end = today + (t.getIntValue("days") + 1) * DAY - 1000;
            t.put("start", Math.min(today, dayStart(end - 7 * DAY)));
            t.put("end", end);
            couponTemplates.put(t.getString("id"), t);
        }
        for (JSONObject t : list(s.getJSONArray("teamGoods"))) {
            t.put("endtime", now() + t.getIntValue("days") * DAY);
            t.put("starttime", Math.min(now(), t.getLongValue("endtime")) - 2 * DAY);
            t.put("createdate", t.getLongValue("starttime"));
            teamGoods.put(t.getString("id"), t);
        }
        for (JSONObject su : list(s.getJSONArray("users"))) {
            JSONObject u = newUser(su.getString("phone"));
            u.put("password", su.getString("password"));
            u.put("paypass", su.containsKey("paypass") ? su.getString("paypass") : "");
            u.put("username", su.getString("username"));
            u.put("balance", su.getDoubleValue("balance"));
            for (Object cp : su.getJSONArray("coupons") == null ? new JSONArray() : su.getJSONArray("coupons")) {
                grantCoupon(u, couponTemplates.get(cp));
            }
        }
        for (JSONObject t : list(s.getJSONArray("teams"))) {
            Orders.seedTeam(this, teamGoods.get(t.getString("teamgoodsid")), userBy("phone", t.getString("leaderPhone")));
        }
    }

    private static JSONObject place(JSONObject p, JSONObject c, JSONObject a) {
        JSONObject o = new JSONObject();
        o.put("provinceid", p.getString("id"));
        o.put("provincename", p.getString("name"));
        o.put("cityid", c == null ? "" : c.getString("id"));
        o.put("cityname", c == null ? "" : c.getString("name"));
        o.put("areaid", a == null ? "" : a.getString("id"));
        o.put("areaname", a == null ? "" : a.getString("name"));
        return o;
    }

    static List<JSONObject> list(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                out.add(array.getJSONObject(i));
            }
        }
        return out;
    }

    static JSONObject copy(JSONObject o) {
        return new JSONObject(new LinkedHashMap<>(o));
    }

    long now() {
        return System.currentTimeMillis() + offset;
    }

    static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static String fmt(long t) {
        return t == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    String img(String name) {
        return name == null ? null : base + "/img/" + name + ".png";
    }

    String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(rnd.nextInt(10));
        }
        return sb.toString();
    }

    /** 图形验证码: 4 位数字, 一次有效, 5 分钟 */
    String newCaptcha(String phone) {
        String code = code(4);
        JSONObject c = new JSONObject();
        c.put("code", code);
        c.put("expiry", now() + 5 * MINUTE);
        captchas.put(phone, c);
        System.out.println("[fresh] captcha " + phone + " " + code);
        return code;
    }

    // ---------- 用户 ----------

    JSONObject userBy(String key, String value) {
        for (JSONObject u : users.values()) {
            if (value != null && !value.isEmpty() && value.equals(u.getString(key))) {
                return u;
            }
        }
        return null;
    }

    JSONObject newUser(String phone) {
        JSONObject u = new JSONObject();
        u.put("id", nextId());
        u.put("phone", phone);
        u.put("password", "");
        u.put("paypass", "");
        u.put("openid", "");
        u.put("username", phone != null && phone.length() > 4 ? "用户" + phone.substring(phone.length() - 4) : "DM生鲜用户");
        u.put("image", img("avatar"));
        u.put("balance", 0.0);
        u.put("status", 0);
        u.put("createdate", now());
        u.put("gifts", new JSONArray());
        users.put(u.getString("id"), u);
        return u;
    }

    /** 登录: 发新 token, 旧 token 作废 */
    void issueToken(JSONObject u) {
        tokens.remove(u.getString("token"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.getString("id"));
        u.put("token", token);
    }

    /** LoginResponseParam */
    JSONObject userView(JSONObject u) {
        JSONObject v = new JSONObject();
        for (String k : new String[]{"id", "token", "phone", "username", "image", "openid", "status"}) {
            v.put(k, u.get(k));
        }
        v.put("balance", round(u.getDoubleValue("balance")));
        v.put("paypass", u.getString("paypass").isEmpty() ? "" : "******");
        int n = 0;
        for (JSONObject c : userCoupons.values()) {
            n += c.getString("memberid").equals(u.getString("id")) && usable(c) ? 1 : 0;
        }
        v.put("couponNum", n);
        v.put("newCount", 0);
        v.put("createdate", fmt(u.getLongValue("createdate")));
        return v;
    }

    /** 余额变动和明细: type 0 支出, 1 收入 */
    void credit(JSONObject u, double amount, int type, String info) {
        u.put("balance", round(u.getDoubleValue("balance") + (type == 0 ? -amount : amount)));
        JSONObject r = new JSONObject();
        r.put("id", nextId());
        r.put("userid", u.getString("id"));
        r.put("type", type);
        r.put("num", money(amount));
        r.put("info", info);
        r.put("createdate", fmt(now()));
        r.put("balance", money(u.getDoubleValue("balance")));
        moneyRecords.add(0, r);
    }

    // ---------- 优惠券 ----------

    JSONObject grantCoupon(JSONObject u, JSONObject t) {
        JSONObject c = new JSONObject();
        c.put("id", nextId());
        c.put("couponid", t.getString("id"));
        c.put("memberid", u.getString("id"));
        c.put("status", 0);
        c.put("createdate", now());
        userCoupons.put(c.getString("id"), c);
        return c;
    }

    boolean usable(JSONObject uc) {
        JSONObject t = couponTemplates.get(uc.getString("couponid"));
        return uc.getIntValue("status") == 0 && t.getLongValue("start") <= now() && now() <= t.getLongValue("end");
    }

    /** 用户优惠券 (CouponResponseObject.DataBean / CouponInfoResponseParam) */
    JSONObject couponView(JSONObject uc) {
        JSONObject t = couponTemplates.get(uc.getString("couponid"));
        JSONObject v = new JSONObject();
        v.put("id", uc.getString("id"));
        v.put("couponid", t.getString("id"));
        v.put("memberid", uc.getString("memberid"));
        v.put("name", t.getString("titile"));
        v.put("titile", t.getString("titile"));
        v.put("info", t.getString("info"));
        v.put("price", t.getDoubleValue("money"));
        v.put("money", t.getDoubleValue("money"));
        v.put("fullmoney", t.getDoubleValue("fullmoney"));
        v.put("start", day(t.getLongValue("start")));
        v.put("end", day(t.getLongValue("end")));
        v.put("startdateStr", day(t.getLongValue("start")));
        v.put("enddateStr", day(t.getLongValue("end")));
        v.put("startdate", fmt(t.getLongValue("start")));
        v.put("enddate", fmt(t.getLongValue("end")));
        v.put("status", usable(uc) || uc.getIntValue("status") == 1 ? uc.getIntValue("status") : 2);
        v.put("num", 1);
        v.put("createdate", fmt(uc.getLongValue("createdate")));
        v.put("isdeleted", "0");
        return v;
    }

    /** 优惠券模板适用的商品金额 (goodsIds 为空 = 全场) */
    double eligible(JSONObject t, Map<String, Double> lineTotals) {
        JSONArray ids = t.getJSONArray("goodsIds");
        double sum = 0;
        for (Map.Entry<String, Double> e : lineTotals.entrySet()) {
            sum += ids == null || ids.isEmpty() || ids.contains(e.getKey()) ? e.getValue() : 0;
        }
        return round(sum);
    }

    // ---------- 商品、门店 ----------

    /** GoodsDO */
    JSONObject goodsView(JSONObject g) {
        JSONObject v = new JSONObject();
        for (String k : new String[]{"id", "name", "price", "costprice", "mainunit", "labelName", "sellcount", "storagecount", "num",
                "buyup", "secnum", "secunit", "unitprice", "info", "cateid", "status"}) {
            v.put(k, g.get(k));
        }
        v.put("imgurl", img(g.getString("img")));
        v.put("parentCateId", cateParent.get(g.getString("cateid")));
        return v;
    }

    List<JSONObject> goodsViews(Iterable<?> ids) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : ids) {
            JSONObject g = goods.get(String.valueOf(id));
            if (g != null && "1".equals(g.getString("status"))) {
                out.add(goodsView(g));
            }
        }
        return out;
    }

    /** CabinetDO */
    static JSONObject cabinetView(JSONObject c) {
        JSONObject v = new JSONObject();
        for (String k : new String[]{"id", "title", "addr", "lat", "lon", "cityid", "areaid", "areaName", "startTime", "endTime", "linkphone"}) {
            v.put(k, c.get(k));
        }
        return v;
    }
}
