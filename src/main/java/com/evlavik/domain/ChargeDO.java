/*
 * Serializable record of one top-up request: audit fields, an amount, a bonus amount, the
 * requesting user, a completion date, an online order number and a status string taken from the
 * constants declared here. Getters and setters pass values straight through, and nothing here
 * moves the status or fills completedate.
 */
package com.evlavik.domain;

import java.io.Serializable;

public class ChargeDO implements Serializable{

	private static final long serialVersionUID = 1L;

	//用户充值提现请求的状态 (0：待支付 1:支付成功  2:取消支付 )
	public static final String  STATUS_NO_PAY="0";
	/**
	 * The status codes are Strings, so compare them with the status field using equals, not ==.
	 * STATUS_NO_PAY is the waiting state declared above these two.
	 */
	public static final String  STATUS_SUCCESS ="1";
	public static final String  STATUS_CANCEL ="2";

	/**
	 * id
	 */
	private String id;
	/**
	 * 创建时间
	 */
	private java.util.Date createdate;
	/**
	 * 创建人
	 */
	private String creator;
	/**
	 * 删除标志  0 未删除 1删除
	 */
	private String isdeleted;
	/**
	 * 编辑时间
	 */
	private java.util.Date editdate;
	/**
	 * 编辑人
	 */
	private String editor;
	/**
	 * 充值金额
	 */
	private Double money;

	/**
	 * This is a primitive double, so unlike the boxed money field it reads 0.0 when never set and
	 * cannot be null.
	 */
	private double givingMoney;

	/**
	 * 用户请求状态： 0：待支付 1:支付成功 2:取消支付
	 */
	private String status;
	/**
	 * 用户id
	 */
	private String userid;
	/**
	 * 完成时间
	 */
	private java.util.Date completedate;
	/**
	 * 在线充值订单交易号
	 */
	private String onlineorderid;


	public double getGivingMoney() {
		return givingMoney;
	}

	public void setGivingMoney(double givingMoney) {
		this.givingMoney = givingMoney;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	public void setCreatedate(java.util.Date createdate) {
		this.createdate = createdate;
	}
	
	public java.util.Date getCreatedate() {
		return createdate;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	
	public String getCreator() {
		return creator;
	}
	public void setIsdeleted(String isdeleted) {
		this.isdeleted = isdeleted;
	}
	
	public String getIsdeleted() {
		return isdeleted;
	}
	public void setEditdate(java.util.Date editdate) {
		this.editdate = editdate;
	}
	
	public java.util.Date getEditdate() {
		return editdate;
	}
	public void setEditor(String editor) {
		this.editor = editor;
	}
	
	public String getEditor() {
		return editor;
	}

	public void setMoney(Double money) {
		this.money = money;
	}

	public Double getMoney() {
		return money;
	}

	/**
	 * Accepts any string; nothing checks it against the three status constants.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Links the request to a user by id only; no user object is held.
	 */
	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUserid() {
		return userid;
	}

	public void setCompletedate(java.util.Date completedate) {
		this.completedate = completedate;
	}

	public java.util.Date getCompletedate() {
		return completedate;
	}

	public void setOnlineorderid(String onlineorderid) {
		this.onlineorderid = onlineorderid;
	}

	public String getOnlineorderid() {
		return onlineorderid;
	}

}
