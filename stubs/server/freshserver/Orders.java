/** Stand-in for the app's backend: orders, payments, pickup, group buys (team orders) and the /admin steps. */
package freshserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import freshserver.FreshServer.Fail;
import freshserver.FreshServer.Req;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 订单: 0 待付款, 1 待备货/待发货, 2 待取货/待收货, 3 已完成, 4 已取消, 5 已退款, 6 拼团待分享;
 * type 0 普通, 2 拼团; sendType 0 自提, 1 快递; paytype 0 余额, 1 微信, 2 支付宝
 */
class Orders {

    static void register(FreshServer s) {
        s.on("api/orders/ordersPaySave.do", Orders::cartOrder);
        s.on("api/orders/ordersGroupSave.do", Orders::teamOrder);
        s.on("api/orders/ordersPay.do", Orders::payBalance);
        s.on("api/orders/appwxorderadd.do", Orders::wechatPrepay);
        s.on("api/orders/orderParam.do", Orders::alipayParam);
        s.on("api/orders/getOrdersList.do", Orders::list);
        s.on("api/orderCount.do", Orders::count);
        s.on("api/orders/getOrdersById.do", Orders::detail);
        s.on("api/orders/cancelOrers.do", Orders::cancelApi);
        s.on("api/orders/delete.do", Orders::delete);
        s.on("api/orders/confirmOrder.do", Orders::confirm);
        s.on("api/orders/getPickOrdersList.do", r -> ordersList(r, mine(r, 2)));
        s.on("api/ordercheck/getlist.do", Orders::checkList);
        s.on("api/getShare.do", Orders::share);
        s.on("api/team_goods_list.do", Orders::teamGoodsList);
        s.on("api/get_team_goods.do", Orders::teamGoodsDetail);
        s.on("api/team_list.do", Orders::teamList);
        s.on("api/teamorder/getInfo.do", Orders::teamInfo);
    }

    // ---------- 下单 ----------

    static JSONObject cabinet(Req r) {
        JSONObject cab = r.st.cabinets.get(r.str("cabId"));
        if (cab == null) {
            throw new Fail("请选择门店！");
        }
        return cab;
    }

    /** 新订单: 门店信息、次日提货时间, 15 分钟内未付款自动取消 */
    static JSONObject newOrder(Store st, JSONObject u, JSONObject cab, int type, int sendType) {
        JSONObject o = new JSONObject();
        o.put("id", st.nextId());
        o.put("userid", u.getString("id"));
        o.put("status", 0);
        o.put("type", type);
        o.put("sendType", sendType);
        o.put("paystatus", "0");
        o.put("createdate", st.now());
        o.put("expiresAt", st.now() + 15 * Store.MINUTE);
        o.put("cabId", cab.getString("id"));
        o.put("cabTitle", cab.getString("title"));
        o.put("address", cab.getString("addr"));
        o.put("lat", Double.parseDouble(cab.getString("lat")));
        o.put("lon", Double.parseDouble(cab.getString("lon")));
        o.put("kfPhone", cab.getString("linkphone"));
        o.put("takestarttime", Store.day(Store.dayStart(st.now()) + Store.DAY) + " " + cab.getString("startTime") + "-" + cab.getString("endTime"));
        o.put("couponprice", 0.0);
        o.put("shoppingbag", 0);
        o.put("shoppingbagprice", 0.0);
        o.put("kdfee", 0.0);
        o.put("items", new JSONArray());
        return o;
    }

    /** 加一行商品并扣库存 */
    static void addItem(Store st, JSONObject o, JSONObject g, int num, double price) {
        try {
            Shop.checkNum(g, num);
        } catch (Fail f) {
            throw new Fail(g.getString("name") + "：" + f.getMessage());
        }
        JSONObject item = new JSONObject();
        item.put("goodsid", g.getString("id"));
        item.put("num", num);
        item.put("price", price);
        o.getJSONArray("items").add(item);
        g.put("num", g.getIntValue("num") - num);
        g.put("sellcount", g.getIntValue("sellcount") + num);
    }

    static double goodsTotal(JSONObject o) {
        double sum = 0;
        for (JSONObject item : Store.list(o.getJSONArray("items"))) {
            sum += item.getDoubleValue("price") * item.getIntValue("num");
        }
        return Store.round(sum);
    }

