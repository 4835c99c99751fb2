/*
 * Address fields sent to the server. Each is named explicitly for fastjson, so the JSON keys match
 * these field names exactly.
 */
package com.evlavik.fresh.model.request.address;

import com.alibaba.fastjson.annotation.JSONField;

public class AddressSaveRequestParam {
    @JSONField(name = "addr")
    public String addr;

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "areaid")
    public String areaid;

    /**
     * This is an int rather than a boolean, so it serializes as a number and defaults to 0.
     */
    @JSONField(name = "isdefault")
    public int isdefault;

    @JSONField(name = "receiver")
    public String receiver;

    @JSONField(name = "receiverMobile")
    public String receiverMobile;

}
