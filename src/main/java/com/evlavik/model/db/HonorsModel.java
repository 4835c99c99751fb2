package com.evlavik.model.db;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 *
 * 勋章记录表
 * 
 */
public class HonorsModel implements Serializable {
	
	
	
	/**
	 * Fixed at 1. Changing it breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Static and mutable, so one list is shared by every caller and is not part of any instance's
	 * serialized form. This class never assigns it, so it stays null until other code sets it.
	 */
	public static List<HonorsModel> HONORS_ALL_LIST;


	//登录勋章
	public static final String TYPE_LOGIN ="0";
	//发帖勋章
	public static final String TYPE_ARTICLE = "1";
	//回帖勋章
	public static final String TYPE_COMMENT = "2";
	//学习勋章
	public static final String TYPE_COURSE = "3";
	//粉丝勋章
	public static final String TYPE_FANS = "4";
	//活动勋章
	public static final String TYPE_ACTIVE = "5";
	//抢单勋章
	public static final String TYPE_ORDER_FIGHT = "6";
	//接单勋章
	public static final String TYPE_ORDER_IN = "7";
	//上传案例勋章
	public static final String TYPE_CASE = "8";
	//消费勋章
	public static final String TYPE_ORDER = "9";

	//默认等级
	public static final String LEVEL_DEFAULT ="000";
	/**
	 *id
	 */
	private String id;
    /**
	 *创建用户
	 */
	private String creator;
	 /**
	 *创建时间
	 */
	private Date createdate;
	/**
	 *修改用户
	 */
	private String editor;
	    /**
	 *修改时间
	 */
	private Date editdate;
	/**
	 *是否删除 0否 1是
	 */
	private String isdeleted;

	/**
	 *描述
	 */
	private String info;
	/**
	 *类型(见字典表)
	 */
	private String type;
	/**
	 *解锁数量
	 */
	private Integer num;
	/**
	 *解锁等级
	 */
	private String level;





	public String getIconfull() {
		return iconfull;
	}

	public String getTypename() {
		return typename;
	}

	public void setIconfull(String iconfull) {
		this.iconfull = iconfull;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	/**
	 * 点亮勋章地址,动画链接,SVG
	 */
	private String iconfull;
	/**
	 * 点亮勋章地址,动画链接,SVG
	 */
	private String iconsmall;

/**
	 * 类型名称
	 */
	private String typename;


	/**
	 *消耗积分
	 */
	private Integer integral;
	/**
	 *消耗经验值
	 */
	private Integer empiricvalue;
	/**
	 *副表ID
	 */
	private String selfid;
	/**
	 *用户点亮的勋章,解锁时间,解锁的等级,
	 */
	private String icon;
	/**
	 * 图标名称
	 */
	private String name;
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the creator
	 */
	public String getCreator() {
		return creator;
	}
	/**
	 * @param creator the creator to set
	 */
	public void setCreator(String creator) {
		this.creator = creator;
	}
	/**
	 * @return the createdate
	 */
	public Date getCreatedate() {
		return createdate;
	}
	/**
	 * @param createdate the createdate to set
	 */
	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}
	/**
	 * @return the editor
	 */
	public String getEditor() {
		return editor;
	}
	/**
	 * @param editor the editor to set
	 */
	public void setEditor(String editor) {
		this.editor = editor;
	}
	/**
	 * @return the editdate
	 */
	public Date getEditdate() {
		return editdate;
	}
	/**
	 * @param editdate the editdate to set
	 */
	public void setEditdate(Date editdate) {
		this.editdate = editdate;
	}
	/**
	 * @return the isdeleted
	 */
	public String getIsdeleted() {
		return isdeleted;
	}
	/**
	 * @param isdeleted the isdeleted to set
	 */
	public void setIsdeleted(String isdeleted) {
		this.isdeleted = isdeleted;
	}
	/**
	 * @return the info
	 */
	public String getInfo() {
		return info;
	}
	/**
	 * @param info the info to set
	 */
	public void setInfo(String info) {
		this.info = info;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the num
	 */
	public Integer getNum() {
		return num;
	}
	/**
	 * @param num the num to set
	 */
	public void setNum(Integer num) {
		this.num = num;
	}
	/**
	 * @return the level
	 */
	public String getLevel() {
		return level;
	}
	/**
	 * @param level the level to set
	 */
	public void setLevel(String level) {
		this.level = level;
	}
	/**
	 * @return the icon
	 */
	public String getIcon() {
		return icon;
	}
	/**
	 * @param icon the icon to set
	 */
	public void setIcon(String icon) {
		this.icon = icon;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the integral
	 */
	public Integer getIntegral() {
		// Integer here, while ExamScoreModel keeps its reward values as Double, so moving a value
		// between the two needs an explicit conversion.
		return integral;
	}
	/**
	 * @param integral the integral to set
	 */
	public void setIntegral(Integer integral) {
		this.integral = integral;
	}
	/**
	 * @return the empiricvalue
	 */
	public Integer getEmpiricvalue() {
		return empiricvalue;
	}
	/**
	 * @param empiricvalue the empiricvalue to set
	 */
	public void setEmpiricvalue(Integer empiricvalue) {
		this.empiricvalue = empiricvalue;
	}

	public String getSelfid() {
		return selfid;
	}

	public void setSelfid(String selfid) {
		this.selfid = selfid;
	}

	/**
	 * Maps a type code to its display name. For example, "4" gives 粉丝勋章 and "9" gives 消费勋章.
	 */
	public static String getTypeNameByType(String honorType) {
		String honorsTypeName = "";
		// The type codes are the strings "0" to "9", matched by exact text, so a number, a padded
		// value or different casing never matches. Every new TYPE constant needs its own branch
		// here. The branch order differs from the constant order, but that does not matter because
		// every code is distinct.
		if (StringUtils.equals(honorType, TYPE_ACTIVE)) {
			honorsTypeName = "活动勋章";
		} else if (StringUtils.equals(honorType, TYPE_ARTICLE)) {
			honorsTypeName = "发帖勋章";
		} else if (StringUtils.equals(honorType, TYPE_CASE)) {
			honorsTypeName = "上传案例勋章";
		} else if (StringUtils.equals(honorType, TYPE_COMMENT)) {
			honorsTypeName = "回帖勋章";
		} else if (StringUtils.equals(honorType, TYPE_COURSE)) {
			honorsTypeName = "学习勋章";
		} else if (StringUtils.equals(honorType, TYPE_FANS)) {
			honorsTypeName = "粉丝勋章";
		} else if (StringUtils.equals(honorType, TYPE_LOGIN)) {
			honorsTypeName = "登录勋章";
		} else if (StringUtils.equals(honorType, TYPE_ORDER)) {
			honorsTypeName = "消费勋章";
		} else if (StringUtils.equals(honorType, TYPE_ORDER_FIGHT)) {
			honorsTypeName = "抢单勋章";
		} else if (StringUtils.equals(honorType, TYPE_ORDER_IN)) {
			honorsTypeName = "接单勋章";
		}
		// A null or unrecognised code falls through to the empty string, never null, because
		// StringUtils.equals treats null as unequal to every code.
		return honorsTypeName;
	}

	public String getIconsmall() {
		return iconsmall;
	}

	public void setIconsmall(String iconsmall) {
		this.iconsmall = iconsmall;
	}
}
