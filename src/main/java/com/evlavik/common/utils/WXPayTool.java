/*
 * Wraps the WeChat Open SDK for payment. A constructor creates the IWXAPI for an app id, hasWeixin
 * asks whether the client is installed, and payRequest copies the server-supplied WXPay fields
 * into a PayReq and sends it. The two-argument constructor also records the id in the static appId
 * and registers the app with the SDK. The one-argument form uses APP_ID and does neither. The
 * static appId is process-wide state that each two-argument construction overwrites.
 */
package com.evlavik.common.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付: 检查是否安装微信, 调起支付
 */
public class WXPayTool {
    /** 占位 appId, 换成微信开放平台的应用 id */
    public static final String APP_ID = "YOUR_WX_APP_ID";
    /** 最近一次支付用的 appId, WXPayEntryActivity 用它创建 IWXAPI */
    public static String appId = APP_ID;

    private final IWXAPI api;

    public WXPayTool(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID);
    }

    public WXPayTool(Context context, String appId) {
        // Written before the API is created so any later reader of WXPayTool.appId sees the id
        // this payment uses.
        WXPayTool.appId = appId;
        api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
    }

    public boolean hasWeixin(Context context) {
        return api.isWXAppInstalled();
    }

    public void payRequest(WXPay pay) {
        PayReq req = new PayReq();
        // Each field is copied as is. The request's appId comes from the server data, not from the
        // id this tool was built with.
        req.appId = pay.getAppId();
        req.partnerId = pay.getPartnerId();
        req.prepayId = pay.getPrepayId();
        req.packageValue = pay.getPackageStr();
        req.nonceStr = pay.getNonceStr();
        req.timeStamp = pay.getTimeStamp();
        req.sign = pay.getSign();
        // sendReq only hands the request to the WeChat client. The payment outcome arrives later
        // through the SDK's response callback, not from this method.
        api.sendReq(req);
    }

    /**
     * 服务端返回的支付参数
     */
    public static class WXPay {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageStr;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getPackageStr() {
            return packageStr;
        }

        public void setPackageStr(String packageStr) {
            this.packageStr = packageStr;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
