/*
 * Serializable record pairing a member id with a token string and a creation time.
 */
package com.evlavik.domain;

import java.io.Serializable;

/**
 * 用户令牌信息
 */
public class MemberTokenDO implements Serializable{

	private static final long serialVersionUID = 1L;
		
	
	/*
	主键
	*/
	private String id;

	/*
	用户id(memberinfo)
	*/
	private String memberid;

	/*
	用户令牌
	*/
	private String token;

	/*
	创建时间
	*/
	private String createdate;
	

	public void setId(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}

	public void setMemberid(String memberid) {
		this.memberid = memberid;
	}
	
	public String getMemberid() {
		return memberid;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	public String getToken() {
		return token;
	}

	/**
	 * createdate is a String here, not a Date, so it is stored as given with no parsing or format
	 * check.
	 */
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	
	public String getCreatedate() {
		return createdate;
	}
	

}
