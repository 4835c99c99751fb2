/*
 * Holds one file entry as a mutable, serializable bean: a file URL, an objid string, an Integer
 * order value, free-text info and creator and editor audit fields. Every accessor stores or
 * returns its own field directly, without validation.
 */
package com.evlavik.domain;

import java.io.Serializable;
import java.util.Date;

public class MultifileDO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;

	private String fileurl;
	private String objid;
	private Date createdate;
	private String creator;
	private Date editdate;
	private String editor;
	/**
	 * isdeleted is a String flag rather than a boolean, and this class defines no values for it.
	 * Its encoding therefore comes from whatever code sets it.
	 */
	private String isdeleted;
	private String info;
	/**
	 * The ordering field here is named sortno, not sortnum as in the sibling classes, so mapping
	 * or copying code must use getSortno and setSortno. It is null until set.
	 */
	private Integer sortno;

	public void setId(String id){
    	this.id = id;
    }

    public String getId(){
    	return id;
    }

    public void setFileurl(String fileurl){
    	this.fileurl = fileurl;
    }
    public void setObjid(String objid){
    	this.objid = objid;
    }

    public String getObjid(){
    	return objid;
    }
    public String getFileurl(){
    	return fileurl;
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

    public void setInfo(String info){
    	this.info = info;
    }

    public String getInfo(){
    	return info;
    }

    public void setSortno(Integer sortno){
    	this.sortno = sortno;
    }

    public Integer getSortno(){
    	return sortno;
    }

}
