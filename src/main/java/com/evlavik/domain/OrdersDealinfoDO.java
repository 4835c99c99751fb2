/*
 * Records one handling entry for an order as a mutable, serializable bean: an order id, a dealer
 * id and name, a usertype code, free text and audit fields. The order is referenced only by its
 * String id in ordersid, not by an OrdersDO object, so reaching the order itself needs a separate
 * lookup by that id.
 */
package com.evlavik.domain;

import java.io.Serializable;
import java.util.Date;

public class OrdersDealinfoDO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private Date createdate;
	private String creator;
	private Date editdate;
	private String editor;
	private String isdeleted;
	private String ordersid;
	private String dealername;
	private String dealerid;
	/**
	 * usertype is a String code, and USER_TYPE_MEMBER "0" is the only value named in this class.
	 * Comparing with USER_TYPE_MEMBER.equals(getUsertype()) stays safe when usertype is null.
	 */
	private String usertype;
	private String info;

	public void setId(String id){
    	this.id = id;
    }

    public String getId(){
    	return id;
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

    public void setOrdersid(String ordersid){
    	this.ordersid = ordersid;
    }

    public String getOrdersid(){
    	return ordersid;
    }

    public void setDealername(String dealername){
    	this.dealername = dealername;
    }

    public String getDealername(){
    	return dealername;
    }

    public void setDealerid(String dealerid){
    	this.dealerid = dealerid;
    }

    public String getDealerid(){
    	return dealerid;
    }

    public void setUsertype(String usertype){
    	this.usertype = usertype;
    }

    public String getUsertype(){
    	return usertype;
    }

    public void setInfo(String info){
    	this.info = info;
    }
    /**
     * Although it is declared between the info accessors, this constant belongs to usertype, not
     * info.
     */
    public static final String USER_TYPE_MEMBER="0";

    public String getInfo(){
    	return info;
    }

}
