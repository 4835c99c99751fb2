/*
 * Carries one record as a mutable, serializable bean: an id, an indexMenuId, text, a goods id, an
 * Integer sort number, creator and editor audit fields, and two int paging values. Every getter
 * returns its field as stored, and every setter overwrites it with no checks or defaults.
 */
package com.evlavik.domain;

import java.io.Serializable;
import java.util.Date;

public class MenuProDO implements Serializable {
	/**
	 * The fixed version id lets serialized instances still be read after fields are added or
	 * removed. Changing it makes older streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * offset and limit are primitive ints, so an instance where they were never set reports 0 for
	 * both rather than null. A caller therefore cannot tell an omitted value from an explicit 0.
	 */
	private int offset;
    private int limit;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    //通用字段
	private String id;
    private String isdeleted;
	private String creator;
	private Date createdate;
	private Date editdate;
	private String editor;

	private String indexMenuId;
	private String info;
	private String goodsid;
	/**
	 * sortnum is an Integer and stays null until set, so unboxing it for arithmetic or comparison
	 * throws NullPointerException.
	 */
	private Integer sortnum;

	public void setId(String id){
    	this.id = id;
    }

    public String getId(){
    	return id;
    }

    public void setIsdeleted(String isdeleted){
    	this.isdeleted = isdeleted;
    }

    public String getIsdeleted(){
    	return isdeleted;
    }

    public void setCreator(String creator){
    	this.creator = creator;
    }

    public String getCreator(){
    	return creator;
    }

    public void setCreatedate(Date createdate){
    	this.createdate = createdate;
    }

    public Date getCreatedate(){
    	return createdate;
    }

    public void setEditdate(Date editdate){
    	this.editdate = editdate;
    }

    public Date getEditdate(){
    	return editdate;
    }

    public void setEditor(String editor){
    	this.editor = editor;
    }

    public String getEditor(){
    	return editor;
    }

    public void setIndexMenuId(String indexMenuId){
    	this.indexMenuId = indexMenuId;
    }

    public String getIndexMenuId(){
    	return indexMenuId;
    }
    public void setInfo(String info){
    	this.info = info;
    }

    public String getInfo(){
    	return info;
    }
    public void setGoodsid(String goodsid){
    	this.goodsid = goodsid;
    }

    public String getGoodsid(){
    	return goodsid;
    }
    public void setSortnum(Integer sortnum){
    	this.sortnum = sortnum;
    }

    public Integer getSortnum(){
    	return sortnum;
    }

}
