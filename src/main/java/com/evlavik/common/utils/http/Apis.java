/*
 * Named constants hold the full HTTPS endpoint URLs, so other code refers to a request target by
 * field name instead of repeating a literal. Every URL points at the same host and the same
 * shop_interface context path, in two shapes: a path ending in a four-digit number directly under
 * shop_interface, or a path under api/ ending in an action name with a .do suffix. Nothing here
 * builds, combines or changes a value at run time, so there is no shared mutable state and no call
 * order to respect. Readers only need the right field name.
 */
package com.evlavik.common.utils.http;

/**
 * Each field is a static final String initialised from a literal, which makes it a Java constant
 * variable: the compiler copies the text into every class that reads it, so after editing a URL
 * all callers must be recompiled or their class files keep the old address. Host and context path
 * are repeated inside every literal rather than derived from a shared base, so moving servers
 * means editing each field. Some pairs share one URL (COURSE_TJ_LIST and MY_STUDY_LIST both end in
 * 1043, COURSE_COMMENT_LIS and MY_COURSE_COMMENT_LIST both end in 1049), so changing one leaves
 * its twin unchanged.
 */
public class Apis {
//    登陆 */
    public static final String LOGIN= "https://203.0.113.10/shop_interface/api/member/login.do";
//    发放注册短信 */
    public static final String SEND_CODE= "https://203.0.113.10/shop_interface/api/user/sendSMS.do";

//    注册 */
    public static final String REGISTER= "https://203.0.113.10/shop_interface/api/member/register.do";
//    1003:第三方信息 */
    public static final String THIRD_INFO= "https://203.0.113.10/shop_interface/1003";
//    1004:第三方信息绑定 */
    public static final String THIRD_BIND= "https://203.0.113.10/shop_interface/1004";
//    1100:首次登陆 */
    public static final String LOGIN_FIRST= "https://203.0.113.10/shop_interface/1100";
//    1008:修改登陆密码 */
    public static final String UPDADE_LOGIN_PWD= "https://203.0.113.10/shop_interface/1008";
//    1009:发放支付密码短信 */
    public static final String FORGET_PAY_PWD= "https://203.0.113.10/shop_interface/1009";
//    1010:修改支付密码 */
    public static final String UPDADE_PAY_PWD= "https://203.0.113.10/shop_interface/1010";
//    1012:更改个人信息*/
    public static final String GZ_UPDATE= "https://203.0.113.10/shop_interface/1012";
//    1019 笔记列表*/
    public static final String HERO_LIST= "https://203.0.113.10/shop_interface/1019";
//    1021 用户所有笔记列表*/
    public static final String MY_NOTE_LIST= "https://203.0.113.10/shop_interface/1021";
//    1022 笔记详情*/
    public static final String NOTE_DETAIL= "https://203.0.113.10/shop_interface/1022";
//    1023  热门笔记提示 */
    public static final String HOT_NOTE_TIPS= "https://203.0.113.10/shop_interface/1023";
//    1024  笔记点赞 收藏 报名 提示 */
    public static final String NOTE_TIPS= "https://203.0.113.10/shop_interface/1024";
//    1025  笔记举报 */
    public static final String NOTE_REPORT= "https://203.0.113.10/shop_interface/1025";
//    1033 笔记评论 */
    public static final String NOTE_COMMENT_REPLY= "https://203.0.113.10/shop_interface/1033";
//    1034 笔记评论删除 */
    public static final String MY_NOTE_COMMENT_DELETE= "https://203.0.113.10/shop_interface/1034";
//    1035 笔记评论点赞 */
    public static final String MY_NOTE_COMMENT_OK= "https://203.0.113.10/shop_interface/1035";
//    1036 笔记 加精 */
    public static final String MY_NOTE_JIAJIN= "https://203.0.113.10/shop_interface/1036";
//    1037 课程 最新上架 */
    public static final String COURSE_NEW_LIST= "https://203.0.113.10/shop_interface/1037";
//    1038 课程 编辑推荐 */
    public static final String TEACHER_TJ_LIST= "https://203.0.113.10/shop_interface/1038";
//    1039 课程 讲师详情 */
    public static final String TEACHER_DETAIL= "https://203.0.113.10/shop_interface/1039";
//    1040 课程 讲师评论 */
    public static final String TEACHER_COMMENT_LIST= "https://203.0.113.10/shop_interface/1040";
//    1041 课程 更改 讲师 粉丝数量 */
    public static final String TEACHER_GZ= "https://203.0.113.10/shop_interface/1041";
//    1043 课程 推荐列表 */
    public static final String COURSE_TJ_LIST= "https://203.0.113.10/shop_interface/1043";
//    1043 课程 我的学习 */
    public static final String MY_STUDY_LIST= "https://203.0.113.10/shop_interface/1043";
//    1047 课程评论 */
    public static final String COURSE_COMMENT= "https://203.0.113.10/shop_interface/1047";
//    1048 课程评论点赞 */
    public static final String COURESE_COMMENT_ZAN= "https://203.0.113.10/shop_interface/1048";
//    1049 课程评论列表 */
    public static final String COURSE_COMMENT_LIS= "https://203.0.113.10/shop_interface/1049";
//    1049 我的课程 评论 */
    public static final String MY_COURSE_COMMENT_LIST= "https://203.0.113.10/shop_interface/1049";
//    1052 最高分 */
    public static final String BEST_SCORE= "https://203.0.113.10/shop_interface/1052";
//    1053 分类 */
    public static final String PRODUCT_CATELIST= "https://203.0.113.10/shop_interface/1053";
//    1054 活动 */
    public static final String PRODUCT_PROMO_LIST= "https://203.0.113.10/shop_interface/1054";
//    1057 商品 我的评论 */
    public static final String MY_GOODS_COMMENT_LIST= "https://203.0.113.10/shop_interface/1057";
//    1064 订单添加 */
    public static final String ORDER_ADD= "https://203.0.113.10/shop_interface/1064";
//    1065 订单状态修改 */
    public static final String ORDER_TYPE_UPDATE= "https://203.0.113.10/shop_interface/1065";
//    1066 订单评论添加 */
    public static final String ORDER_COMMNET_ADD= "https://203.0.113.10/shop_interface/1066";
//    1068 地址更新 */
    public static final String ADDRESS_UPDATE= "https://203.0.113.10/shop_interface/1068";
//    1069 地址删除 */
    public static final String ADDRESS_DELETE= "https://203.0.113.10/shop_interface/1069";
//    1073 我的优惠券 */
    public static final String MY_COUPON= "https://203.0.113.10/shop_interface/1073";
//    1074 我的足迹 */
    public static final String MY_HISTORY= "https://203.0.113.10/shop_interface/1074";
//    1075 我的经验值 */
    public static final String MY_JF_JYZ= "https://203.0.113.10/shop_interface/1075";
//    1076   课程 经验值 */
    public static final String MY_NOTE_COMMENT_LIST= "https://203.0.113.10/shop_interface/1076";
//    1077   课程 我的关注 */
    public static final String MY_GZ_LIST= "https://203.0.113.10/shop_interface/1077";
//    1078   课程 我的粉丝 */
    public static final String MY_FANS_LIST= "https://203.0.113.10/shop_interface/1078";
//    1079   课程 收藏商品 */
    public static final String MY_COLLECT_GOODS_LIST= "https://203.0.113.10/shop_interface/1079";
//    1080   课程 收藏课程 */
    public static final String MY_COLLECT_COURSE_LIST= "https://203.0.113.10/shop_interface/1080";
//    1081   课程 收藏笔记 */
    public static final String MY_COLLECT_NOTE_LIST= "https://203.0.113.10/shop_interface/1081";
//   1082   收藏 */
    public static final String COLLECT= "https://203.0.113.10/shop_interface/1082";
//   1083   取消收藏 */
    public static final String COLLECT_NO= "https://203.0.113.10/shop_interface/1083";
//   1084   举报内容 */
    public static final String JUBAO= "https://203.0.113.10/shop_interface/1084";
//   1086   Banner详情(序列决定) */
    public static final String BANNER_DETAIL= "https://203.0.113.10/shop_interface/1086";
//   1089   历史搜索删除 */
    public static final String HISTORY_DELETE= "https://203.0.113.10/shop_interface/1089";
//   1091   App版本 */
    public static final String APP_VERSION= "https://203.0.113.10/shop_interface/1091";
//   1092 系统通知 */
    public static final String SYSTEM_NOTICE= "https://203.0.113.10/shop_interface/1092";
//   1093 笔记点赞与收藏 通知 */
    public static final String NOTE_DZ_NOTICE= "https://203.0.113.10/shop_interface/1093";
//   1094 收藏 笔记 */
    public static final String CAR_NUM_LIST="https://203.0.113.10/shop_interface/1094";
//    1095 笔记 报名 列表 */
    public static final String CAR_LIST="https://203.0.113.10/shop_interface/1095";
//    1096 笔记 后台信息 */
    public static final String BL_INFO="https://203.0.113.10/shop_interface/1096";
//    1097  我的收藏列表 删除 */
    public static final String COLLECT_LIST_DELETE ="https://203.0.113.10/shop_interface/1097";
//    1098  我的笔记 删除 */
    public static final String MY_NOTE_DELETE ="https://203.0.113.10/shop_interface/1098";
//    1099  笔记 兼聊 */
    public static final String NOTE_TOP_LIST ="https://203.0.113.10/shop_interface/1099";
//    1101  关注 老师 */
    public static final String MY_GZ_TEACHER_LIST = "https://203.0.113.10/shop_interface/1101";
//    1102  关注 朋友列表 */
    public static final String OPERATION_FRIEND = "https://203.0.113.10/shop_interface/1102";
//    1103  添加 朋友 */
    public static final String OPERATION_FRIEND_REQUEST = "https://203.0.113.10/shop_interface/1103";
//    1104  增加 朋友 备注 */
    public static final String CHAT_FREND_TIPS_EDIT = "https://203.0.113.10/shop_interface/1104";
//    1137  朋友 备注 列表 */
    public static final String CHAT_FREND_TIPS_LIST = "https://203.0.113.10/shop_interface/1137";
//    1105  我的好友 列表 */
    public static final String MESSAGE_FRIENDS = "https://203.0.113.10/shop_interface/1105";
//    1106  我的群组列表 */
    public static final String GROUP_LIST = "https://203.0.113.10/shop_interface/1106";
//    1107  群组 信息 */
    public static final String GROUP_INFO = "https://203.0.113.10/shop_interface/1107";
//    1108  群组操作 */
    public static final String OPERATION_GROUP = "https://203.0.113.10/shop_interface/1108";
//    1110  群组信息 更改 */
    public static final String GROUP_INFO_EDIT = "https://203.0.113.10/shop_interface/1110";
//    1111  搜索 新朋友 */
    public static final String SEARCH_FRIEND = "https://203.0.113.10/shop_interface/1111";
//    1112  通知列表 */
    public static final String COMMER_NOTICE = "https://203.0.113.10/shop_interface/1112";
//    1113  需求列表 */
    public static final String COMMER_REQUEST_LIST = "https://203.0.113.10/shop_interface/1113";
//    1114  需求标签列表 */
    public static final String COMMER_LABEL_LIST = "https://203.0.113.10/shop_interface/1114";
//    1115 平台设计师列表*/
    public static final String COMMER_DESIGNER_LIST = "https://203.0.113.10/shop_interface/1115";
//    1116 需求发布*/
    public static final String COMMER_REQUIRE_PUSH= "https://203.0.113.10/shop_interface/1116";
//    1117 需求申领*/
    public static final String COMMER_REQUIRE_RECEIVE= "https://203.0.113.10/shop_interface/1117";
//    1118 需求后台添加*/
    public static final String COMMER_REQUIRE_ADD= "https://203.0.113.10/shop_interface/1118";
//    1119 需求申请验收*/
    public static final String COMMER_REQUIRE_APPLY_YS= "https://203.0.113.10/shop_interface/1119";
//    1120 需求确认验收*/
    public static final String COMMER_REQUIRE_CONFIRM_YS= "https://203.0.113.10/shop_interface/1120";
//    1121 需求详情*/
    public static final String COMMER_REQUEST_DETAIL= "https://203.0.113.10/shop_interface/1121";
//    1122 需求详情评价标签列表*/
    public static final String COMMER_REQUEST_COMMENT_LEBAL= "https://203.0.113.10/shop_interface/1122";
//    1123 需求详情评论*/
    public static final String COMMER_REQUEST_COMMET= "https://203.0.113.10/shop_interface/1123";
//    1124 案例列表*/
    public static final String ANLI_LIST= "https://203.0.113.10/shop_interface/1124";
//    1125 案例详情*/
    public static final String ANLI_DETAIL= "https://203.0.113.10/shop_interface/1125";
//    1126 案例编辑*/
    public static final String ANLI_EDIT= "https://203.0.113.10/shop_interface/1126";
//    1127 案例删除*/
    public static final String ANLI_DELETE= "https://203.0.113.10/shop_interface/1127";
//    1128 我的需求列表 */
    public static final String MY_COMMER_LIST= "https://203.0.113.10/shop_interface/1128";
//    1129 设计师 信息编辑*/
    public static final String COMMER_DESIGNER_EDIT= "https://203.0.113.10/shop_interface/1129";
//    1130 设计师 认证审核*/
    public static final String COMMER_CHECK_MONEY= "https://203.0.113.10/shop_interface/1130";
//    1131 需求删除*/
    public static final String COMMER_REQUIRE_DELETE= "https://203.0.113.10/shop_interface/1131";
//    1132 需求 选择 设计师*/
    public static final String COMMER_REQUIRE_CHOOSE_DESIGNER= "https://203.0.113.10/shop_interface/1132";
//    1133 系统公告列表*/
    public static final String APP_NOTICE= "https://203.0.113.10/shop_interface/1133";
//    1135 需求 参与 */
    public static final String COMMER_DESIGNER_CY= "https://203.0.113.10/shop_interface/1135";
//    1136 需求 融云token */
    public static final String RONG_TOKEN= "https://203.0.113.10/shop_interface/1136";
//    1138 群组 成员 */
    public static final String GROUP_MEMBER= "https://203.0.113.10/shop_interface/1138";
//    1139 设计师 认证*/
    public static final String COMMER_STATUS= "https://203.0.113.10/shop_interface/1139";
//    1140 活动 首页 列表*/
    public static final String SQU_ACTIVITY_LIST= "https://203.0.113.10/shop_interface/1140";
//    1141 活动  实名认证列表*/
    public static final String SQU_ACTIVITY_EXAM_LIST= "https://203.0.113.10/shop_interface/1141";
//    1142 活动  实名认证编辑*/
    public static final String SQU_ACTIVITY_EXAM_EDIT= "https://203.0.113.10/shop_interface/1142";
//    1143 活动投票 列表 */
    public static final String SQU_ACTIVITY_VOTE_LIST= "https://203.0.113.10/shop_interface/1143";
//    1144 投票编辑 */
    public static final String SQU_ACTIVITY_VOTE_EDIT= "https://203.0.113.10/shop_interface/1144";
//    1145 活动详情 */
    public static final String SQU_ACTIVITY_DETAIL= "https://203.0.113.10/shop_interface/1145";
//    1146 作品列表 */
    public static final String SQU_ACTIVITY_WORKS_LIST= "https://203.0.113.10/shop_interface/1146";
//    1147 作品投票 */
    public static final String SQU_ACTIVITY_WORKS_UPDATE= "https://203.0.113.10/shop_interface/1147";
//    1148 订单 列表 */
    public static final String SQU_ORDER_LIST= "https://203.0.113.10/shop_interface/1148";
//    1149 订单 提交面 */
    public static final String SQU_ADD_RESULT= "https://203.0.113.10/shop_interface/1149";
//    1150 订单 取消 */
    public static final String SQU_ORDER_CANCEL= "https://203.0.113.10/shop_interface/1150";
//    1151 订单 申请 开票  */
    public static final String SQU_ORDER_REQUEST= "https://203.0.113.10/shop_interface/1151";
//    1152 订单 联系 客服 */
    public static final String SQU_CONTACT_CUSTOMER= "https://203.0.113.10/shop_interface/1152";
//    1153 交稿 结果 */
    public static final String SQU_CHECK_RESULT= "https://203.0.113.10/shop_interface/1153";
//    1154 交稿 时间 */
    public static final String SQU_CHECK_TIME= "https://203.0.113.10/shop_interface/1154";
//    1155 交稿 结果点赞*/
    public static final String SQU_DZ= "https://203.0.113.10/shop_interface/1155";
//    1156 系统公告 */
    public static final String NOTICE_DETAIL= "https://203.0.113.10/shop_interface/1156";
//    api 城市分中心列表
    public static final String AREA_LIST=  "https://203.0.113.10/shop_interface/api/cabinet/cabinetAreaList.do";
//    api 类型列表
    public static final String COURSE_TYPE_LIST=  "https://203.0.113.10/shop_interface/api/cabinet/cabinetList.do";
//    api 列表
    public static final String BANNER_LIST=  "https://203.0.113.10/shop_interface/api/ad/getList.do";
    /**
     * MENU_LIST and GOODS_MENU_LIST both end in getList.do, so only the directory segment
     * (indexMenu versus indexMenuPro) separates the two requests. The same getList.do action
     * recurs under ad, couponPro, coupondetail, area and groupPro, so when reading a URL, check
     * the directory as well as the action.
     */
    public static final String MENU_LIST=  "https://203.0.113.10/shop_interface/api/indexMenu/getList.do";
    public static final String GOODS_MENU_LIST=  "https://203.0.113.10/shop_interface/api/indexMenuPro/getList.do";
    /**
     * GOODS_ALL_LIST, GOODS_XSTH and PRODUCT_DETAIL share the goods/ directory even though their
     * field prefixes differ. The path segment, not the Java name, shows which server resource a
     * request reaches.
     */
    public static final String GOODS_ALL_LIST=  "https://203.0.113.10/shop_interface/api/goods/allGoods.do";
    /**
     * Unlike most .do URLs, this one and the two group lists below sit directly under api/ with no
     * resource directory and use underscores instead of camelCase. The string is sent as written,
     * so that spelling has to be kept.
     */
    public static final String GOODS_PT_DETAIL=  "https://203.0.113.10/shop_interface/api/get_team_goods.do";
    /**
     * Resolves to goods/indexDiscount.do, the same goods directory used by GOODS_ALL_LIST and
     * PRODUCT_DETAIL.
     */
    public static final String GOODS_XSTH=  "https://203.0.113.10/shop_interface/api/goods/indexDiscount.do";
    public static final String GOODS_PT_LIST=  "https://203.0.113.10/shop_interface/api/team_goods_list.do";//拼团商品列表
    /**
     * GOODS_PT_LIST and ORDER_PT_LIST differ only by the goods_ part of the file name
     * (team_goods_list.do versus team_list.do), so choosing the wrong field still yields a
     * valid-looking request to a different list.
     */
    public static final String ORDER_PT_LIST=  "https://203.0.113.10/shop_interface/api/team_list.do";//拼团列表
    /**
     * The detail of the same group sits under teamorder/, while both group lists sit at the api
     * root, so detail and list URLs share no directory.
     */
    public static final String ORDER_DETAIL_PT=  "https://203.0.113.10/shop_interface/api/teamorder/getInfo.do";