    /** 购物车下单: 商品 − 优惠券 + 购物袋 (自提) + 运费 (快递) */
    static JSONObject cartOrder(Req r) {
        JSONObject u = r.user();
        String uid = u.getString("id");
        JSONObject cab = cabinet(r);
        int sendType = r.param.getIntValue("sendType");
        List<JSONObject> lines = new ArrayList<>();
        for (Object id : r.param.getJSONArray("goodData") == null ? new JSONArray() : r.param.getJSONArray("goodData")) {
            lines.add(Shop.ownLine(r, uid, String.valueOf(id)));
        }
        if (lines.isEmpty()) {
            throw new Fail("请选择要购买的商品");
        }
        JSONObject address = r.st.addresses.get(r.str("addr"));
        if (sendType == 1 && (address == null || !address.getString("userid").equals(uid))) {
            throw new Fail("请选择收货地址");
        }
        JSONObject coupon = r.st.userCoupons.get(r.str("coupons"));
        if (!r.str("coupons").isEmpty() && (coupon == null || !coupon.getString("memberid").equals(uid) || !r.st.usable(coupon))) {
            throw new Fail("优惠券不可用");
        }
        JSONObject o = newOrder(r.st, u, cab, 0, sendType);
        Map<String, Double> totals = new LinkedHashMap<>();
        for (JSONObject line : lines) {
            JSONObject g = Shop.goods(r, line.getString("goodsid"));
            totals.merge(g.getString("id"), g.getDoubleValue("price") * line.getIntValue("num"), Double::sum);
        }
        if (coupon != null && r.st.eligible(r.st.couponTemplates.get(coupon.getString("couponid")), totals)
                < r.st.couponTemplates.get(coupon.getString("couponid")).getDoubleValue("fullmoney")) {
            throw new Fail("未满足优惠券使用条件");
        }
        for (JSONObject line : lines) {
            JSONObject g = r.st.goods.get(line.getString("goodsid"));
            addItem(r.st, o, g, line.getIntValue("num"), g.getDoubleValue("price"));
        }
        if (coupon != null) {
            coupon.put("status", 1);
            o.put("couponid", coupon.getString("id"));
            o.put("couponprice", r.st.couponTemplates.get(coupon.getString("couponid")).getDoubleValue("money"));
        }
        if (sendType == 0 && "1".equals(r.str("prompt"))) {
            o.put("shoppingbag", 1);
            o.put("shoppingbagprice", Double.parseDouble(r.st.dict.getString("BAG_PRICE")));
        }
        if (sendType == 1) {
            o.put("kdfee", Double.parseDouble(r.st.dict.getString("KD_FEE")));
            o.put("addressid", address.getString("id"));
            o.put("addr", address.getString("provincename") + address.getString("cityname") + address.getString("areaname") + address.getString("addr"));
            o.put("linkName", address.getString("receiver"));
            o.put("linkPhone", address.getString("receiverMobile"));
        }
        double money = Store.round(Math.max(0, goodsTotal(o) - o.getDoubleValue("couponprice") + o.getDoubleValue("shoppingbagprice") + o.getDoubleValue("kdfee")));
        o.put("money", money);
        if (!Store.money(money).equals(r.str("totalVal"))) {
            System.out.println("[fresh] order " + o.getString("id") + ": client total " + r.str("totalVal") + " != " + Store.money(money));
        }
        for (JSONObject line : lines) {
            r.st.cart.remove(line.getString("id"));
        }
        r.st.orders.put(o.getString("id"), o);
        JSONObject out = new JSONObject();
        out.put("orderid", o.getString("id"));
        return out;
    }

    static JSONObject teamGoodsOf(Store st, String id) {
        JSONObject tg = st.teamGoods.get(id);
        if (tg == null) {
            throw new Fail("拼团商品不存在");
        }
        return tg;
    }

    static boolean joinable(Store st, JSONObject team) {
        return "0".equals(team.getString("status")) && team.getLongValue("expiresAt") > st.now() && team.getIntValue("num") < team.getIntValue("endnum");
    }

