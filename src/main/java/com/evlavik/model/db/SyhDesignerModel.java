/*
 * A serializable data holder for one designer record. It carries audit fields, profile fields,
 * recommendation and status flags, counters, and the designer's labels both as a list and as a
 * flattened string. Apart from the getters and setters, the only logic is the static
 * getInitSkillStr. It builds the slash-joined label text from a list of skill entries, and a
 * caller can store the result through setSkillStr. The string constants give the flag values used
 * in isrec and status.
 */
package com.evlavik.model.db;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SyhDesignerModel implements Serializable{
    private Date createdate;
    private String creator;
    private Date editdate;
    private String editor;
    private String id;
    private String info;
    private String isdeleted;
    /**
     * A string flag rather than a boolean; ISREC_NO below supplies the value "0" for the
     * not-recommended case.
     */
    private String isrec; // 是否推荐（0--非推荐）
    private Date recdate; //推荐时间
    private String recuserid; //推荐人
    private String memberid; //会员id
    private String priceid; //单价星级id
    private String ispushed; //是否对接
    /**
     * Takes the STATUS_COMMON ("0") or STATUS_FORBIDDEN ("1") values declared at the end of the
     * class.
     */
    private String status; //状态
    private Integer sortnum; //排序字段
    private String selfid; //自定义id
    private String realname; //真实姓名
    private String imgurl; //头像
    /**
     * Nothing here keeps labelList and skillStr in step: setting one leaves the other unchanged,
     * so callers must fill skillStr themselves, for example from getInitSkillStr.
     */
    private List<SyhDesignerSkilledModel> labelList; //标签集合
    private String skillStr; //标签字符串

    private String provinceName;
    private String cityName;
    /**
     * Primitive fields read as 0 or 0.0 when never set, while the Integer fields such as sortnum
     * and cancelnum stay null.
     */
    private int doneNum;   //已完成单数
    private double score; //评分
    private Date canceldate; //最后取消时间
    private Integer cancelnum; //取消接单次数
    private String phone; //设计师手机号码
    private String spaceSkill; //空间技能数组
    private List<String> idlist; //id集合
    
    
    
    

    public List<String> getIdlist() {
		return idlist;
	}

	public void setIdlist(List<String> idlist) {
		this.idlist = idlist;
	}

	public String getSpaceSkill() {
		return spaceSkill;
	}

	public void setSpaceSkill(String spaceSkill) {
		this.spaceSkill = spaceSkill;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Date getCanceldate() {
		return canceldate;
	}

	public void setCanceldate(Date canceldate) {
		this.canceldate = canceldate;
	}

	public Integer getCancelnum() {
		return cancelnum;
	}

	public void setCancelnum(Integer cancelnum) {
		this.cancelnum = cancelnum;
	}

	public List<SyhDesignerSkilledModel> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<SyhDesignerSkilledModel> labelList) {
        this.labelList = labelList;
    }

    public String getSkillStr() {
        return skillStr;
    }

    public void setSkillStr(String skillStr) {
        this.skillStr = skillStr;
    }

    /**
     * A fixed serialVersionUID means the JVM does not derive one from the class layout, so adding
     * a field does not by itself make older serialized objects fail to load.
     */
    private static final long serialVersionUID = 1L;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public Date getEditdate() {
        return editdate;
    }

    public void setEditdate(Date editdate) {
        this.editdate = editdate;
    }

    public String getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(String isdeleted) {
        this.isdeleted = isdeleted;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPriceid() {
        return priceid;
    }

    public void setPriceid(String priceid) {
        this.priceid = priceid;
    }

    public String getIspushed() {
        return ispushed;
    }

    public void setIspushed(String ispushed) {
        this.ispushed = ispushed;
    }

    public String getIsrec() {
        return isrec;
    }

    public void setIsrec(String isrec) {
        this.isrec = isrec;
    }

    public Date getRecdate() {
        return recdate;
    }

    public void setRecdate(Date recdate) {
        this.recdate = recdate;
    }

    public String getRecuserid() {
        return recuserid;
    }

    public void setRecuserid(String recuserid) {
        this.recuserid = recuserid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public Integer getSortnum() {
        return sortnum;
    }

    public void setSortnum(Integer sortnum) {
        this.sortnum = sortnum;
    }

    public String getSelfid() {
        return selfid;
    }

    public void setSelfid(String selfid) {
        this.selfid = selfid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Walks skillList and keeps only entries whose designer id equals id and whose name is not
     * blank, joining their names with "/" in list order. A null or empty list returns "". Example:
     * names "A", "B", "C", where "B" belongs to another designer, give "A/C".
     */
    public static String getInitSkillStr(List<SyhDesignerSkilledModel> skillList,String id) {
        String skillStr = "";
        if (skillList != null && skillList.size() > 0) {
            // Counts the names already appended, so the separator goes only between names and
            // never before the first one. Skipped entries do not add a stray slash.
            int i =0;
            for (SyhDesignerSkilledModel s : skillList) {
                // StringUtils.equals is null-safe, so a null id matches only entries whose
                // designer id is also null. isNotBlank drops null, empty and whitespace-only
                // names.
                if(StringUtils.equals(id, s.getDesignerid())&&StringUtils.isNotBlank(s.getName())) {
                	if(i!=0) {
                		skillStr+="/";
                	}
                	skillStr+= s.getName();
                	i++;
                }
            }
        }
        // Returns an empty string rather than null when nothing matches, so callers can store or
        // show it without a null check.
        return skillStr;
    }



    /**是否推荐单*/
    public final static String ISREC_NO  ="0";

    /**禁用状态*/
    public final static String STATUS_FORBIDDEN = "1";
    /**
     * The normal, usable status, in contrast to STATUS_FORBIDDEN; both are compared as strings
     * against the status field.
     */
    public final static String STATUS_COMMON = "0";


}