    /**
     * HISTORY_LIST and HISTORY_CLEAR use the searchistory directory spelled as in the path. The
     * numeric-style HISTORY_DELETE (1089) is a separate endpoint, so "clear" and "delete" reach
     * different server paths.
     */
    public static final String HISTORY_LIST=  "https://203.0.113.10/shop_interface/api/searchistory/dataList.do";
    public static final String HISTORY_CLEAR=  "https://203.0.113.10/shop_interface/api/searchistory/clearSearch.do";
    /**
     * Targets orders/orderParam.do. The same orders/ directory also backs ORDER_LIST, ORDER_PAY,
     * ORDER_DETAIL, PICK_ORDERS, ORDER_PT_ADD, YE_PAY, WECHAT_ORDER and the delete, cancel and
     * confirm fields further down.
     */
    public static final String ALIPAY_ORDER=  "https://203.0.113.10/shop_interface/api/orders/orderParam.do";
    /**
     * COUPON_ABLE_LIST and MINE_USER_COUPON share the coupon/ directory and differ only in the
     * action (getCouponList versus getUserCouponList). The numeric MY_COUPON (1073) is a third
     * coupon endpoint.
     */
    public static final String COUPON_ABLE_LIST=  "https://203.0.113.10/shop_interface/api/coupon/getCouponList.do";
    /**
     * The cabinet/ directory is also used by AREA_LIST, COURSE_TYPE_LIST and SHOP_LIST; this
     * field's action is lastCabinet.do.
     */
    public static final String LAST_SHOP=  "https://203.0.113.10/shop_interface/api/cabinet/lastCabinet.do";
    /**
     * GOODS_COUPON_LIST (couponPro) and PORTAL_COUPON_LIST (coupondetail) both call getList.do, so
     * only the directory tells them apart.
     */
    public static final String GOODS_COUPON_LIST=  "https://203.0.113.10/shop_interface/api/couponPro/getList.do";
    public static final String PORTAL_COUPON_LIST=  "https://203.0.113.10/shop_interface/api/coupondetail/getList.do";
    public static final String ADDRESS_ADD=  "https://203.0.113.10/shop_interface/api/address/saveAddr.do";
    /**
     * ADDRESS_ADD and ADDRESS_DEL live under address/. The numeric style separately defines
     * ADDRESS_UPDATE (1068) and ADDRESS_DELETE (1069), so ADDRESS_DEL and ADDRESS_DELETE reach
     * different paths, and swapping the names changes the request target.
     */
    public static final String ADDRESS_DEL=  "https://203.0.113.10/shop_interface/api/address/del.do";//删除地址
    /**
     * Same area/ directory as COMMER_REQUIRE_CHOOSE_CITY; this field calls getList.do and that one
     * calls getCityList.do.
     */
    public static final String ADDRESS_CITY_LIST=  "https://203.0.113.10/shop_interface/api/area/getList.do";
    public static final String ORDER_LIST=  "https://203.0.113.10/shop_interface/api/orders/getOrdersList.do";
    /**
     * ORDER_PAY ends in ordersPaySave.do, while YE_PAY ends in ordersPay.do. The two differ only
     * by the Save suffix, so they are easy to confuse when editing.
     */
    public static final String ORDER_PAY=  "https://203.0.113.10/shop_interface/api/orders/ordersPaySave.do";
    public static final String ORDER_DETAIL=  "https://203.0.113.10/shop_interface/api/orders/getOrdersById.do";
    public static final String PRODUCT_DETAIL=  "https://203.0.113.10/shop_interface/api/goods/goodsInfo.do";
    /**
     * The action is getAddressListByUserId.do under address/, alongside ADDRESS_ADD and
     * ADDRESS_DEL.
     */
    public static final String ADDRESS_LIST =  "https://203.0.113.10/shop_interface/api/address/getAddressListByUserId.do";
    /**
     * The shopcar/ directory also serves ADD_SHOP_CAR, SHOP_CAR_ADD, SHOP_CAR_EDIT,
     * SHOP_CAR_DELETE and SHOP_CAR_CLEAR.
     */
    public static final String SHOP_CAR_LIST=  "https://203.0.113.10/shop_interface/api/shopcar/getShopCarList.do";
    public static final String PICK_ORDERS=  "https://203.0.113.10/shop_interface/api/orders/getPickOrdersList.do";
    public static final String SORT_FIRST_CATE_LIST=  "https://203.0.113.10/shop_interface/api/category/firstCateList.do";
    /**
     * SHOP_LIST holds exactly the same text as COURSE_TYPE_LIST (cabinet/cabinetList.do). Both
     * names send the same request, and editing one does not update the other.
     */
    public static final String SHOP_LIST=  "https://203.0.113.10/shop_interface/api/cabinet/cabinetList.do";
    /**
     * MY_SHARE_ORDERS and MY_ORDER_COUNT sit at the api root with no directory, like DATA_INDEX
     * and the group-buy lists.
     */
    public static final String MY_SHARE_ORDERS=  "https://203.0.113.10/shop_interface/api/getShare.do";
    public static final String MY_ORDER_COUNT=  "https://203.0.113.10/shop_interface/api/orderCount.do";
    /**
     * The action segment getlist.do is all lower case, unlike getList.do elsewhere. URL paths can
     * be case-sensitive under RFC 3986, so keep the case as written.
     */
    public static final String MY_ORDER_GOODS_DETAIL=  "https://203.0.113.10/shop_interface/api/ordercheck/getlist.do";
    public static final String DATA_INDEX=  "https://203.0.113.10/shop_interface/api/dicList.do";
    /**
     * Group orders are created through orders/ordersGroupSave.do, while the matching detail is
     * read from teamorder/getInfo.do (ORDER_DETAIL_PT).
     */
    public static final String ORDER_PT_ADD=  "https://203.0.113.10/shop_interface/api/orders/ordersGroupSave.do";
    public static final String YE_PAY =  "https://203.0.113.10/shop_interface/api/orders/ordersPay.do";
    /**
     * MINE_MONEY_RECORD and MINE_MONEY_ADD share the user/ directory. The action name here starts
     * with a capital M, which is kept as written.
     */
    public static final String MINE_MONEY_RECORD =  "https://203.0.113.10/shop_interface/api/user/MoneyRecord.do";
    public static final String MINE_MONEY_ADD =  "https://203.0.113.10/shop_interface/api/user/recharge.do";
    public static final String MINE_USER_COUPON =  "https://203.0.113.10/shop_interface/api/coupon/getUserCouponList.do";
    /**
     * ADD_SHOP_CAR and SHOP_CAR_ADD hold identical text (shopcar/addShopCar.do), so either name
     * produces the same request and each must be edited separately.
     */
    public static final String ADD_SHOP_CAR =  "https://203.0.113.10/shop_interface/api/shopcar/addShopCar.do";
    public static final String SHOP_CAR_ADD =  "https://203.0.113.10/shop_interface/api/shopcar/addShopCar.do";
    /**
     * Goes to orders/appwxorderadd.do, a different action from ALIPAY_ORDER (orders/orderParam.do)
     * in the same orders directory.
     */
    public static final String WECHAT_ORDER =  "https://203.0.113.10/shop_interface/api/orders/appwxorderadd.do";
    /**
     * MY_DELETE_ORDERS, MY_CANCEL_ORDERS and MY_CONFIRM_ORDERS are separate orders/ actions
     * (delete.do, cancelOrers.do, confirmOrder.do). Each segment is sent exactly as spelled.
     */
    public static final String MY_DELETE_ORDERS =  "https://203.0.113.10/shop_interface/api/orders/delete.do";
    public static final String MY_CANCEL_ORDERS =  "https://203.0.113.10/shop_interface/api/orders/cancelOrers.do";
    public static final String MY_CONFIRM_ORDERS =  "https://203.0.113.10/shop_interface/api/orders/confirmOrder.do";
    /**
     * SHOP_CAR_EDIT, SHOP_CAR_DELETE and SHOP_CAR_CLEAR call three distinct shopcar/ actions:
     * addOrReduceShopCar.do, delBatch.do and clearShopCar.do.
     */
    public static final String SHOP_CAR_EDIT =  "https://203.0.113.10/shop_interface/api/shopcar/addOrReduceShopCar.do";
    public static final String SHOP_CAR_DELETE =  "https://203.0.113.10/shop_interface/api/shopcar/delBatch.do";
    public static final String SHOP_CAR_CLEAR =  "https://203.0.113.10/shop_interface/api/shopcar/clearShopCar.do";
    /**
     * Calls appversion/checkupdate.do. The numeric APP_VERSION (1091) is a different path, so the
     * two names are not interchangeable.
     */
    public static final String MINE_CHECK_UPDATE =  "https://203.0.113.10/shop_interface/api/appversion/checkupdate.do";//获取更新
    /**
     * MINE_ADVICE and MINE_FAQ share the feedback/ directory, with the actions saveInfo.do and
     * getproblemList.do.
     */
    public static final String MINE_ADVICE =  "https://203.0.113.10/shop_interface/api/feedback/saveInfo.do";//意见
    public static final String MINE_FAQ =  "https://203.0.113.10/shop_interface/api/feedback/getproblemList.do";//问题列表
    /**
     * BIND_MOBILE, MINE_USER_INFO and FORGET_LOGIN_PWD sit under member/, the same directory as
     * LOGIN and REGISTER.
     */
    public static final String BIND_MOBILE =  "https://203.0.113.10/shop_interface/api/member/bindPhone.do";//绑定手机
    public static final String MINE_USER_INFO =  "https://203.0.113.10/shop_interface/api/member/info.do";//我的信息
    /**
     * This .do endpoint is distinct from the numeric UPDADE_LOGIN_PWD (1008), so login-password
     * requests can reach either path depending on which name a caller uses.
     */
    public static final String FORGET_LOGIN_PWD =  "https://203.0.113.10/shop_interface/api/member/updateLoginPwd.do";//修改登录密码
    /**
     * Calls charge/loadChargeMoney.do, a different directory from the recharge action in
     * MINE_MONEY_ADD (user/recharge.do).
     */
    public static final String MINE_MONEY_CHARGE =  "https://203.0.113.10/shop_interface/api/charge/loadChargeMoney.do";//充值金额列表
    /**
     * Goes to user/savePaypass.do, separate from the numeric UPDADE_PAY_PWD (1010) and
     * FORGET_PAY_PWD (1009).
     */
    public static final String SAVE_PAY_PASS =  "https://203.0.113.10/shop_interface/api/user/savePaypass.do";//保存支付密码
    /**
     * IMG_CODE is the only URL here under pay/code/; every other field sits under api/ or uses a
     * bare four-digit code.
     */
    public static final String IMG_CODE =  "https://203.0.113.10/shop_interface/pay/code/imgCode.do";//图片验证码
    /**
     * GOODS_ZQ uses the indexGroupPro/ directory and GOODS_ZQ_LIST uses groupPro/. GOODS_ZQ's path
     * ends at getList, while GOODS_ZQ_LIST's ends at getList.do.
     */
    public static final String GOODS_ZQ =  "https://203.0.113.10/shop_interface/api/indexGroupPro/getList";//首页分组商品
    public static final String GOODS_ZQ_LIST =  "https://203.0.113.10/shop_interface/api/groupPro/getList.do";//分组商品列表
    /**
     * COMMER_REQUIRE_CHOOSE_CITY is the only COMMER_ field in the .do style; every other COMMER_
     * constant uses a four-digit path.
     */
    public static final String COMMER_REQUIRE_CHOOSE_CITY =  "https://203.0.113.10/shop_interface/api/area/getCityList.do";//发布需求，根据省份获取城市


}