    /** 开团 (type "2", teamGoodsId) 或参团 (type "0", teamOrderId): 一件商品, 拼团价 */
    static JSONObject teamOrder(Req r) {
        JSONObject u = r.user();
        JSONObject cab = cabinet(r);
        JSONObject team = null, tg;
        if ("2".equals(r.str("type"))) {
            tg = teamGoodsOf(r.st, r.str("teamGoodsId"));
            if (tg.getLongValue("endtime") < r.st.now()) {
                throw new Fail("拼团已结束");
            }
        } else {
            team = r.st.teamOrders.get(r.str("teamOrderId"));
            if (team == null) {
                throw new Fail("该团不存在");
            }
            tg = r.st.teamGoods.get(team.getString("teamgoodsid"));
            if (!joinable(r.st, team)) {
                throw new Fail("该团已满或已结束");
            }
            if (team.getString("leaderid").equals(u.getString("id"))) {
                throw new Fail("不能参与自己的团");
            }
            for (JSONObject m : Store.list(team.getJSONArray("members"))) {
                if (m.getString("userId").equals(u.getString("id"))) {
                    throw new Fail("您已参与该团");
                }
            }
        }
        JSONObject out = new JSONObject();
        out.put("orderid", newTeamOrder(r.st, u, cab, tg, team).getString("id"));
        return out;
    }

    static JSONObject newTeamOrder(Store st, JSONObject u, JSONObject cab, JSONObject tg, JSONObject team) {
        JSONObject o = newOrder(st, u, cab, 2, 0);
        addItem(st, o, st.goods.get(tg.getString("goodsid")), 1, tg.getDoubleValue("price"));
        o.put("money", tg.getDoubleValue("price"));
        if (team == null) {
            team = new JSONObject();
            team.put("id", st.nextId());
            team.put("teamgoodsid", tg.getString("id"));
            team.put("leaderid", u.getString("id"));
            team.put("endnum", tg.getIntValue("num"));
            team.put("num", 0);
            team.put("status", "0");
            team.put("createdate", st.now());
            team.put("expiresAt", Math.min(tg.getLongValue("endtime"), st.now() + Store.DAY));
            team.put("members", new JSONArray());
            st.teamOrders.put(team.getString("id"), team);
        }
        JSONObject m = new JSONObject();
        m.put("userId", u.getString("id"));
        m.put("orderId", o.getString("id"));
        m.put("isLeader", u.getString("id").equals(team.getString("leaderid")) ? 1 : 0);
        team.getJSONArray("members").add(m);
        o.put("teamOrderId", team.getString("id"));
        st.orders.put(o.getString("id"), o);
        return o;
    }

    /** 种子里的开团: 团长已付款 (微信) */
    static void seedTeam(Store st, JSONObject tg, JSONObject leader) {
        paid(st, newTeamOrder(st, leader, st.cabinets.values().iterator().next(), tg, null), 1);
    }

    // ---------- 支付 ----------

    /** 付款完成: 发提货码; 普通单 → 2 待取货 (自提) / 1 待发货 (快递); 拼团单 → 6, 成团时全团同样处理 */
    static void paid(Store st, JSONObject o, int paytype) {
        o.put("paystatus", "1");
        o.put("paytype", paytype);
        o.put("paydate", st.now());
        String code;
        do {
            code = st.code(6);
        } while (pickcodeUsed(st, code));
        o.put("pickcode", code);
        if (o.getIntValue("type") != 2) {
            o.put("status", ready(o));
            return;
        }
        o.put("status", 6);
        JSONObject team = st.teamOrders.get(o.getString("teamOrderId"));
        team.put("num", team.getIntValue("num") + 1);
        if (team.getIntValue("num") >= team.getIntValue("endnum")) {
            team.put("status", "1");
            for (JSONObject m : Store.list(team.getJSONArray("members"))) {
                JSONObject mo = st.orders.get(m.getString("orderId"));
                if (mo.getIntValue("status") == 6) {
                    mo.put("status", ready(mo));
                }
            }
        }
    }

    /** 付款 (成团) 后的状态: 自提 2 待取货, 快递 1 待发货 */
    static int ready(JSONObject o) {
        return o.getIntValue("sendType") == 0 ? 2 : 1;
    }

    static boolean pickcodeUsed(Store st, String code) {
        for (JSONObject o : st.orders.values()) {
            if (code.equals(o.getString("pickcode")) && o.getIntValue("status") < 3) {
                return true;
            }
        }
        return false;
    }

