/** Stand-in for the app's backend: catalogue, home page blocks, cart, coupons and search history. */
package freshserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import freshserver.FreshServer.Fail;
import freshserver.FreshServer.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类、商品、首页 (广告、菜单、分组、限时特惠)、购物车、优惠券、搜索历史
 */
class Shop {

    static void register(FreshServer s) {
        s.on("api/category/firstCateList.do", Shop::categories);
        s.on("api/goods/allGoods.do", Shop::allGoods);
        s.on("api/goods/goodsInfo.do", Shop::goodsInfo);
        s.on("api/goods/indexDiscount.do", Shop::discount);
        s.on("api/indexMenuPro/getList.do", r -> goodsPage(r, blockGoods(r.st, r.st.menus, r.str("indexMenuId"))));
        s.on("api/groupPro/getList.do", r -> goodsPage(r, blockGoods(r.st, r.st.groups, r.str("groupId"))));
        s.on("api/couponPro/getList.do", Shop::couponGoods);
        s.on("api/ad/getList.do", Shop::banners);
        s.on("api/indexMenu/getList.do", Shop::menus);
        s.on("api/indexGroupPro/getList.do", Shop::groups);
        s.on("api/shopcar/addShopCar.do", Shop::addToCart);
        s.on("api/shopcar/getShopCarList.do", Shop::cartList);
        s.on("api/shopcar/addOrReduceShopCar.do", Shop::setCartNum);
        s.on("api/shopcar/delBatch.do", Shop::deleteLines);
        s.on("api/shopcar/clearShopCar.do", Shop::clearCart);
        s.on("api/coupon/getUserCouponList.do", Shop::userCoupons);
        s.on("api/coupon/getCouponList.do", Shop::orderCoupons);
        s.on("api/searchistory/dataList.do", Shop::history);
        s.on("api/searchistory/clearSearch.do", Shop::clearHistory);
    }

