/*
 * A serializable data holder for one design requirement (an order) as it moves from publication
 * through designer selection, acceptance, review and cancellation. Most members are plain getters
 * and setters. Some fields are stored columns, and others are display names, nested lists and
 * counters that callers attach for a view. The string constants give the values for status,
 * canceltype, iscomment and memberType. The static checkDate is the only logic: it tells whether a
 * given day has fully passed relative to the current clock, and it does not depend on any instance
 * state.
 */
package com.evlavik.model.db;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SyhRequirementModel implements Serializable{
    private Date createdate;
    private String creator;
    private Date editdate;
    private String editor;
    private String id;
    private String info; // 说明
    private String isdeleted;
    private String linkphone; // 联系电话
    private Double price; // 价格
    private Double designfee; // 设计费
    private String designrequire; // 设计要求
    private String memberid; //下单人id
    /**
     * Kept as text, unlike jiedanPicDate, which is a Date; checkDate works on this kind of
     * date-only string.
     */
    private String picdate; // 量房时间
    private Double jiedanPrice; //接单设计费
    private Date jiedanPicDate; //接单量房时间
    private String jiedanDoneDate; //接单设计完成时间
    private String jiedanMemid; //接单人id
    private String jiedanName; //接单人姓名
    private String softtypeid; //户型类别
    private String areatypeid; //面积
    private String styleid; //风格id
    private String title; //标题
    /**
     * Takes the STATUS_* values "0" through "4" and STAUS_COMMENT_WAIT "5" declared further down.
     */
    private String status;
    private Integer tendernum; //单数
    private Integer code; //编号
    private String supplyinfo; //补充说明
    private Date selectshopdate; //选择修改职务时间
    private String selectshopinfo; //选择修改职务意见
    private String selectshopid; //选择修改职务人
    private Date checkapplydate;
    private String checkapplyinfo;
    private Date checkdate;
    private String checkinfo;
    private String checkimg; //效果图图片
    private Date checkimgdate; //效果图上传时间
    private Date canceldate; //取消单时间
    /**
     * The digits match CANCEL_TYPE_SELF, CANCEL_TYPE_JIEDAN and CANCEL_TYPE_PLAT below.
     */
    private String canceltype; //取消单类型（0--业主自己取消 1--接单设计师取消 2--平台取消）
    private String canceluserid; //取消单人id
    private String cancelinfo; //业主取消原因
    private String selfid; //自定义id
	/**
	 * Display names held beside areatypeid, softtypeid and styleid. Setting an id does not refresh
	 * its name, so callers fill both.
	 */
	private String areatypename;
	private String softname;
	private String stylename;
    /**
     * caseList and syhCaseList hold different element types, CasesModel and SyhCaseModel, and are
     * set independently.
     */
    private List<CasesModel> caseList;
    private List<CaseImgModel> imgList;
    private String selectMemberId;
    private String cityName;
    /**
     * Primitive counters such as joinNum, lessNum and the waitXxxNum fields read as 0 when never
     * set, so 0 cannot be told apart from "not loaded".
     */
    private int joinNum;

    public int getJoinNum() {
		return joinNum;
	}

	public void setJoinNum(int joinNum) {
		this.joinNum = joinNum;
	}

	private List<SyhCaseModel> syhCaseList;
    /**
     * Takes MEMBER_TYPE_FADAN, MEMBER_TYPE_JIEDAN or MEMBER_TYPE_NOTALL.
     */
    private String memberType;
    private int lessNum;  //接单人数

    /**
     * Compared against ISCOMMENT_Y ("1") and ISCOMMENT_N ("0").
     */
    private String iscomment;  //接单发单是否已评价


    private String fadanName;
    private String fadanImg;


    private List<SyhFileModel> fileList;

    private String tenderStatus;

    private int waitSelNum;//待选择人数

    private int waitCheckNum;//待验收人数
    private int waitCommentNum;//已选择待评价

    private long cancelLesstime; //剩余取消次数
    private double addIntegral; //积分设置
    private double addEv;  //ev积分设置
    /**
     * A single tender object, carried alongside the tenderStatus string; neither is derived from
     * the other here.
     */
    private SyhTenderModel tender;

    private List<SyhSpaceModel> spaceList;
    
    private List<SyhCityModel> cityList;

	/**
	 * Returns 1 if the end of the given day (23:59:59) is still after the current time, and -1 if
	 * it is already before now or the input is blank. It returns 0 only when both instants are
	 * exactly equal or parsing fails. Example: passing today's date in "yyyy-MM-dd" form yields 1
	 * until the end of today, and yesterday's date yields -1.
	 */
	public static int checkDate(String DATE1) {

		// A new formatter is built on every call because SimpleDateFormat is not thread-safe, so
		// sharing one static instance across concurrent calls could corrupt results.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		// A blank or null argument is treated the same as an expired date, so callers cannot tell
		// "missing" from "past" by the return value.
		if(StringUtils.isBlank(DATE1)){
			return -1;
		}

		try {
			// The fixed time suffix makes the whole named day count as not yet passed. The
			// argument is expected to carry only the date part, matching the "yyyy-MM-dd" front of
			// the pattern.
			Date dt1 = df.parse(DATE1+" 23:59:59");
			Date dt2 = new Date();
			// Compares epoch milliseconds. Equal values fall through both branches to the final
			// return of 0.
			if (dt1.getTime() > dt2.getTime()) {
				System.out.println("未过期");
				return 1;
			} else if (dt1.getTime() < dt2.getTime()) {
				// Both branches also print a message to standard output on every call that reaches
				// them.
				System.out.println("已过期");
				return -1;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return 0;
	}

    public SyhTenderModel getTender() {
		return tender;
	}

	public void setTender(SyhTenderModel tender) {
		this.tender = tender;
	}

	public String getSelfid() {
		return selfid;
	}

	public void setSelfid(String selfid) {
		this.selfid = selfid;
	}

	public List<SyhSpaceModel> getSpaceList() {
		return spaceList;
	}

	public void setSpaceList(List<SyhSpaceModel> spaceList) {
		this.spaceList = spaceList;
	}

	public Date getCanceldate() {
        return canceldate;
    }

    public void setCanceldate(Date canceldate) {
        this.canceldate = canceldate;
    }

    public String getCanceltype() {
        return canceltype;
    }

    public void setCanceltype(String canceltype) {
        this.canceltype = canceltype;
    }

    public String getCanceluserid() {
        return canceluserid;
    }

    public void setCanceluserid(String canceluserid) {
        this.canceluserid = canceluserid;
    }

    public String getCancelinfo() {
        return cancelinfo;
    }

    public void setCancelinfo(String cancelinfo) {
        this.cancelinfo = cancelinfo;
    }

    public List<CasesModel> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<CasesModel> caseList) {
        this.caseList = caseList;
    }

    public List<SyhCaseModel> getSyhCaseList() {
		return syhCaseList;
	}

	public void setSyhCaseList(List<SyhCaseModel> syhCaseList) {
		this.syhCaseList = syhCaseList;
	}

	public List<CaseImgModel> getImgList() {
        return imgList;
    }

    public void setImgList(List<CaseImgModel> imgList) {
        this.imgList = imgList;
    }

    public String getSupplyinfo() {
        return supplyinfo;
    }

    public void setSupplyinfo(String supplyinfo) {
        this.supplyinfo = supplyinfo;
    }

    public Date getSelectshopdate() {
        return selectshopdate;
    }

    public void setSelectshopdate(Date selectshopdate) {
        this.selectshopdate = selectshopdate;
    }

    public String getSelectshopinfo() {
        return selectshopinfo;
    }

    public void setSelectshopinfo(String selectshopinfo) {
        this.selectshopinfo = selectshopinfo;
    }

    public String getSelectshopid() {
        return selectshopid;
    }

    public void setSelectshopid(String selectshopid) {
        this.selectshopid = selectshopid;
    }

    public Date getCheckapplydate() {
        return checkapplydate;
    }

    public void setCheckapplydate(Date checkapplydate) {
        this.checkapplydate = checkapplydate;
    }

    public String getCheckapplyinfo() {
        return checkapplyinfo;
    }

    public void setCheckapplyinfo(String checkapplyinfo) {
        this.checkapplyinfo = checkapplyinfo;
    }

    public Date getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(Date checkdate) {
        this.checkdate = checkdate;
    }

    public String getCheckinfo() {
        return checkinfo;
    }

    public void setCheckinfo(String checkinfo) {
        this.checkinfo = checkinfo;
    }

    public String getCheckimg() {
        return checkimg;
    }

    public void setCheckimg(String checkimg) {
        this.checkimg = checkimg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSofttypeid() {
        return softtypeid;
    }

    public void setSofttypeid(String softtypeid) {
        this.softtypeid = softtypeid;
    }

    public String getAreatypeid() {
        return areatypeid;
    }

    public void setAreatypeid(String areatypeid) {
        this.areatypeid = areatypeid;
    }

    public String getStyleid() {
        return styleid;
    }

    public void setStyleid(String styleid) {
        this.styleid = styleid;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getDesignfee() {
        return designfee;
    }

    public void setDesignfee(Double designfee) {
        this.designfee = designfee;
    }

    public String getDesignrequire() {
        return designrequire;
    }

    public void setDesignrequire(String designrequire) {
        this.designrequire = designrequire;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public String getPicdate() {
        return picdate;
    }

    public void setPicdate(String picdate) {
        this.picdate = picdate;
    }

    public Integer getTendernum() {
        return tendernum;
    }

    public void setTendernum(Integer tendernum) {
        this.tendernum = tendernum;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getSelectMemberId() {
        return selectMemberId;
    }

    public void setSelectMemberId(String selectMemberId) {
        this.selectMemberId = selectMemberId;
    }

    /**发起*/
    public final static String STATUS_PUBLISH  ="0";

    /**选择人*/
    public final static String STATUS_CHOOSED  ="1";

    /**审核申请*/
    public final static String STATUS_CHECK_APPLY  ="2";

    /**验收*/
    public final static String STATUS_CHECK_DOWN  ="3";
    /**业主取消*/
    public final static String STATUS_CANCEL  ="4";
    /**待评价*/
    public final static String STAUS_COMMENT_WAIT = "5";



    /**是自己取消单*/
    public final static String CANCEL_TYPE_SELF  ="0";

    /**是设计师取消单*/
    public final static String CANCEL_TYPE_JIEDAN  ="1";

    /**是平台取消单*/
    public final static String CANCEL_TYPE_PLAT  ="2";
    /**已评价*/
    public final static String ISCOMMENT_Y = "1";
    /**未评价*/
    public final static String ISCOMMENT_N = "0";

    /**招标中*/
    public final static String MEMBER_TYPE_FADAN = "0";
    /**接单中*/
    public final static String MEMBER_TYPE_JIEDAN = "1";
    /**没有中标人*/
    public final static String MEMBER_TYPE_NOTALL = "2";

    /**
     * An explicit serialVersionUID keeps the class identity stable across field additions, so
     * serialized instances written before such a change still deserialize.
     */
    private static final long serialVersionUID = 1L;



    public String getAreatypename() {
		return areatypename;
	}

	public void setAreatypename(String areatypename) {
		this.areatypename = areatypename;
	}

	public String getSoftname() {
		return softname;
	}

	public void setSoftname(String softname) {
		this.softname = softname;
	}



	public String getStylename() {
		return stylename;
	}

	public void setStylename(String stylename) {
		this.stylename = stylename;
	}



	public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }


    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public int getLessNum() {
        return lessNum;
    }

    public void setLessNum(int lessNum) {
        this.lessNum = lessNum;
    }

    public String getIscomment() {
        return iscomment;
    }

    public void setIscomment(String iscomment) {
        this.iscomment = iscomment;
    }

	public String getJiedanName() {
		return jiedanName;
	}

	public void setJiedanName(String jiedanName) {
		this.jiedanName = jiedanName;
	}
	public String getJiedanMemid() {
		return jiedanMemid;
	}

	public void setJiedanMemid(String jiedanMemid) {
		this.jiedanMemid = jiedanMemid;
	}

	public String getJiedanDoneDate() {
		return jiedanDoneDate;
	}

	public void setJiedanDoneDate(String jiedanDoneDate) {
		this.jiedanDoneDate = jiedanDoneDate;
	}

	public Date getJiedanPicDate() {
		return jiedanPicDate;
	}

	public void setJiedanPicDate(Date jiedanPicDate) {
		this.jiedanPicDate = jiedanPicDate;
	}

	public Double getJiedanPrice() {
		return jiedanPrice;
	}

	public void setJiedanPrice(Double jiedanPrice) {
		this.jiedanPrice = jiedanPrice;
	}

	public Date getCheckimgdate() {
		return checkimgdate;
	}

	public void setCheckimgdate(Date checkimgdate) {
		this.checkimgdate = checkimgdate;
	}

	public List<SyhFileModel> getFileList() {
		return fileList;
	}

	public void setFileList(List<SyhFileModel> fileList) {
		this.fileList = fileList;
	}

	public String getFadanName() {
		return fadanName;
	}

	public void setFadanName(String fadanName) {
		this.fadanName = fadanName;
	}

	public String getFadanImg() {
		return fadanImg;
	}

	public void setFadanImg(String fadanImg) {
		this.fadanImg = fadanImg;
	}

	public String getTenderStatus() {
		return tenderStatus;
	}

	public void setTenderStatus(String tenderStatus) {
		this.tenderStatus = tenderStatus;
	}

	public int getWaitSelNum() {
		return waitSelNum;
	}

	public void setWaitSelNum(int waitSelNum) {
		this.waitSelNum = waitSelNum;
	}

	public int getWaitCheckNum() {
		return waitCheckNum;
	}

	public void setWaitCheckNum(int waitCheckNum) {
		this.waitCheckNum = waitCheckNum;
	}

	public int getWaitCommentNum() {
		return waitCommentNum;
	}

	public void setWaitCommentNum(int waitCommentNum) {
		this.waitCommentNum = waitCommentNum;
	}

	public long getCancelLesstime() {
		return cancelLesstime;
	}

	public void setCancelLesstime(long cancelLesstime) {
		this.cancelLesstime = cancelLesstime;
	}

	public double getAddIntegral() {
		return addIntegral;
	}

	public void setAddIntegral(double addIntegral) {
		this.addIntegral = addIntegral;
	}

	public double getAddEv() {
		return addEv;
	}

	public void setAddEv(double addEv) {
		this.addEv = addEv;
	}

	public List<SyhCityModel> getCityList() {
		return cityList;
	}

	public void setCityList(List<SyhCityModel> cityList) {
		this.cityList = cityList;
	}



}