    static JSONObject ownOrder(Req r, String id) {
        JSONObject o = r.st.orders.get(id);
        if (o == null || !o.getString("userid").equals(r.user().getString("id")) || o.getBooleanValue("deleted")) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    /** 余额支付: val 为支付密码 */
    static JSONObject payBalance(Req r) {
        JSONObject u = r.user();
        JSONObject o = ownOrder(r, r.str("orderid"));
        if (o.getIntValue("status") != 0) {
            throw new Fail("订单已支付或已取消");
        }
        if (o.getIntValue("type") == 2 && !joinable(r.st, r.st.teamOrders.get(o.getString("teamOrderId")))) {
            throw new Fail("该团已满或已结束，请取消订单");
        }
        if (u.getString("paypass").isEmpty()) {
            throw new Fail("请先设置支付密码");
        }
        if (!u.getString("paypass").equals(r.str("val"))) {
            throw new Fail("支付密码错误");
        }
        if (u.getDoubleValue("balance") < o.getDoubleValue("money")) {
            throw new Fail("账户余额不足，请切换支付方式");
        }
        r.st.credit(u, o.getDoubleValue("money"), 0, "订单支付");
        paid(r.st, o, 0);
        return null;
    }

    /** 待支付的订单或充值单 */
    static JSONObject payable(Req r, String id) {
        String uid = r.user().getString("id");
        JSONObject o = r.st.orders.containsKey(id) ? r.st.orders.get(id) : r.st.recharges.get(id);
        if (o == null || !o.getString("userid").equals(uid)) {
            throw new Fail("订单不存在");
        }
        if (!"0".equals(o.getString("status"))) {
            throw new Fail("订单已支付或已取消");
        }
        return o;
    }

    static String hash(String alg, String text) {
        try {
            byte[] d = MessageDigest.getInstance(alg).digest(text.getBytes("UTF-8"));
            return String.format("%0" + d.length * 2 + "X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 微信预支付 (计费): 只回下单参数, 订单不会因此变为已支付 */
    static JSONObject wechatPrepay(Req r) {
        JSONObject o = payable(r, r.str("orderId"));
        if (r.st.orders.containsKey(o.getString("id"))) {
            o.put("paytype", 1);
        }
        Map<String, String> p = new TreeMap<>();
        p.put("appid", "YOUR_WX_APPID");
        p.put("partnerid", "YOUR_WX_PARTNER_ID");
        // The prepayid is made here from the order id and the clock, whereas with WeChat Pay it is
        // returned by WeChat's unified order call, so WeChat has no record of it.
        p.put("prepayid", "wx" + o.getString("id") + r.st.now());
        p.put("package", "Sign=WXPay");
        p.put("noncestr", hash("MD5", o.getString("id") + r.st.now()).substring(0, 16));
        p.put("timestamp", String.valueOf(r.st.now() / 1000));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        JSONObject param = new JSONObject();
        param.putAll(p);
        param.put("packageStr", param.remove("package"));
        param.put("sign", hash("MD5", sb + "key=YOUR_WX_API_KEY"));
        JSONObject out = new JSONObject();
        out.put("param", param);
        return out;
    }

    /** 支付宝下单串 (计费): 订单不会因此变为已支付 */
    static JSONObject alipayParam(Req r) {
        JSONObject o = payable(r, r.str("id"));
        if (r.st.orders.containsKey(o.getString("id"))) {
            o.put("paytype", 2);
        }
        JSONObject biz = new JSONObject();
        biz.put("out_trade_no", o.getString("id"));
        biz.put("total_amount", Store.money(o.getDoubleValue("money")));
        biz.put("subject", r.st.orders.containsKey(o.getString("id")) ? "DM生鲜订单" : "DM生鲜充值");
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        try {
            String text = "app_id=YOUR_ALIPAY_APPID&biz_content=" + URLEncoder.encode(biz.toJSONString(), "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + URLEncoder.encode(Store.fmt(r.st.now()), "UTF-8") + "&version=1.0";
            JSONObject out = new JSONObject();
            // The sign is a plain SHA-256 hex digest of the text, whereas Alipay's RSA2 sign type
            // expects an RSA signature over SHA-256 made with the merchant's private key.
            out.put("payparam", text + "&sign=" + hash("SHA-256", text));
            return out;
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------- 查询 ----------

    /** 列表状态: -1 全部, 5 → 6 (待分享), 2 → 2 自提 (待取货), 6 → 2 快递 (待收货), 其余原样 */
    static List<JSONObject> mine(Req r, int status) {
        String uid = r.user().getString("id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : r.st.orders.values()) {
            int s = o.getIntValue("status"), send = o.getIntValue("sendType");
            boolean hit = status == -1 || (status == 5 ? s == 6 : status == 2 ? s == 2 && send == 0 : status == 6 ? s == 2 && send == 1 : s == status);
            if (o.getString("userid").equals(uid) && !o.getBooleanValue("deleted") && hit) {
                out.add(0, o);
            }
        }
        return out;
    }

    static JSONObject ordersList(Req r, List<JSONObject> orders) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : orders) {
            out.add(view(r.st, o));
        }
        JSONObject res = new JSONObject();
        res.put("ordersList", out);
        return res;
    }

    static JSONObject list(Req r) {
        return ordersList(r, r.page(mine(r, r.param.containsKey("status") ? r.param.getIntValue("status") : -1)));
    }

    static JSONObject count(Req r) {
        JSONObject d = new JSONObject();
        d.put("waitPayNum", mine(r, 0).size());
        d.put("shareNum", mine(r, 5).size());
        d.put("thNum", mine(r, 2).size());
        d.put("shNum", mine(r, 6).size());
        d.put("doneNum", mine(r, 3).size());
        d.put("cancelNum", mine(r, 4).size());
        int cartNum = 0;
        for (JSONObject l : Shop.linesOf(r.st, r.user().getString("id"))) {
            cartNum += l.getIntValue("num");
        }
        d.put("cartNum", cartNum);
        return Accounts.data(d);
    }

    /** 订单 (列表、详情、提货单三种 bean 共用): 金额两种拼写都给 */
    static JSONObject view(Store st, JSONObject o) {
        JSONObject v = new JSONObject();
        for (String k : new String[]{"id", "userid", "status", "type", "sendType", "paystatus", "paytype", "money", "couponprice", "shoppingbag",
                "shoppingbagprice", "kdfee", "takestarttime", "pickcode", "cabTitle", "address", "lat", "lon", "kfPhone", "addressid", "addr",
                "linkName", "linkPhone", "kdname", "kdcode", "teamOrderId"}) {
            v.put(k, o.get(k));
        }
        double act = o.containsKey("actPrice") ? o.getDoubleValue("actPrice") : o.getDoubleValue("money");
        v.put("actPrice", act);
        v.put("actprice", act);
        v.put("actBackPrice", o.getDoubleValue("actBackPrice"));
        v.put("actbackprice", o.getDoubleValue("actBackPrice"));
        v.put("qrcode", o.getString("pickcode"));
        v.put("createdate", Store.fmt(o.getLongValue("createdate")));
        v.put("ordertime", Store.fmt(o.getLongValue("createdate")));
        v.put("paydate", Store.fmt(o.getLongValue("paydate")));
        v.put("orderendtime", Store.fmt(o.getLongValue("orderendtime")));
        v.put("canceltime", Store.fmt(o.getLongValue("canceltime")));
        v.put("isdeleted", o.getBooleanValue("deleted") ? "1" : "0");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : Store.list(o.getJSONArray("items"))) {
            JSONObject gv = st.goodsView(st.goods.get(item.getString("goodsid")));
            JSONObject goods = new JSONObject();
            for (String k : new String[]{"id", "name", "imgurl", "mainunit", "labelName"}) {
                goods.put(k, gv.get(k));
            }
            JSONObject i = new JSONObject();
            i.put("goodsid", item.getString("goodsid"));
            i.put("num", item.getIntValue("num"));
            i.put("price", item.getDoubleValue("price"));
            i.put("actPrice", item.getDoubleValue("price"));
            i.put("goods", goods);
            items.add(i);
        }
        v.put("list", items);
        return v;
    }

    static JSONObject detail(Req r) {
        JSONObject o = ownOrder(r, r.str("id"));
        JSONObject out = new JSONObject();
        out.put("orders", view(r.st, o));
        out.put("hjMoney", goodsTotal(o));
        return out;
    }

    /** 取消: 退券、退库存; 已付款的退回余额 */
    static void cancel(Store st, JSONObject o, int status, String info) {
        o.put("status", status);
        o.put("canceltime", st.now());
        JSONObject coupon = st.userCoupons.get(o.getString("couponid"));
        if (coupon != null) {
            coupon.put("status", 0);
        }
        for (JSONObject item : Store.list(o.getJSONArray("items"))) {
            JSONObject g = st.goods.get(item.getString("goodsid"));
            g.put("num", g.getIntValue("num") + item.getIntValue("num"));
            g.put("sellcount", g.getIntValue("sellcount") - item.getIntValue("num"));
        }
        if ("1".equals(o.getString("paystatus"))) {
            st.credit(st.users.get(o.getString("userid")), o.getDoubleValue("money"), 1, info);
        }
        JSONObject team = st.teamOrders.get(o.getString("teamOrderId"));
        if (team != null && "0".equals(team.getString("status"))) {
            JSONArray members = team.getJSONArray("members");
            for (JSONObject m : Store.list(members)) {
                if (m.getString("orderId").equals(o.getString("id"))) {
                    members.remove(m);
                }
            }
            team.put("num", team.getIntValue("num") - ("1".equals(o.getString("paystatus")) ? 1 : 0));
            team.put("status", members.isEmpty() ? "2" : "0");
        }
    }

    static JSONObject cancelApi(Req r) {
        JSONObject o = ownOrder(r, r.str("id"));
        int s = o.getIntValue("status");
        if (s != 0 && s != 1 && s != 6) {
            throw new Fail("当前订单不能取消");
        }
        cancel(r.st, o, 4, "订单取消退款");
        return null;
    }

    static JSONObject delete(Req r) {
        JSONObject o = ownOrder(r, r.str("id"));
        int s = o.getIntValue("status");
        if (s != 3 && s != 4 && s != 5) {
            throw new Fail("当前订单不能删除");
        }
        o.put("deleted", true);
        return null;
    }

    static JSONObject confirm(Req r) {
        JSONObject o = ownOrder(r, r.str("orderId"));
        if (o.getIntValue("status") != 2) {
            throw new Fail("当前订单不能确认收货");
        }
        o.put("status", 3);
        o.put("orderendtime", r.st.now());
        return null;
    }

    /** 称重明细: 预付 (份数 × 每份重量) 与实际 */
    static JSONObject checkList(Req r) {
        JSONObject o = ownOrder(r, r.str("ordersid"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : Store.list(o.getJSONArray("items"))) {
            JSONObject g = r.st.goods.get(item.getString("goodsid"));
            double planned = planned(g, item);
            JSONObject row = new JSONObject();
            row.put("goodsid", g.getString("id"));
            row.put("goodsName", g.getString("name"));
            row.put("goodsImg", r.st.img(g.getString("img")));
            row.put("goodsSecunit", g.getString("secunit"));
            row.put("num", num(planned));
            row.put("price", Store.money(item.getDoubleValue("price") * item.getIntValue("num")));
            row.put("actnum", num(item.containsKey("actnum") ? item.getDoubleValue("actnum") : planned));
            row.put("actprice", Store.money(item.containsKey("actprice") ? item.getDoubleValue("actprice") : item.getDoubleValue("price") * item.getIntValue("num")));
            out.add(row);
        }
        return Accounts.data(out);
    }

    static double planned(JSONObject g, JSONObject item) {
        return Math.max(1, g.getIntValue("secnum")) * item.getIntValue("num");
    }

    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    // ---------- 拼团 ----------

    static JSONObject teamGoodsView(Store st, JSONObject tg) {
        JSONObject v = new JSONObject();
        for (String k : new String[]{"id", "goodsid", "title", "info", "price", "num"}) {
            v.put(k, tg.get(k));
        }
        v.put("starttime", Store.fmt(tg.getLongValue("starttime")));
        v.put("endtime", Store.fmt(tg.getLongValue("endtime")));
        v.put("createdate", Store.fmt(tg.getLongValue("createdate")));
        v.put("isdeleted", "0");
        int count = 0;
        for (JSONObject team : st.teamOrders.values()) {
            count += team.getString("teamgoodsid").equals(tg.getString("id")) ? team.getIntValue("num") : 0;
        }
        v.put("teamCount", count);
        JSONObject goods = st.goodsView(st.goods.get(tg.getString("goodsid")));
        goods.put("teamPrice", tg.getDoubleValue("price"));
        goods.put("teamNum", tg.getIntValue("num"));
        v.put("goods", goods);
        return v;
    }

    static JSONObject teamView(Store st, JSONObject team) {
        JSONObject tg = st.teamGoods.get(team.getString("teamgoodsid"));
        JSONObject g = st.goods.get(tg.getString("goodsid"));
        JSONObject leader = st.users.get(team.getString("leaderid"));
        JSONObject v = new JSONObject();
        for (String k : new String[]{"id", "teamgoodsid", "leaderid", "endnum", "num"}) {
            v.put(k, team.get(k));
        }
        v.put("leaderName", leader.getString("username"));
        v.put("leaderPhone", leader.getString("phone"));
        v.put("leaderImgUrl", leader.getString("image"));
        v.put("countTime", (int) Math.max(0, (team.getLongValue("expiresAt") - st.now()) / 1000));
        v.put("teamPrice", tg.getDoubleValue("price"));
        v.put("goodsName", g.getString("name"));
        v.put("goodsImg", st.img(g.getString("img")));
        return v;
    }

    /** 可参与的团: 团长已付款、未满、未过期 */
    static List<JSONObject> openTeams(Store st, String teamGoodsId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject team : st.teamOrders.values()) {
            if (team.getString("teamgoodsid").equals(teamGoodsId) && joinable(st, team) && team.getIntValue("num") > 0) {
                out.add(teamView(st, team));
            }
        }
        return out;
    }

    static JSONObject teamGoodsList(Req r) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject tg : r.st.teamGoods.values()) {
            all.add(teamGoodsView(r.st, tg));
        }
        JSONObject out = new JSONObject();
        out.put("recordList", r.page(all));
        return out;
    }

    static JSONObject teamGoodsDetail(Req r) {
        JSONObject tg = teamGoodsOf(r.st, r.str("id"));
        JSONObject g = r.st.goods.get(tg.getString("goodsid"));
        List<JSONObject> imgs = new ArrayList<>();
        JSONArray names = g.getJSONArray("images");
        for (Object name : names == null || names.isEmpty() ? new JSONArray().fluentAdd(g.getString("img")) : names) {
            JSONObject f = new JSONObject();
            f.put("fileurl", r.st.img((String) name));
            imgs.add(f);
        }
        JSONObject out = new JSONObject();
        out.put("record", teamGoodsView(r.st, tg));
        out.put("teamOrderList", openTeams(r.st, tg.getString("id")));
        out.put("imgList", imgs);
        return out;
    }

    static JSONObject teamList(Req r) {
        JSONObject out = new JSONObject();
        out.put("recordList", r.page(openTeams(r.st, teamGoodsOf(r.st, r.str("teamgoodsid")).getString("id"))));
        return out;
    }

    static JSONObject teamOf(Req r, JSONObject o) {
        JSONObject team = r.st.teamOrders.get(o.getString("teamOrderId"));
        if (team == null) {
            throw new Fail("该订单不是拼团订单");
        }
        return team;
    }

    /** 团里还有效的成员 (订单未取消、未退款), 团长在前 */
    static List<JSONObject> members(Store st, JSONObject team) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : Store.list(team.getJSONArray("members"))) {
            int s = st.orders.get(m.getString("orderId")).getIntValue("status");
            if (s != 4 && s != 5) {
                out.add(m.getIntValue("isLeader") == 1 ? 0 : out.size(), m);
            }
        }
        return out;
    }

