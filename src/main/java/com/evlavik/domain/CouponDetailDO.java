/*
 * Serializable record of a single coupon held by a member, with validity dates, a minimum spend, a
 * face value and a use status. The two-argument constructor builds a fresh unused coupon from a
 * CouponDO and a user id. The no-argument constructor leaves every field null, so callers fill it
 * through setters.
 */
package com.evlavik.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class CouponDetailDO implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * id
	 */
	private String id;
	/**
	 * 删除标志  0 未删除 1删除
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
	 * 开始时间
	 */
	private java.util.Date startdate;
	/**
	 * 结束时间
	 */
	private java.util.Date enddate;
	/**
	 * 最小抵用金额（依据此金额控制券等级）
	 */
	private Double fullmoney;
	/**
	 * 券key：状态： 0未使用 1使用
	 */
	private Integer status;
	/**
	 * 券数量： 默认1张
	 */
	private Integer num;
	
	/**
	 * 券名称
	 */
	private String titile;
	/**
	 * 券使用规则
	 */
	private String info;
	/**
	 * ID
	 */
	private String couponid;
	
	/**
	 * 用户：人员ID key：可为null
	 */
	private String memberid;

	/**
	 * 优惠券面值
	 */

	private Double price;

	/**
	 * 优惠券名字
	 */

	private String name;

	/**
	 * 优惠券使用时间
	 */

	private String start;

	/**
	 * end and start are text forms of the validity period, kept beside the Date fields startdate
	 * and enddate; no code here keeps the two forms in step.
	 */
	private String end;

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Leaves all fields null, including status and num.
	 */
	public CouponDetailDO() {

	}

	/**
	 * A null CouponDO throws NullPointerException at its first getter call. A null userid is
	 * accepted and leaves the detail without an owner.
	 */
	public CouponDetailDO(CouponDO c , String userid) {
		// Each call gets a new random UUID string, so two details built from the same coupon and
		// user still get distinct ids.
		this.id = UUID.randomUUID().toString();
		this.isdeleted="0";
		this.createdate=new Date();
		this.startdate=c.getStartdate();
		this.enddate=c.getEnddate();
		this.fullmoney=c.getFullmoney();
		// Starts unused with a count of one. creator, editor, editdate, name, start and end are
		// left null for the caller to set.
		this.status=0;
		this.num=1;
		this.titile=c.getTitile();
		this.info=c.getInfo();
		this.couponid=c.getId();
		this.memberid = userid;
		// The face value comes from the coupon's money, so a coupon whose getMoney returns 45.0
		// gives a detail priced 45.0.
		this.price = c.getMoney();


	}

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
	public void setStartdate(java.util.Date startdate) {
		this.startdate = startdate;
	}
	
	public java.util.Date getStartdate() {
		return startdate;
	}
	public void setEnddate(java.util.Date enddate) {
		this.enddate = enddate;
	}
	
	public java.util.Date getEnddate() {
		return enddate;
	}
	public void setFullmoney(Double fullmoney) {
		this.fullmoney = fullmoney;
	}
	
	public Double getFullmoney() {
		return fullmoney;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	public Integer getStatus() {
		return status;
	}
	public void setNum(Integer num) {
		this.num = num;
	}
	
	public Integer getNum() {
		return num;
	}
	public void setTitile(String titile) {
		this.titile = titile;
	}
	
	public String getTitile() {
		return titile;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	
	public String getInfo() {
		return info;
	}
	public void setCouponid(String couponid) {
		this.couponid = couponid;
	}
	
	public String getCouponid() {
		return couponid;
	}
	public void setMemberid(String memberid) {
		this.memberid = memberid;
	}
	
	public String getMemberid() {
		return memberid;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Double getPrice() {
		return price;
	}

}
