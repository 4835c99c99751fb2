/** Stand-in for the app's backend: accounts, SMS codes, dictionary, wallet, addresses, areas and cabinets. */
package freshserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import freshserver.FreshServer.Fail;
import freshserver.FreshServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 账号、短信、字典、版本、常见问题、意见反馈、钱包、收货地址、地区和门店
 */
class Accounts {

    static void register(FreshServer s) {
        s.on("api/user/sendSMS.do", Accounts::sendSms);
        s.on("api/member/register.do", Accounts::register);
        s.on("api/member/login.do", Accounts::login);
        s.on("api/member/updateLoginPwd.do", Accounts::updateLoginPwd);
        s.on("api/member/bindPhone.do", Accounts::bindPhone);
        s.on("api/member/info.do", r -> data(r.st.userView(r.user())));
        s.on("api/user/savePaypass.do", Accounts::savePaypass);
        s.on("api/coupondetail/getList.do", Accounts::giftCoupons);
        s.on("api/dicList.do", Accounts::dicList);
        s.on("api/appversion/checkupdate.do", Accounts::checkUpdate);
        s.on("api/feedback/getproblemList.do", r -> data(r.page(Store.list(r.st.faq))));
        s.on("api/feedback/saveInfo.do", Accounts::saveFeedback);
        s.on("api/charge/loadChargeMoney.do", Accounts::chargeOptions);
        s.on("api/user/recharge.do", Accounts::recharge);
        s.on("api/user/MoneyRecord.do", Accounts::moneyRecords);
        s.on("api/area/getList.do", r -> data(r.st.areas));
        s.on("api/area/getCityList.do", Accounts::cityList);
        s.on("api/address/getAddressListByUserId.do", Accounts::addressList);
        s.on("api/address/saveAddr.do", Accounts::saveAddress);
        s.on("api/address/del.do", Accounts::deleteAddress);
        s.on("api/cabinet/cabinetList.do", Accounts::cabinetList);
        s.on("api/cabinet/cabinetAreaList.do", Accounts::cabinetList);
        s.on("api/cabinet/lastCabinet.do", Accounts::lastCabinet);
    }

    static JSONObject data(Object data) {
        JSONObject o = new JSONObject();
        o.put("data", data);
        return o;
    }