    static JSONObject categories(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject first : Store.list(r.st.categories)) {
            JSONObject f = Store.copy(first);
            List<JSONObject> children = new ArrayList<>();
            for (JSONObject second : Store.list(first.getJSONArray("childList"))) {
                JSONObject c = Store.copy(second);
                c.put("childList", new JSONArray());
                children.add(c);
            }
            f.put("childList", children);
            out.add(f);
        }
        JSONObject o = new JSONObject();
        o.put("firstCateList", out);
        return o;
    }

    /** 一页商品: goodsList (分类/搜索) 和 data (菜单/分组/券) 两种名字都给 */
    static JSONObject goodsPage(Req r, List<JSONObject> all) {
        JSONObject o = new JSONObject();
        List<JSONObject> page = r.page(all);
        o.put("goodsList", page);
        o.put("data", page);
        o.put("count", all.size());
        o.put("firstQueryTime", Store.fmt(r.st.now()));
        return o;
    }

    /** 按分类 {parentCateId, cateid} 或名称 {name} 查商品; 带名称且已登录时记入搜索历史 */
    static JSONObject allGoods(Req r) {
        String name = r.str("name"), cate = r.str("cateid"), parent = r.str("parentCateId");
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject g : r.st.goodsViews(r.st.goods.keySet())) {
            if (g.getString("name").contains(name) && (cate.isEmpty() ? parent.isEmpty() || parent.equals(g.getString("parentCateId"))
                    : cate.equals(g.getString("cateid")))) {
                all.add(g);
            }
        }
        JSONObject u = r.userOrNull();
        if (!name.isEmpty() && u != null && r.page() == 1) {
            for (JSONObject h : new ArrayList<>(r.st.history)) {
                if (h.getString("userid").equals(u.getString("id")) && h.getString("name").equals(name)) {
                    r.st.history.remove(h);
                }
            }
            JSONObject h = new JSONObject();
            h.put("id", r.st.nextId());
            h.put("name", name);
            h.put("userid", u.getString("id"));
            h.put("createdate", Store.fmt(r.st.now()));
            r.st.history.add(0, h);
        }
        return goodsPage(r, all);
    }

    static JSONObject goods(Req r, String id) {
        JSONObject g = r.st.goods.get(id);
        if (g == null || !"1".equals(g.getString("status"))) {
            throw new Fail("商品不存在或已下架");
        }
        return g;
    }

    static JSONObject goodsInfo(Req r) {
        JSONObject g = goods(r, r.str("id"));
        List<JSONObject> files = new ArrayList<>();
        for (Object img : g.getJSONArray("images") == null ? new JSONArray() : g.getJSONArray("images")) {
            JSONObject f = new JSONObject();
            f.put("fileurl", r.st.img((String) img));
            files.add(f);
        }
        JSONObject o = Accounts.data(r.st.goodsView(g));
        o.put("fileList", files);
        return o;
    }

    /** 限时特惠到今天结束: lessTime = 剩余毫秒 */
    static JSONObject discount(Req r) {
        List<JSONObject> page = r.page(r.st.goodsViews(r.st.discounts));
        for (JSONObject g : page) {
            g.put("lessTime", Store.dayStart(r.st.now()) + Store.DAY - r.st.now());
        }
        JSONObject d = new JSONObject();
        d.put("dataList", page);
        return Accounts.data(d);
    }

    /** 首页菜单或分组下的商品 */
    static List<JSONObject> blockGoods(Store st, JSONArray blocks, String id) {
        for (JSONObject b : Store.list(blocks)) {
            if (b.getString("id").equals(id)) {
                return st.goodsViews(b.getJSONArray("goodsIds"));
            }
        }
        return new ArrayList<>();
    }

    static JSONObject couponGoods(Req r) {
        JSONObject t = r.st.couponTemplates.get(r.str("couponId"));
        if (t == null) {
            throw new Fail("优惠券不存在");
        }
        JSONArray ids = t.getJSONArray("goodsIds");
        return goodsPage(r, r.st.goodsViews(ids == null || ids.isEmpty() ? r.st.goods.keySet() : ids));
    }

    static JSONObject banners(Req r) {
        List<JSONObject> out = new ArrayList<>();
        int i = 0;
        for (JSONObject b : Store.list(r.st.banners)) {
            JSONObject v = new JSONObject();
            v.put("id", b.getString("id"));
            v.put("title", b.getString("title"));
            v.put("imgurl", r.st.img(b.getString("img")));
            v.put("sortnum", ++i);
            out.add(v);
        }
        JSONObject o = new JSONObject();
        o.put("imgArr", out);
        return o;
    }

    static JSONObject menus(Req r) {
        List<JSONObject> out = new ArrayList<>();
        int i = 0;
        for (JSONObject m : Store.list(r.st.menus)) {
            JSONObject v = new JSONObject();
            v.put("id", m.getString("id"));
            v.put("name", m.getString("name"));
            v.put("info", m.getString("info"));
            v.put("imgurl", r.st.img(m.getString("img")));
            v.put("sortnum", ++i);
            out.add(v);
        }
        return Accounts.data(out);
    }

    static JSONObject groups(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : Store.list(r.st.groups)) {
            JSONObject v = new JSONObject();
            v.put("id", g.getString("id"));
            v.put("name", g.getString("name"));
            v.put("goodsList", r.st.goodsViews(g.getJSONArray("goodsIds")));
            out.add(v);
        }
        return Accounts.data(out);
    }

    // ---------- 购物车 ----------

    static List<JSONObject> linesOf(Store st, String uid) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject l : st.cart.values()) {
            if (l.getString("userid").equals(uid)) {
                mine.add(l);
            }
        }
        return mine;
    }

    static JSONObject ownLine(Req r, String uid, String id) {
        JSONObject l = r.st.cart.get(id);
        if (l == null || !l.getString("userid").equals(uid)) {
            throw new Fail("购物车商品不存在");
        }
        return l;
    }

    /** 数量检查: 库存和限购 */
    static void checkNum(JSONObject g, int num) {
        if (num > g.getIntValue("num")) {
            throw new Fail(g.getString("num").equals("0") ? "商品已抢光" : "库存不足");
        }
        if (g.getIntValue("buyup") > 0 && num > g.getIntValue("buyup")) {
            throw new Fail("该商品限购" + g.getIntValue("buyup") + g.getString("mainunit"));
        }
    }

    static JSONObject addToCart(Req r) {
        String uid = r.user().getString("id");
        JSONObject g = goods(r, r.str("goodsid"));
        int add = Math.max(1, r.param.getIntValue("num"));
        JSONObject line = null;
        for (JSONObject l : linesOf(r.st, uid)) {
            line = l.getString("goodsid").equals(g.getString("id")) ? l : line;
        }
        checkNum(g, (line == null ? 0 : line.getIntValue("num")) + add);
        if (line == null) {
            line = new JSONObject();
            line.put("id", r.st.nextId());
            line.put("userid", uid);
            line.put("goodsid", g.getString("id"));
            r.st.cart.put(line.getString("id"), line);
        }
        line.put("num", line.getIntValue("num") + add);
        return null;
    }

    static JSONObject cartList(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : linesOf(r.st, r.user().getString("id"))) {
            JSONObject g = r.st.goods.get(l.getString("goodsid"));
            JSONObject v = new JSONObject();
            v.put("id", l.getString("id"));
            v.put("goodsid", g.getString("id"));
            v.put("goodsName", g.getString("name"));
            v.put("imgUrl", r.st.img(g.getString("img")));
            v.put("lableName", g.getString("labelName"));
            v.put("goodsPrice", g.getDoubleValue("price"));
            v.put("num", l.getIntValue("num"));
            v.put("goodsStock", g.getIntValue("num"));
            v.put("status", "1".equals(g.getString("status")) ? 0 : 1);
            v.put("type", g.getIntValue("num") > 0 ? 1 : 2);
            out.add(0, v);
        }
        JSONObject o = new JSONObject();
        o.put("shopcargoods", out);
        return o;
    }

    /** num = 新的数量 */
    static JSONObject setCartNum(Req r) {
        JSONObject line = ownLine(r, r.user().getString("id"), r.str("id"));
        int num = r.param.getIntValue("num");
        if (num < 1) {
            throw new Fail("不能再少了~");
        }
        if (num > line.getIntValue("num")) {
            checkNum(r.st.goods.get(line.getString("goodsid")), num);
        }
        line.put("num", num);
        return null;
    }

    static JSONObject deleteLines(Req r) {
        String uid = r.user().getString("id");
        JSONArray ids = r.param.getJSONArray("cartIds");
        for (Object id : ids == null ? new JSONArray() : ids) {
            r.st.cart.remove(ownLine(r, uid, String.valueOf(id)).getString("id"));
        }
        return null;
    }

    static JSONObject clearCart(Req r) {
        for (JSONObject l : linesOf(r.st, r.user().getString("id"))) {
            r.st.cart.remove(l.getString("id"));
        }
        return null;
    }

    // ---------- 优惠券 ----------

    /** nav 0 可用, 1 历史 (已使用或已过期) */
    static JSONObject userCoupons(Req r) {
        String uid = r.user().getString("id");
        boolean usable = r.param.getIntValue("nav") == 0;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : r.st.userCoupons.values()) {
            if (c.getString("memberid").equals(uid) && r.st.usable(c) == usable) {
                out.add(0, r.st.couponView(c));
            }
        }
        return Accounts.data(r.page(out));
    }

    /** 订单可用的券: 适用商品金额达到门槛, 面额大的在前 */
    static JSONObject orderCoupons(Req r) {
        String uid = r.user().getString("id");
        Map<String, Double> totals = new LinkedHashMap<>();
        for (JSONObject line : Store.list(r.param.getJSONArray("goodsList"))) {
            JSONObject g = r.st.goods.get(line.getString("goodsid"));
            if (g != null) {
                totals.merge(g.getString("id"), g.getDoubleValue("price") * line.getIntValue("num"), Double::sum);
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : r.st.userCoupons.values()) {
            JSONObject t = r.st.couponTemplates.get(c.getString("couponid"));
            double eligible = r.st.eligible(t, totals);
            if (c.getString("memberid").equals(uid) && r.st.usable(c) && eligible > 0 && eligible >= t.getDoubleValue("fullmoney")) {
                out.add(r.st.couponView(c));
            }
        }
        Collections.sort(out, (a, b) -> Double.compare(b.getDoubleValue("price"), a.getDoubleValue("price")));
        return Accounts.data(out);
    }

    // ---------- 搜索历史 ----------

    static JSONObject history(Req r) {
        JSONObject u = r.userOrNull();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject h : r.st.history) {
            if (u != null && h.getString("userid").equals(u.getString("id"))) {
                out.add(h);
            }
        }
        JSONObject o = new JSONObject();
        o.put("dataList", out);
        return o;
    }

    static JSONObject clearHistory(Req r) {
        JSONObject u = r.userOrNull();
        for (JSONObject h : new ArrayList<>(r.st.history)) {
            if (u != null && h.getString("userid").equals(u.getString("id"))) {
                r.st.history.remove(h);
            }
        }
        return null;
    }
}
