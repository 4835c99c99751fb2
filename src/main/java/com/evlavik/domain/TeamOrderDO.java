/*
 * Holds one group order as a mutable, serializable bean: leader and goods ids, two Integer counts
 * endnum and num, free text and audit fields. A second set of fields (goods, countTime, leaderName
 * and leaderImgUrl) carries related data beside the id fields. Nothing here fills those fields
 * from the ids, so they stay null until a caller sets them.
 */
package com.evlavik.domain;

import java.io.Serializable;
import java.util.Date;

public class TeamOrderDO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private Date createdate;
	private String creator;
	private Date editdate;
	private String editor;
	private String isdeleted;
	private String leaderid;
	private String teamgoodsid;
	/**
	 * endnum and num are boxed Integers that start null. Comparing or subtracting them unboxes
	 * both and throws NullPointerException if either is unset.
	 */
	private Integer endnum;
	private Integer num;
	private String info;

	/**
	 * goods is a GoodsDO object kept apart from teamgoodsid, so setting one does not update the
	 * other.
	 */
	private GoodsDO goods; //商品信息
	/**
	 * countTime is a Long and stays null until set. This class does not fix its unit.
	 */
	private Long countTime; //有效倒计时
	private String leaderName;
	private String leaderImgUrl;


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

    public void setLeaderid(String leaderid){
    	this.leaderid = leaderid;
    }

    public String getLeaderid(){
    	return leaderid;
    }

    public void setTeamgoodsid(String teamgoodsid){
    	this.teamgoodsid = teamgoodsid;
    }

    public String getTeamgoodsid(){
    	return teamgoodsid;
    }

    public void setEndnum(Integer endnum){
    	this.endnum = endnum;
    }

    public Integer getEndnum(){
    	return endnum;
    }

    public void setNum(Integer num){
    	this.num = num;
    }

    public Integer getNum(){
    	return num;
    }

    public void setInfo(String info){
    	this.info = info;
    }

    public String getInfo(){
    	return info;
    }

	public GoodsDO getGoods() {
		return goods;
	}

	public void setGoods(GoodsDO goods) {
		this.goods = goods;
	}

	public Long getCountTime() {
		return countTime;
	}

	public void setCountTime(Long countTime) {
		this.countTime = countTime;
	}

	public String getLeaderName() {
		return leaderName;
	}

	public void setLeaderName(String leaderName) {
		this.leaderName = leaderName;
	}

	public String getLeaderImgUrl() {
		return leaderImgUrl;
	}

	public void setLeaderImgUrl(String leaderImgUrl) {
		this.leaderImgUrl = leaderImgUrl;
	}
}
