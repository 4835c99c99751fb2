/*
 * Stores one text-message record as a mutable, serializable bean: a phone number, captcha, message
 * content, status and an image code, plus a creation date. Unlike the other beans in this package,
 * it has no editor, edit date or deletion flag, so only its creation is recorded.
 */
package com.evlavik.domain;

import java.io.Serializable;
import java.util.Date;

public class SmsRecordDO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private Date createdate;
	private String phone;
	private String captcha;
	private String content;
	/**
	 * status is a free String, and this class defines no codes for it.
	 */
	private String status;
	private String imgCode;

	public String getImgCode() {
		return imgCode;
	}

	public void setImgCode(String imgCode) {
		this.imgCode = imgCode;
	}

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

    public void setPhone(String phone){
    	this.phone = phone;
    }

    public String getPhone(){
    	return phone;
    }

    public void setCaptcha(String captcha){
    	this.captcha = captcha;
    }

    public String getCaptcha(){
    	return captcha;
    }

    public void setContent(String content){
    	this.content = content;
    }

    public String getContent(){
    	return content;
    }

    public void setStatus(String status){
    	this.status = status;
    }

    public String getStatus(){
    	return status;
    }
	
}
