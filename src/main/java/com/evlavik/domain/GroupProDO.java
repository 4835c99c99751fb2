/*
 * Serializable record placing one goods item in an index group, with a sort position, a remark and
 * the usual audit and soft-delete fields. Accessors pass values through unchanged.
 */
package com.evlavik.domain;

import java.io.Serializable;

public class GroupProDO implements Serializable{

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
	 * 标签组id
	 */
	private String indexGroupId;
	/**
	 * 备注
	 */
	private String info;
	/**
	 * 商品id
	 */
	private String goodsid;
	/**
	 * 排序
	 */
	private Integer sortnum;

	public void setId(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	/**
	 * The flag is a String, so test its "0" and "1" codes with equals.
	 */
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
	/**
	 * The group and the goods are referenced by id only, so one record holds one pairing; nothing
	 * here stops two records from repeating the same pair.
	 */
	public void setIndexGroupId(String indexGroupId) {
		this.indexGroupId = indexGroupId;
	}
	
	public String getIndexGroupId() {
		return indexGroupId;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	
	public String getInfo() {
		return info;
	}
	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}
	
	public String getGoodsid() {
		return goodsid;
	}

	/**
	 * Boxed Integer: it is null until set, so a comparator that unboxes it throws
	 * NullPointerException on a record that has no sort value.
	 */
	public void setSortnum(Integer sortnum) {
		this.sortnum = sortnum;
	}

	public Integer getSortnum() {
		return sortnum;
	}


}
