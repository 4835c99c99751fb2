/*
 * Serializable line item that links an order, a user, a goods item and an optional coupon by id,
 * with a quantity, a chosen weight and two prices. It can also carry the full GoodsDO and CouponDO
 * objects. Accessors pass values through unchanged.
 */
package com.evlavik.domain;

import java.io.Serializable;

public class DetailDO implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * id
	 */
	private String id;
	/**
	 * 创建日期
	 */
	private java.util.Date createdate;
	/**
	 * 创建人
	 */
	private String creator;
	/**
	 * 编辑日期
	 */
	private java.util.Date editdate;
	/**
	 * 编辑人
	 */
	private String editor;
	/**
	 * 是否禁用：0未禁用 1已禁用
	 */
	private String isdeleted;
	/**
	 * 订单ID
	 */
	private String ordersid;
	/**
	 * 优惠券ID
	 */
	private String couponid;
	
	/**
	 * 商品数量：默认1
	 */
	private Integer num;
	/**
	 * 商品ID
	 */
	private String goodsid;
	/**
	 * 人员id
	 */
	private String userid;

	/**
	 * 商品的实际重量(字段用在直接称重商品 客户购买直接选择重量)
	 */
	private Double realweight;

	/**
	 * 商品的优惠券
	 */

	private  CouponDO coupon;

	/**
	 * 商品的详细信息
	 */
	private GoodsDO goods;

	/**
	 * 购物车条目的售价
	 */
	private Double price;
	/**
	 * 购物车条目的拼团价格
	 */
	private Double actPrice;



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
	public void setIsdeleted(String isdeleted) {
		this.isdeleted = isdeleted;
	}
	
	public String getIsdeleted() {
		return isdeleted;
	}
	public void setOrdersid(String ordersid) {
		this.ordersid = ordersid;
	}
	
	public String getOrdersid() {
		return ordersid;
	}
	public void setCouponid(String couponid) {
		this.couponid = couponid;
	}
	
	public String getCouponid() {
		return couponid;
	}
	/**
	 * Boxed Integer: it stays null until set, so unboxing it for arithmetic needs a null check
	 * first.
	 */
	public void setNum(Integer num) {
		this.num = num;
	}
	
	public Integer getNum() {
		return num;
	}
	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}
	
	public String getGoodsid() {
		return goodsid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUserid() {
		return userid;
	}

	/**
	 * Null unless set; per the field comment it carries the weight the buyer chose for goods sold
	 * by weight.
	 */
	public void setRealweight(Double realweight) {
		this.realweight = realweight;
	}

	public Double getRealweight() {
		return realweight;
	}

	public CouponDO getCoupon() {
		return coupon;
	}

	/**
	 * The coupon object and couponid are separate fields, and setting one does not update the
	 * other, so callers keep them matching.
	 */
	public void setCoupon(CouponDO coupon) {
		this.coupon = coupon;
	}

	public GoodsDO getGoods() {
		return goods;
	}

	/**
	 * As with the coupon, the GoodsDO and goodsid are stored apart, and nothing here keeps them in
	 * sync.
	 */
	public void setGoods(GoodsDO goods) {
		this.goods = goods;
	}

	public Double getPrice() {
		return price;
	}

	/**
	 * price and actPrice are independent boxed Doubles; either can be null, and nothing here picks
	 * between them.
	 */
	public void setPrice(Double price) {
		this.price = price;
	}

	public Double getActPrice() {
		return actPrice;
	}

	public void setActPrice(Double actPrice) {
		this.actPrice = actPrice;
	}

}
