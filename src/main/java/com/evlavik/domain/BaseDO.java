/*
 * Serializable record holding an id, creator and editor audit fields with their dates, a
 * soft-delete flag and two money amounts. Every field is private and has one getter and setter
 * pair that stores or returns the value with no checks or defaults.
 */
package com.evlavik.domain;

import java.io.Serializable;

public class BaseDO implements Serializable{

	/**
	 * Kept at 1L so serialized instances stay readable while the field set stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	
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
	 * 金额
	 */
	private Double money;
	/**
	 * 赠送金额
	 */
	private Double givingmoney;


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

	/**
	 * Money is a boxed Double, so it stays null until set, and unboxing it while unset throws
	 * NullPointerException.
	 */
	public void setMoney(Double money) {
		this.money = money;
	}

	public Double getMoney() {
		return money;
	}

	public void setGivingmoney(Double givingmoney) {
		this.givingmoney = givingmoney;
	}

	public Double getGivingmoney() {
		return givingmoney;
	}

}
