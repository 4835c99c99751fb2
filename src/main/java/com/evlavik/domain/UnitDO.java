/*
 * Holds a unitid paired with a goodsid, an Integer order value and audit fields, as a mutable,
 * serializable bean. Each accessor only reads or writes its own field, with no validation.
 */
package com.evlavik.domain;

import java.io.Serializable;
import java.util.Date;

public class UnitDO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String unitid;
	private Date createdate;
	private String creator;
	private Date editdate;
	private String editor;
	/**
	 * isdeleted is a String, not a boolean, and this class names none of its values.
	 */
	private String isdeleted;
	/**
	 * sortnum is null until set, so sorting by it must handle null, because unboxing a null
	 * Integer throws NullPointerException.
	 */
	private Integer sortnum;
	private String goodsid;

	public void setId(String id){
    	this.id = id;
    }

    public String getId(){
    	return id;
    }

    public void setUnitid(String unitid){
    	this.unitid = unitid;
    }

    public String getUnitid(){
    	return unitid;
    }

    public void setCreatedate(Date createdate){
    	this.createdate = createdate;
    }

    public Date getCreatedate(){
    	return createdate;
    }

    public void setCreator(String creator){
    	this.creator = creator;
    }

    public String getCreator(){
    	return creator;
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

    public void setIsdeleted(String isdeleted){
    	this.isdeleted = isdeleted;
    }

    public String getIsdeleted(){
    	return isdeleted;
    }

    public void setSortnum(Integer sortnum){
    	this.sortnum = sortnum;
    }

    public Integer getSortnum(){
    	return sortnum;
    }
	public void setGoodsid(String goodsid){
		this.goodsid = goodsid;
	}

	public String getGoodsid(){
		return goodsid;
	}


}
