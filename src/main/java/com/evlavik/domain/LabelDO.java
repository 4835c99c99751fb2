/*
 * Serializable record attaching a label, by labelid, to a goods item, by goodsid, with a sort
 * value, audit fields and a soft-delete flag. Each accessor just stores or returns its field.
 */
package com.evlavik.domain;

import java.io.Serializable;

public class LabelDO implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * id
	 */
	private String id;
	/**
	 * 标签ID
	 */
	private String labelid;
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
	 * 排序
	 */
	private Integer sortnum;
	/**
	 * 商品id
	 */
	private String goodsid;


	public void setId(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	/**
	 * labelid and id differ: id names this record, while labelid names the label it points to.
	 */
	public void setLabelid(String labelid) {
		this.labelid = labelid;
	}
	
	public String getLabelid() {
		return labelid;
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
	/**
	 * The flag is a String, so compare its "0" and "1" codes with equals.
	 */
	public void setIsdeleted(String isdeleted) {
		this.isdeleted = isdeleted;
	}
	
	public String getIsdeleted() {
		return isdeleted;
	}
	/**
	 * Boxed Integer: it is null until set, so ordering records by it must handle null before
	 * unboxing.
	 */
	public void setSortnum(Integer sortnum) {
		this.sortnum = sortnum;
	}
	
	public Integer getSortnum() {
		return sortnum;
	}
	public void setGoodsid(String goodsid) {
		this.goodsid = goodsid;
	}
	
	public String getGoodsid() {
		return goodsid;
	}

}
