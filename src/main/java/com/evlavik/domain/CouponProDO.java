/*
 * Serializable record linking a coupon id to goods, through the single proid field or the goodsIds
 * list, together with audit fields and a description. Accessors store and return values unchanged.
 */
package com.evlavik.domain;

import java.io.Serializable;
import java.util.List;

public class CouponProDO implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Nothing here ties this list to proid; either one can be set or null independently.
	 */
	private List<String> goodsIds;

	/**
	 * id
	 */
	private String id;
	/**
	 * 是否禁用  0启用 1禁用
	 */
	private String isdeleted;
	/**
	 * 创建人
	 */
	private String creator;
	/**
	 * 创建时间
	 */
	private java.util.Date createdate;
	/**
	 * 编辑时间
	 */
	private java.util.Date editdate;
	/**
	 * 编辑人
	 */
	private String editor;
	/**
	 * 商品id
	 */
	private String proid;
	/**
	 * 描述信息
	 */
	private String info;
	/**
	 * 券ID
	 */
	private String couponid;

	public void setId(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	public void setIsdeleted(String isdeleted) {
		this.isdeleted = isdeleted;
	}
	
	public String getIsdeleted() {
		return isdeleted;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	
	public String getCreator() {
		return creator;
	}
	public void setCreatedate(java.util.Date createdate) {
		this.createdate = createdate;
	}
	
	public java.util.Date getCreatedate() {
		return createdate;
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
	public void setProid(String proid) {
		this.proid = proid;
	}
	
	public String getProid() {
		return proid;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	
	public String getInfo() {
		return info;
	}
	/**
	 * The coupon is referenced by id only; the coupon record itself is not held here.
	 */
	public void setCouponid(String couponid) {
		this.couponid = couponid;
	}
	
	public String getCouponid() {
		return couponid;
	}

	public List<String> getGoodsIds() {
		return goodsIds;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through
	 * getGoodsIds.
	 */
	public void setGoodsIds(List<String> goodsIds) {
		this.goodsIds = goodsIds;
	}
}
