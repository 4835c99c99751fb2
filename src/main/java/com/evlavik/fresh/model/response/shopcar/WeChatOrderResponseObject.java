/*
 * Payment parameter response for both channels. A WeChat reply fills param with a
 * PayOrderRequestEntity and an Alipay reply fills the payparam String; the field that is not set
 * stays null.
 */
package com.evlavik.fresh.model.response.shopcar;

import com.evlavik.common.model.response.BaseResponseObject;

/**
 * 支付参数返回：微信 param，支付宝 payparam
 */
public class WeChatOrderResponseObject extends BaseResponseObject {

    private PayOrderRequestEntity param;
    private String payparam;

    public PayOrderRequestEntity getParam() {
        return param;
    }

    public void setParam(PayOrderRequestEntity param) {
        this.param = param;
    }

    public String getPayparam() {
        return payparam;
    }

    public void setPayparam(String payparam) {
        this.payparam = payparam;
    }
}
