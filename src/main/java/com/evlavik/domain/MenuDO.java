/*
 * Serializable record of one menu entry with a type code, a description, an image link, a sort
 * value and the usual audit and soft-delete fields. Accessors store and return values unchanged.
 */
package com.evlavik.domain;

import java.io.Serializable;

public class MenuDO implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * id
	 */
	private String id;
	/**
	 * 标记  0 未删除 1删除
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
	 * 菜单类型：1首页广告 2标签分类 3 首页推荐  4首页轮显图片
	 */

	private String name;


	/**
	 * 描述信息
	 */
	private String info;
	/**
	 * 图片链接
	 */
	private String imgurl;
	/**
	 * 排序值
	 */
	private Integer sortnum;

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
	/**
	 * The name field carries the menu type code listed on the field, so filtering entries by type
	 * compares this string, for example with "3".
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	
	public String getInfo() {
		return info;
	}
	/**
	 * The image link is kept as text; nothing here checks its form.
	 */
	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
	
	public String getImgurl() {
		return imgurl;
	}
	/**
	 * Boxed Integer: it is null until set, so ordering by it needs a null check before unboxing.
	 */
	public void setSortnum(Integer sortnum) {
		this.sortnum = sortnum;
	}
	
	public Integer getSortnum() {
		return sortnum;
	}

}