    static void checkPhone(String phone) {
        if (phone.isEmpty()) {
            throw new Fail("请输入手机号");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
    }

    /** 短信验证码: 图形码正确才发, 60 秒一次, 5 分钟有效; 没有短信网关, 验证码写进日志 */
    static JSONObject sendSms(Req r) {
        String phone = r.str("phone");
        checkPhone(phone);
        JSONObject captcha = r.st.captchas.get(phone);
        if (captcha == null || captcha.getLongValue("expiry") < r.st.now() || !captcha.getString("code").equalsIgnoreCase(r.str("imgCode"))) {
            throw new Fail("图形验证码错误");
        }
        r.st.captchas.remove(phone);
        JSONObject last = r.st.sms.get(phone);
        if (last != null && r.st.now() - last.getLongValue("sent") < Store.MINUTE) {
            throw new Fail("验证码发送过于频繁，请稍后再试");
        }
        JSONObject sms = new JSONObject();
        sms.put("code", r.st.code(6));
        sms.put("sent", r.st.now());
        sms.put("expiry", r.st.now() + 5 * Store.MINUTE);
        r.st.sms.put(phone, sms);
        r.st.lastSms.put(phone, sms.getString("code"));
        System.out.println("[fresh] SMS " + phone + " 【DM生鲜】您的验证码是" + sms.getString("code") + "，5分钟内有效。");
        return null;
    }

    /** 校验并用掉短信验证码 */
    static void useSms(Req r, String phone) {
        JSONObject sms = r.st.sms.get(phone);
        String code = r.str("capatch");
        if (code.isEmpty()) {
            throw new Fail("请输入验证码");
        }
        if (sms == null || !sms.containsKey("code") || sms.getLongValue("expiry") < r.st.now() || !sms.getString("code").equals(code)) {
            throw new Fail("验证码错误或已过期");
        }
        sms.remove("code");
    }

    static JSONObject register(Req r) {
        String phone = r.str("phone");
        checkPhone(phone);
        if (r.str("password").isEmpty()) {
            throw new Fail("请输入密码");
        }
        if (r.st.userBy("phone", phone) != null) {
            throw new Fail("该手机号已注册");
        }
        useSms(r, phone);
        r.st.newUser(phone).put("password", r.str("password"));
        return null;
    }

    /** loginType 0 密码, 1 短信验证码 (新号自动注册), 2 微信 openid */
    static JSONObject login(Req r) {
        JSONObject u;
        int type = r.param.getIntValue("loginType");
        if (type == 2) {
            if (r.str("openid").isEmpty()) {
                throw new Fail("微信授权失败");
            }
            u = r.st.userBy("openid", r.str("openid"));
            if (u == null) {
                u = r.st.newUser("");
                u.put("openid", r.str("openid"));
                u.put("username", r.str("username").isEmpty() ? "微信用户" : r.str("username"));
                u.put("image", r.str("image").isEmpty() ? r.st.img("avatar") : r.str("image"));
            }
        } else {
            String phone = r.str("phone");
            checkPhone(phone);
            u = r.st.userBy("phone", phone);
            if (type == 1) {
                useSms(r, phone);
                u = u == null ? r.st.newUser(phone) : u;
            } else if (u == null || u.getString("password").isEmpty() || !u.getString("password").equals(r.str("password"))) {
                throw new Fail("手机号或密码错误");
            }
        }
        r.st.issueToken(u);
        return data(r.st.userView(u));
    }

    static JSONObject updateLoginPwd(Req r) {
        String phone = r.str("phone");
        checkPhone(phone);
        JSONObject u = r.st.userBy("phone", phone);
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        if (r.str("password").isEmpty()) {
            throw new Fail("请输入密码");
        }
        useSms(r, phone);
        u.put("password", r.str("password"));
        return null;
    }

    static JSONObject bindPhone(Req r) {
        JSONObject u = r.user();
        String phone = r.str("phone");
        checkPhone(phone);
        JSONObject other = r.st.userBy("phone", phone);
        if (other != null && other != u) {
            throw new Fail("该手机号已被其他账号绑定");
        }
        useSms(r, phone);
        u.put("phone", phone);
        return data(r.st.userView(u));
    }

    static JSONObject savePaypass(Req r) {
        JSONObject u = r.user();
        if (u.getString("phone").isEmpty()) {
            throw new Fail("暂未绑定手机号");
        }
        if (!u.getString("phone").equals(r.str("phone"))) {
            throw new Fail("手机号与当前账号不符");
        }
        if (!r.str("newpass").matches("\\d{6}")) {
            throw new Fail("请输入6位数字密码");
        }
        useSms(r, u.getString("phone"));
        u.put("paypass", r.str("newpass"));
        return null;
    }

    /** 登录赠券: 每个有效的赠券模板每人一张, 返回这次新发的 */
    static JSONObject giftCoupons(Req r) {
        JSONObject u = r.user();
        List<JSONObject> granted = new ArrayList<>();
        for (JSONObject t : r.st.couponTemplates.values()) {
            JSONArray gifts = u.getJSONArray("gifts");
            if (t.getBooleanValue("gift") && !gifts.contains(t.getString("id")) && t.getLongValue("end") >= r.st.now()) {
                gifts.add(t.getString("id"));
                granted.add(r.st.couponView(r.st.grantCoupon(u, t)));
            }
        }
        return data(granted);
    }

    static JSONObject dicList(Req r) {
        JSONArray keys = r.param.getJSONArray("requestType");
        List<JSONObject> out = new ArrayList<>();
        for (String key : r.st.dict.keySet()) {
            if (keys == null || keys.isEmpty() || keys.contains(key)) {
                JSONObject d = new JSONObject();
                d.put("name", key);
                d.put("content", r.st.dict.getString(key).replace("{base}", r.st.base));
                out.add(d);
            }
        }
        JSONObject o = new JSONObject();
        o.put("recordList", out);
        return o;
    }

    static JSONObject checkUpdate(Req r) {
        String latest = r.st.version.getString("versionName");
        String mine = r.body.getString("version") == null ? "" : r.body.getString("version");
        JSONObject d = new JSONObject();
        d.put("isNeedUpdate", compareVersions(latest, mine) > 0 ? 1 : 0);
        d.put("type", 0);
        d.put("info", r.st.version.getString("info"));
        d.put("updateUrl", r.st.version.getString("updateUrl").replace("{base}", r.st.base));
        return data(d);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p - q;
            }
        }
        return 0;
    }

    static JSONObject saveFeedback(Req r) {
        JSONObject u = r.user();
        if (r.str("problem").isEmpty()) {
            throw new Fail("请输入您的宝贵意见");
        }
        JSONObject f = new JSONObject();
        f.put("userId", u.getString("id"));
        f.put("problem", r.str("problem"));
        f.put("time", Store.fmt(r.st.now()));
        r.st.feedback.add(f);
        System.out.println("[fresh] feedback " + f);
        return null;
    }

    // ---------- 钱包 ----------

    static JSONObject chargeOptions(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : Store.list(r.st.chargeOptions)) {
            JSONObject v = Store.copy(c);
            v.put("isChoose", false);
            out.add(v);
        }
        return data(out);
    }

    /** 充值单: 未支付, 由微信/支付宝 (计费) 支付 */
    static JSONObject recharge(Req r) {
        JSONObject u = r.user();
        JSONObject option = null;
        for (JSONObject c : Store.list(r.st.chargeOptions)) {
            option = c.getString("id").equals(r.str("baseid")) ? c : option;
        }
        if (option == null) {
            throw new Fail("请选择充值金额");
        }
        JSONObject rc = new JSONObject();
        rc.put("id", r.st.nextId());
        rc.put("userid", u.getString("id"));
        rc.put("money", Double.parseDouble(option.getString("money")));
        rc.put("givingMoney", Double.parseDouble(option.getString("givingMoney")));
        rc.put("status", "0");
        rc.put("createdate", r.st.now());
        r.st.recharges.put(rc.getString("id"), rc);
        JSONObject o = new JSONObject();
        o.put("orderid", rc.getString("id"));
        return o;
    }

    static JSONObject moneyRecords(Req r) {
        String uid = r.user().getString("id");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject m : r.st.moneyRecords) {
            if (m.getString("userid").equals(uid)) {
                mine.add(m);
            }
        }
        return data(r.page(mine));
    }

    // ---------- 地区、地址、门店 ----------

    static JSONObject cityList(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : Store.list(r.st.areas)) {
            for (JSONObject c : Store.list(p.getJSONArray("cityList"))) {
                JSONObject v = new JSONObject();
                v.put("id", c.getString("id"));
                v.put("name", c.getString("name"));
                out.add(v);
            }
        }
        return data(out);
    }

    static List<JSONObject> addressesOf(Store st, String uid) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject a : st.addresses.values()) {
            if (a.getString("userid").equals(uid)) {
                mine.add(a.getIntValue("isdefault") == 1 ? 0 : mine.size(), a);
            }
        }
        return mine;
    }

    static JSONObject addressList(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : r.page(addressesOf(r.st, r.user().getString("id")))) {
            JSONObject v = Store.copy(a);
            v.put("createdate", Store.fmt(a.getLongValue("createdate")));
            out.add(v);
        }
        JSONObject o = new JSONObject();
        o.put("addressList", out);
        return o;
    }

    static JSONObject ownAddress(Req r, String uid) {
        JSONObject a = r.st.addresses.get(r.str("id"));
        if (a == null || !a.getString("userid").equals(uid)) {
            throw new Fail("地址不存在");
        }
        return a;
    }

    /** 无 id 新建, 有 id 只改传来的字段; 省市区由 areaid 推出; 设为默认时清掉其他默认 */
    static JSONObject saveAddress(Req r) {
        String uid = r.user().getString("id");
        JSONObject a;
        if (r.str("id").isEmpty()) {
            for (String[] need : new String[][]{{"receiver", "请填写收货人的姓名"}, {"receiverMobile", "请填写收货手机号码"},
                    {"areaid", "请选择地区"}, {"addr", "请输入详细地址"}}) {
                if (r.str(need[0]).isEmpty()) {
                    throw new Fail(need[1]);
                }
            }
            a = new JSONObject();
            a.put("id", r.st.nextId());
            a.put("userid", uid);
            a.put("createdate", r.st.now());
            a.put("isdefault", addressesOf(r.st, uid).isEmpty() ? 1 : 0);
        } else {
            a = ownAddress(r, uid);
        }
        if (!r.str("receiverMobile").isEmpty() && !r.str("receiverMobile").matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号码");
        }
        if (!r.str("areaid").isEmpty()) {
            JSONObject place = r.st.areaIndex.get(r.str("areaid"));
            if (place == null) {
                throw new Fail("请选择地区");
            }
            a.putAll(place);
        }
        for (String k : new String[]{"receiver", "receiverMobile", "addr"}) {
            if (!r.str(k).isEmpty()) {
                a.put(k, r.str(k));
            }
        }
        r.st.addresses.put(a.getString("id"), a);
        if (r.param.getIntValue("isdefault") == 1) {
            for (JSONObject other : addressesOf(r.st, uid)) {
                other.put("isdefault", other == a ? 1 : 0);
            }
        }
        return null;
    }

    static JSONObject deleteAddress(Req r) {
        String uid = r.user().getString("id");
        JSONObject a = ownAddress(r, uid);
        r.st.addresses.remove(a.getString("id"));
        List<JSONObject> rest = addressesOf(r.st, uid);
        if (a.getIntValue("isdefault") == 1 && !rest.isEmpty()) {
            rest.get(rest.size() - 1).put("isdefault", 1);
        }
        return null;
    }

    /** 一个城市的门店, 按区分组 */
    static JSONObject cabinetList(Req r) {
        Map<String, List<JSONObject>> byArea = new LinkedHashMap<>();
        for (JSONObject c : r.st.cabinets.values()) {
            if (r.str("cityid").isEmpty() || r.str("cityid").equals(c.getString("cityid"))) {
                byArea.computeIfAbsent(c.getString("areaName"), k -> new ArrayList<>()).add(Store.cabinetView(c));
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> e : byArea.entrySet()) {
            JSONObject area = new JSONObject();
            area.put("areaName", e.getKey());
            area.put("childList", e.getValue());
            out.add(area);
        }
        return data(out);
    }

    /** 上次下单的门店 (未登录或没有订单时为空) */
    static JSONObject lastCabinet(Req r) {
        JSONObject u = r.userOrNull();
        JSONObject last = null;
        for (JSONObject o : r.st.orders.values()) {
            last = u != null && o.getString("userid").equals(u.getString("id")) ? o : last;
        }
        return data(last == null ? null : Store.cabinetView(r.st.cabinets.get(last.getString("cabId"))));
    }
}