    static JSONObject teamInfo(Req r) {
        JSONObject team = teamOf(r, ownOrder(r, r.str("ordersid")));
        JSONObject tg = r.st.teamGoods.get(team.getString("teamgoodsid"));
        JSONObject g = r.st.goods.get(tg.getString("goodsid"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : members(r.st, team)) {
            JSONObject p = new JSONObject();
            p.put("leaderImg", r.st.users.get(m.getString("userId")).getString("image"));
            p.put("isLeader", m.getIntValue("isLeader"));
            list.add(p);
        }
        JSONObject d = new JSONObject();
        d.put("price", g.getDoubleValue("price"));
        d.put("teamPrice", tg.getDoubleValue("price"));
        d.put("endNum", team.getIntValue("endnum"));
        d.put("goodsName", g.getString("name"));
        d.put("goodsImg", r.st.img(g.getString("img")));
        d.put("teamgoodsid", tg.getString("id"));
        d.put("shareLink", r.st.img(g.getString("img")));
        d.put("list", list);
        return Accounts.data(d);
    }

    static JSONObject share(Req r) {
        String id = r.param.containsKey("Id") ? r.str("Id") : r.str("id");
        JSONObject team = teamOf(r, ownOrder(r, id));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : members(r.st, team)) {
            JSONObject u = r.st.users.get(m.getString("userId"));
            JSONObject p = new JSONObject();
            p.put("image", u.getString("image"));
            p.put("username", u.getString("username"));
            list.add(p);
        }
        JSONObject out = new JSONObject();
        out.put("teamGoods", teamGoodsView(r.st, r.st.teamGoods.get(team.getString("teamgoodsid"))));
        out.put("memberList", list);
        return out;
    }

