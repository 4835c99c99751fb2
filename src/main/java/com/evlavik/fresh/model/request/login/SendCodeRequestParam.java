/*
 * Phone number and image code strings, mapped by fastjson to the keys phone and imgCode.
 */
package com.evlavik.fresh.model.request.login;

import com.alibaba.fastjson.annotation.JSONField;

public class SendCodeRequestParam {
    @JSONField(name = "phone")
    public String phone;

    @JSONField(name = "imgCode")
    public String imgCode;

}
