/*
 * Serializable goods record that mixes catalogue data (name, image, prices, stock, units, status,
 * discount and tags) with group-buy data (team price and size, start and end times, and a
 * remaining-time value). It also carries query parameters on the same object: offset, limit, index
 * group, label name and parent category. Every accessor stores or returns its field without
 * checks. Primitive int and double fields default to zero, while the boxed ones start as null.
 */
package com.evlavik.domain;

import java.io.Serializable;
import java.util.Date;

public class GoodsDO implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * offset and limit are primitives, so a GoodsDO built without setting them carries 0 for both.
	 */
	private int offset;

	private int limit;

	private String indexGroupId;

	private String labelName;

	private String parentCateId;

	private Long lessTime;

	/**
	 * teamPrice and teamNum are primitives that default to 0.0 and 0, so a zero value cannot be
	 * told apart from one never set.
	 */
	private double teamPrice;

	private int teamNum;

	/**
	 * Returns null when lessTime was never set, and assigning that result to a long throws
	 * NullPointerException.
	 */
	public Long getLessTime() {
		return lessTime;
	}

	public void setLessTime(Long lessTime) {
		this.lessTime = lessTime;
	}

	public double getTeamPrice() {
		return teamPrice;
	}

	public void setTeamPrice(double teamPrice) {
		this.teamPrice = teamPrice;
	}

	public int getTeamNum() {
		return teamNum;
	}

	public void setTeamNum(int teamNum) {
		this.teamNum = teamNum;
	}

	/**
	 * 拼团结束时间
	 */
	private java.util.Date endtime;

	/**
	 * 拼团开始时间
	 */
	private java.util.Date starttime;

	/**
	 * endtime and starttime are declared between the accessors, which has no effect in Java. Each
	 * is held as a Date with no check that starttime comes before endtime.
	 */
	public Date getEndtime() {
		return endtime;
	}

	public void setEndtime(Date endtime) {
		this.endtime = endtime;
	}

	public Date getStarttime() {
		return starttime;
	}

	public void setStarttime(Date starttime) {
		this.starttime = starttime;
	}

	public String getIndexGroupId() {
		return indexGroupId;
	}

	public void setIndexGroupId(String indexGroupId) {
		this.indexGroupId = indexGroupId;
	}

	public String getLabelName() {
		return labelName;
	}

	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}

	public String getParentCateId() {
		return parentCateId;
	}

	public void setParentCateId(String parentCateId) {
		this.parentCateId = parentCateId;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getLimit() {
		return limit;
	}

	/**
	 * No range check is made; a negative limit is stored as given.
	 */
	public void setLimit(int  limit) {
		this.limit = limit;
	}
	/**
	 * id
	 */
	private String id;
	/**
	 * 名称
	 */
	private String name;
	/**
	 * 图片路径
	 */
	private String imgurl;
	/**
	 * 市场价
	 */
	private Double price;
	/**
	 * 创建时间
	 */
	private java.util.Date createdate;
	/**
	 * 创建人
	 */
	private String creator;
	/**
	 * 编辑时间
	 */
	private java.util.Date editdate;
	/**
	 * 编辑人
	 */
	private String editor;
	/**
	 * 删除标志  0 未删除 1删除
	 */
	private String isdeleted;
	/**
	 * 成本价
	 */
	private Double costprice;
	
	/**
	 * 商品库存
	 */
	private Integer storagecount;
	/**
	 * 描述信息
	 */
	private String info;
	/**
	 * 商品数量
	 */
	private Integer num;
	/**
	 * 限购：0 不限购  大于0限购数量
	 */
	private Integer buyup;
	/**
	 * 重量：0 普通商品默认0，称重商品重量(0.5kg)
	 */
	private Double weight;
	/**
	 * 排序
	 */
	private Integer sortnum;
	/**
	 * 商品分类id
	 */
	private String cateid;
	/**
	 * 商品标签：0普通 1热销
	 */
	private Integer signid;
	/**
	 * 商品状态：0下架  1上架
	 */
	private String status;
	/**
	 * 销量
	 */
	private Integer sellcount;
	/**
	 * 主单位：个
	 */
	private String mainunit;
	/**
	 * 商品副单位
	 */
	private String secunit;
	/**
	 * 商品副单位与主单位的份数关系
	 */
	private Integer secnum;
	/**
	 *商品描述星级
	 */
	private Integer comrate;
	/**
	 * 商品均价：成本价/总库存
	 */
	private Integer unitprice;
	/**
	 * 商品是否打折（0不打折1打折）
	 */
	private String isdiscount;
	/**
	 * 折扣价格
	 */
	private Double discountprice;

	/**
	 * 是否是服务项目
	 */
	private String isvice;

	/**
	 * The service-item flag is free text; no allowed values are enforced here.
	 */
	public String getIsvice() {
		return isvice;
	}

	public void setIsvice(String isvice) {
		this.isvice = isvice;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
	
	public String getImgurl() {
		return imgurl;
	}
	/**
	 * price, costprice and discountprice are separate Doubles. None is derived from another here,
	 * so changing one leaves the others as they were.
	 */
	public void setPrice(Double price) {
		this.price = price;
	}
	
	public Double getPrice() {
		return price;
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
	public void setCostprice(Double costprice) {
		this.costprice = costprice;
	}
	
	public Double getCostprice() {
		return costprice;
	}
	/**
	 * Stock is never decremented here, nor checked against num or buyup anywhere in this class.
	 */
	public void setStoragecount(Integer storagecount) {
		this.storagecount = storagecount;
	}
	
	public Integer getStoragecount() {
		return storagecount;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	
	public String getInfo() {
		return info;
	}
	public void setNum(Integer num) {
		this.num = num;
	}
	
	public Integer getNum() {
		return num;
	}
	public void setBuyup(Integer buyup) {
		this.buyup = buyup;
	}
	
	public Integer getBuyup() {
		return buyup;
	}
	public void setWeight(Double weight) {
		this.weight = weight;
	}
	
	public Double getWeight() {
		return weight;
	}
	public void setSortnum(Integer sortnum) {
		this.sortnum = sortnum;
	}
	
	public Integer getSortnum() {
		return sortnum;
	}
	public void setCateid(String cateid) {
		this.cateid = cateid;
	}
	
	public String getCateid() {
		return cateid;
	}
	public void setSignid(Integer signid) {
		this.signid = signid;
	}
	
	public Integer getSignid() {
		return signid;
	}
	/**
	 * Status is a String, so callers test the on-sale and off-sale codes with equals.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getStatus() {
		return status;
	}
	public void setSellcount(Integer sellcount) {
		this.sellcount = sellcount;
	}
	
	public Integer getSellcount() {
		return sellcount;
	}

	public void setMainunit(String mainunit) {
		this.mainunit = mainunit;
	}

	public String getMainunit() {
		return mainunit;
	}

	public void setSecunit(String secunit) {
		this.secunit = secunit;
	}

	public String getSecunit() {
		return secunit;
	}

	public void setSecnum(Integer secnum) {
		this.secnum = secnum;
	}

	public Integer getSecnum() {
		return secnum;
	}

	public void setComrate(Integer comrate) {
		this.comrate = comrate;
	}

	public Integer getComrate() {
		return comrate;
	}

	/**
	 * unitprice is an Integer, so a cost of 100.0 over a stock of 3 gives 33.33, which can only be
	 * stored here as a whole number such as 33.
	 */
	public void setUnitprice(Integer unitprice) {
		this.unitprice = unitprice;
	}

	public Integer getUnitprice() {
		return unitprice;
	}

	/**
	 * isdiscount is a String flag kept apart from discountprice; setting one does not change the
	 * other.
	 */
	public void setIsdiscount(String isdiscount) {
		this.isdiscount = isdiscount;
	}

	public String getIsdiscount() {
		return isdiscount;
	}

	public void setDiscountprice(Double discountprice) {
		this.discountprice = discountprice;
	}

	public Double getDiscountprice() {
		return discountprice;
	}

}