    // ---------- 定时和后台 ----------

    /** 超时未付款 → 取消; 到期未成团 → 已付款的退款 (5), 未付款的取消 */
    static void sweep(Store st) {
        for (JSONObject o : st.orders.values()) {
            if (o.getIntValue("status") == 0 && o.getLongValue("expiresAt") < st.now()) {
                cancel(st, o, 4, "订单取消退款");
            }
        }
        for (JSONObject team : st.teamOrders.values()) {
            if ("0".equals(team.getString("status")) && team.getLongValue("expiresAt") < st.now()) {
                team.put("status", "2");
                for (JSONObject m : Store.list(team.getJSONArray("members"))) {
                    JSONObject o = st.orders.get(m.getString("orderId"));
                    if (o.getIntValue("status") == 6 || o.getIntValue("status") == 0) {
                        cancel(st, o, o.getIntValue("status") == 6 ? 5 : 4, "拼团失败退款");
                    }
                }
            }
        }
    }

    /** 后台操作: ship (快递 1→2), pickup (自提 2→3, 按实际重量结算), expire (时钟前进 minutes 分钟后跑超时任务) */
    static JSONObject admin(Store st, JSONObject in) {
        JSONObject out = new JSONObject();
        String action = in.getString("action");
        if ("expire".equals(action)) {
            st.offset += in.getLongValue("minutes") * Store.MINUTE;
            sweep(st);
            return out;
        }
        JSONObject o = st.orders.get(in.getString("orderId"));
        if (o == null) {
            throw new Fail("订单不存在");
        }
        int send = o.getIntValue("sendType"), s = o.getIntValue("status");
        if ("ship".equals(action) && send == 1 && s == 1) {
            o.put("kdname", in.containsKey("kdname") ? in.getString("kdname") : "顺丰速运");
            o.put("kdcode", in.containsKey("kdcode") ? in.getString("kdcode") : "SF" + st.code(12));
            o.put("status", 2);
        } else if ("pickup".equals(action) && send == 0 && s == 2) {
            JSONObject weights = in.getJSONObject("weights") == null ? new JSONObject() : in.getJSONObject("weights");
            double act = 0;
            for (JSONObject item : Store.list(o.getJSONArray("items"))) {
                double planned = planned(st.goods.get(item.getString("goodsid")), item);
                double actnum = weights.containsKey(item.getString("goodsid")) ? weights.getDoubleValue(item.getString("goodsid")) : planned;
                item.put("actnum", actnum);
                item.put("actprice", Store.round(item.getDoubleValue("price") * item.getIntValue("num") * actnum / planned));
                act += item.getDoubleValue("actprice");
            }
            double actPrice = Store.round(Math.max(0, act - o.getDoubleValue("couponprice") + o.getDoubleValue("shoppingbagprice") + o.getDoubleValue("kdfee")));
            o.put("actPrice", actPrice);
            o.put("actBackPrice", Store.round(o.getDoubleValue("money") - actPrice));
            if (o.getDoubleValue("actBackPrice") > 0) {
                st.credit(st.users.get(o.getString("userid")), o.getDoubleValue("actBackPrice"), 1, "称重退差价");
            }
            o.put("status", 3);
            o.put("orderendtime", st.now());
        } else {
            throw new Fail("订单状态不允许该操作: " + action + " (status " + s + ", sendType " + send + ")");
        }
        out.put("order", view(st, o));
        return out;
    }
}
