/*
 * Serializable holder of nine private string fields, such as a user id, name, phone, invitation
 * code and check status; the class declares no accessors or constructors of its own.
 */
package com.evlavik.fresh.model.response;

import java.io.Serializable;

public class DemoResponseParam implements Serializable {

    private String userId;
    private String name;
    private String phone;
    private String invitationCode;//邀请码
    private String carLongType;//长途车型
    private String carId;//长途身份证
    private String checkStatus;//审核状态  1=>正常 2=>待审核 3=>审核未通过
    private String remind;
    private String imgurl;
}
