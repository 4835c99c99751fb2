/*
 * Models one order as a mutable, serializable bean: amounts, pay and delivery state, pickup and
 * shipping details, audit fields and a list of DetailDO line items. Several fields hold coded
 * values whose names are the public constants declared among the accessors: int codes for status,
 * Integer codes for type, and "0"/"1" strings for paystatus, shoppingbag and sendType. Nothing
 * here enforces these codes, and every setter accepts any value, including null.
 */
package com.evlavik.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class OrdersDO implements Serializable {
    private static final long serialVersionUID = 1L;

    //主键
    private String id;

    //客户id
    private String userid;
    //地址id
    private String addressid;
    //金额
    private Double money;
    //实付金额
    private Double actprice;
    //实退金额
    private Double actbackprice;
    //包装袋价格
    private Double shoppingbagprice;


    /**
     * 优惠券
     */
    private Double couponprice;
    /**
     * couponid and couponprice are independent fields, and nothing here ties them together.
     * Setting one leaves the other unchanged.
     */
    private String couponid;

    /**
     * 退单id
     */
    private String backorderid;

    //状态    0 未支付   2 待提货    3 已完成    4 已取消

    private Integer status;

    /**
     * 消费类型  0普通订单   2拼单订单
     */
    private Integer type;

    //时间
    private java.lang.String takestarttime;
    //时间
    private Date takeendtime;
    //二维码
    private java.lang.String qrcode;



    //创建时间
    private Date createdate;
    //付款方式
    private String paytype;
    //是否使用环保购物袋    0否   1是
    private String shoppingbag;
    /**
     * The audit fields creator, createdate, editor and editdate change only through their setters.
     * Nothing in this class fills them automatically.
     */
    private String creator;
    //更新时间
    private Date editdate;
    //更新人
    private String editor;
    //是否删除
    private String isdeleted;
    private String info;
    //下单时间
    private Date ordertime;
    //取货码
    private String pickcode;
    //lon
    private String lon;
    //订单超时时间
    private Date orderendtime;
    // 退货取消时间
    private Date canceltime;
    //支付订单号
    private String payorderid;
    // 0 未支付   1 已支付
    private String paystatus;
    //支付订单时间
    private Date paydate;

    /**
     * 备货时间
     */
    private Date stockuptime;
    /**
     * 备货说明
     */
    private String stockupinfo;
    /**
     * 退货说明
     */
    private String cancelinfo;
    //lat
    private String lat;
    // 地址
    private String address;
    /**
     * addr and address are separate fields with their own accessors, so setting one does not
     * change the other.
     */
    private String addr;
    private String linkName;
    private String linkPhone;


    private String teamOrderId;  // 团购订单id

    private String kfPhone;  // 客服电话
    /**
     * These are the order's line items. getList returns this same list object, so any change a
     * caller makes to it is visible through this order.
     */
    private List<DetailDO> list;

    private String sendType;  // 订单类型    //  0自己提取  1配送(快递)
    private String kdCode;// 快递代码
    private String kdName;// 快递名称
    private String cabTitle; // 储物柜名称

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }




    public void setUserid(String userid){
        this.userid = userid;
    }

    public String getUserid(){
        return userid;
    }

    public void setMoney(Double money){
        this.money = money;
    }

    /**
     * The amount fields money, actprice, actbackprice, shoppingbagprice and couponprice are all
     * Double, so they are null until set, and adding them unboxes and throws NullPointerException
     * on any null. Binary floating point also means, for example, that 0.1 + 0.2 yields
     * 0.30000000000000004, so sums may need rounding before display or comparison.
     */
    public Double getMoney(){
        return money;
    }

    public void setStatus(Integer status){
        this.status = status;
    }

    /**
     * Returns the boxed value. Comparing it with the int STATUS_ constants via == unboxes it,
     * which throws NullPointerException when status was never set.
     */
    public Integer getStatus(){
        return status;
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



    public void setPaytype(String paytype){
        this.paytype = paytype;
    }

    public String getPaytype(){
        return paytype;
    }

    public void setShoppingbag(String shoppingbag){
        this.shoppingbag = shoppingbag;
    }

    public String getShoppingbag(){
        return shoppingbag;
    }
    public void setInfo(String info){
        this.info = info;
    }

    public String getInfo(){
        return info;
    }
    public void setAddress(String address){
        this.address = address;
    }

    public String getAddress(){
        return address;
    }

    /**
     * takestarttime is a String, while its counterpart takeendtime is a Date. The start time is
     * therefore kept in whatever text form the caller supplies and is neither parsed nor checked
     * here.
     */
    public void setTakestarttime(java.lang.String takestarttime){
        this.takestarttime = takestarttime;
    }

    public java.lang.String getTakestarttime(){
        return takestarttime;
    }

    public void setType(Integer type){
        this.type = type;
    }

    public Integer getType(){
        return type;
    }


    public void setOrdertime(Date ordertime){
        this.ordertime = ordertime;
    }

    public Date getOrdertime(){
        return ordertime;
    }


    /**
     * orderendtime, canceltime and ordertime are independent Date fields, and nothing here
     * compares them with each other or with the current time.
     */
    public void setOrderendtime(Date orderendtime){
        this.orderendtime = orderendtime;
    }

    public Date getOrderendtime(){
        return orderendtime;
    }

    public void setLon(String lon){
        this.lon = lon;
    }

    public String getLon(){
        return lon;
    }

    public void setLat(String lat){
        this.lat = lat;
    }

    public String getLat(){
        return lat;
    }
    public void setPaystatus(String paystatus){
        this.paystatus = paystatus;
    }

    public String getPaystatus(){
        return paystatus;
    }

    public void setPaydate(Date paydate){
        this.paydate = paydate;
    }

    public Date getPaydate(){
        return paydate;
    }

    public void setPayorderid(String payorderid){
        this.payorderid = payorderid;
    }

    public String getPayorderid(){
        return payorderid;
    }
    public void setPickcode(String pickcode){
        this.pickcode = pickcode;
    }

    public String getPickcode(){
        return pickcode;
    }
    public void setTakeendtime(Date takeendtime){
        this.takeendtime = takeendtime;
    }

    public Date getTakeendtime(){
        return takeendtime;
    }
    public void setAddressid(String addressid){
        this.addressid = addressid;
    }

    public String getAddressid(){
        return addressid;
    }
    public void setQrcode(java.lang.String qrcode){
        this.qrcode = qrcode;
    }

    public java.lang.String getQrcode(){
        return qrcode;
    }


    /**
     * The status codes skip 1: only 0, 2, 3 and 4 are given names here.
     */
    public static final int STATUS_NO_PAY = 0;

    public static final int STATUS_WAIT_TAKE = 2;
    public static final int STATUS_DONE = 3;
    public static final int STATUS_CANCEL = 4;


    /**
     * Pay status is a String code, so compare with equals, as in
     * PAY_STATUS_YES.equals(getPaystatus()), which returns false rather than throwing when
     * paystatus is null.
     */
    public static final String PAY_STATUS_NO = "0";
    public static final String PAY_STATUS_YES = "1";

    /**
     * shoppingbag uses the same "0"/"1" String coding as paystatus but has its own constants.
     * Setting the flag does not by itself touch shoppingbagprice.
     */
    public static final String ISSHOPBAG_NO = "0";
    public static final String ISSHOPBAG_YES = "1";


    /**
     * Unlike the int status codes, these are Integer objects, so compare with
     * TYPE_NORMAL.equals(getType()). The == operator compares references and only happens to match
     * for small cached values.
     */
    public static final Integer TYPE_NORMAL = 0;
    public static final Integer TYPE_SHARE = 2;

    public void setShoppingbagprice(Double shoppingbagprice){
        this.shoppingbagprice = shoppingbagprice;
    }
    public Double getShoppingbagprice(){
        return shoppingbagprice;
    }

    public void setActprice(Double actprice){
        this.actprice = actprice;
    }
    public Double getActprice(){
        return actprice;
    }

    public void setActbackprice(Double actbackprice){
        this.actbackprice = actbackprice;
    }
    public Double getActbackprice(){
        return actbackprice;
    }

    public Date getStockuptime() {
        return stockuptime;
    }

    public void setStockuptime(Date stockuptime) {
        this.stockuptime = stockuptime;
    }

    public void setStockupinfo(String stockupinfo){
        this.stockupinfo = stockupinfo;
    }
    public String getStockupinfo(){
        return stockupinfo;
    }

    public Date getCanceltime() {
        return canceltime;
    }

    public void setCanceltime(Date canceltime) {
        this.canceltime = canceltime;
    }

    public String getCancelinfo() {
        return cancelinfo;
    }

    public void setCancelinfo(String cancelinfo) {
        this.cancelinfo = cancelinfo;
    }

    public String getBackorderid() {
        return backorderid;
    }

    public void setBackorderid(String backorderid) {
        this.backorderid = backorderid;
    }


    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public Double getCouponprice() {
        return couponprice;
    }

    public void setCouponprice(Double couponprice) {
        this.couponprice = couponprice;
    }


    public List<DetailDO> getList() {
        return list;
    }

    public void setList(List<DetailDO> list) {
        this.list = list;
    }

    public String getKfPhone() {
        return kfPhone;
    }

    public void setKfPhone(String kfPhone) {
        this.kfPhone = kfPhone;
    }

    public String getTeamOrderId() {
        return teamOrderId;
    }

    public void setTeamOrderId(String teamOrderId) {
        this.teamOrderId = teamOrderId;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getSendType() {
        return sendType;
    }

    /**
     * Accepts any String, and only SEND_TYPE_PICK "0" and SEND_TYPE_SEND "1" have names. kdCode,
     * kdName and cabTitle are separate fields and are neither set nor cleared when the send type
     * changes.
     */
    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    //   0自己提取  1快递配送
    public static final String SEND_TYPE_PICK = "0";
    public static final String SEND_TYPE_SEND = "1";

    public String getKdCode() {
        return kdCode;
    }


    // 快递企业代码
    public void setKdCode(String kdCode) {
        this.kdCode = kdCode;
    }

    public String getKdName() {
        return kdName;
    }

    public void setKdName(String kdName) {
        this.kdName = kdName;
    }

    public String getCabTitle() {
        return cabTitle;
    }

    public void setCabTitle(String cabTitle) {
        this.cabTitle = cabTitle;
    }

}
