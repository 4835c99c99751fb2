package com.evlavik.model.db;

import com.evlavik.common.Constant;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * 考试成绩表
 * 
 */
public class ExamScoreModel implements Serializable {
	
	
	
	/**
	 * Fixed at 1. Changing it makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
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
	 *用户id
	 */
	private String memberid;
	/**
	 *课程id
	 */
	private String courseid;
	/**
	 *成绩
	 */
	private Integer scores;
	/**
	 *答案结果
	 */
	private String info;
	/**
	 *耗时
	 */
	private Integer usetime;
	/**
	 *正确数
	 */
	private Integer rightnum;
	/**
	 *错误数
	 */
	private Integer errornum;
	/**
	 *总分
	 */
	private Integer totalscore;
	public Integer getTotalscore() {
		return totalscore;
	}
	public void setTotalscore(Integer totalscore) {
		this.totalscore = totalscore;
	}

	/**
	 *获取的积分
	 */
	private Double integral;
	/**
	 *获取的经验
	 */
	private Double empiricvalue;

	/**
	 *试题id
	 */
	private String selfid;

	/**
	 * 根据用户的考试分数初始化会员等级
	 * @Title:initLevelByScore 
	 * @param score
	 * @return:int 
	 */
	public static int initLevelByScore(int score){
		// The bands are: 90 and up gives 4, 70–89 gives 3, 60–69 gives 2, and anything lower,
		// negatives included, gives 1. For example, 75 yields 3. The earlier returns already imply
		// the upper-bound checks in the later branches. These cut-offs are the same as in
		// initNoticeStrByScore, so change both together.
		if(score>=90){
			return 4;
		}else if(score<90&&score>=70){
			return 3;
		}else if(score<70&&score>=60){
			return 2;
		}else{
			return 1;
		}
	}
	
	/**
	 * 根据考试成绩生成考试通知描述信息
	 * @Title:initNoticeStrByScore 
	 * @param scores
	 * @return:String 
	 *  java.lang.String
	 */
	public static String  initNoticeStrByScore(ExamScoreModel scores,int type) {
		// The scores argument must not be null, because calling getScores on it throws
		// NullPointerException.
		int score = Constant.formatIntegerNum(scores.getScores());
		String info = "";
		// Uses the same 90/70/60 cut-offs as initLevelByScore. For example, 75 gives the exam
		// reward note followed by "，成绩良好".
		if(score>=90){
			info = IntegralRecordModel.ObjType.EXAM_GET_REWARD.getNoteinfo()+"，成绩优异";
		}else if(score<90&&score>=70){
			info = IntegralRecordModel.ObjType.EXAM_GET_REWARD.getNoteinfo()+"，成绩良好";
		}else if(score<70&&score>=60){
			info = IntegralRecordModel.ObjType.EXAM_GET_REWARD.getNoteinfo()+"，继续努力";
		}else{
			 // Below 60 the failure note is used as it is, with no grade suffix.
			 info = IntegralRecordModel.ObjType.EXAM_TEST_FAIL.getNoteinfo();
		}
		//添加奖励内容
		if((type==0||type==1) && Constant.formatDouble2Num(scores.getIntegral())>0 ){
			info+="+"+Constant.formatDoubleNumToStr(scores.getIntegral())+"积分";
		}
		if((type==0||type==2) &&  Constant.formatDouble2Num(scores.getEmpiricvalue())>0 ){
			info+="+"+Constant.formatDoubleNumToStr(scores.getEmpiricvalue())+"经验值";
		}
		return info;
	}
	
	/**
	 * @return the id
	 */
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
	 * @return the memberid
	 */
	public String getMemberid() {
		return memberid;
	}
	/**
	 * @param memberid the memberid to set
	 */
	public void setMemberid(String memberid) {
		this.memberid = memberid;
	}
	/**
	 * @return the courseid
	 */
	public String getCourseid() {
		return courseid;
	}
	/**
	 * @param courseid the courseid to set
	 */
	public void setCourseid(String courseid) {
		this.courseid = courseid;
	}
	/**
	 * @return the scores
	 */
	public Integer getScores() {
		return scores;
	}
	/**
	 * @param scores the scores to set
	 */
	public void setScores(Integer scores) {
		this.scores = scores;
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
	 * @return the usetime
	 */
	public Integer getUsetime() {
		return usetime;
	}
	/**
	 * @param usetime the usetime to set
	 */
	public void setUsetime(Integer usetime) {
		this.usetime = usetime;
	}
	/**
	 * @return the rightnum
	 */
	public Integer getRightnum() {
		return rightnum;
	}
	/**
	 * @param rightnum the rightnum to set
	 */
	public void setRightnum(Integer rightnum) {
		this.rightnum = rightnum;
	}
	/**
	 * @return the errornum
	 */
	public Integer getErrornum() {
		return errornum;
	}
	/**
	 * @param errornum the errornum to set
	 */
	public void setErrornum(Integer errornum) {
		this.errornum = errornum;
	}
	/**
	 * @return the integral
	 */
	public Double getIntegral() {
		return integral;
	}
	/**
	 * @param integral the integral to set
	 */
	public void setIntegral(Double integral) {
		this.integral = integral;
	}
	/**
	 * @return the empiricvalue
	 */
	public Double getEmpiricvalue() {
		return empiricvalue;
	}
	/**
	 * @param empiricvalue the empiricvalue to set
	 */
	public void setEmpiricvalue(Double empiricvalue) {
		this.empiricvalue = empiricvalue;
	}

	public String getSelfid() {
		return selfid;
	}

	public void setSelfid(String selfid) {
		this.selfid = selfid;
	}

	//最高分
	private ExamScoreModel bestScore;

	/**
	 * Holds another ExamScoreModel, so serializing this record also serializes the nested one,
	 * along with that one's own bestScore if it is set.
	 */
	public ExamScoreModel getBestScore() {
		return bestScore;
	}

	public void setBestScore(ExamScoreModel bestScore) {
		this.bestScore = bestScore;
	}
}
