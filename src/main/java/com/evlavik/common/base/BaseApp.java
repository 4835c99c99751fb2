/*
 * Application class that installs multidex and publishes itself as a static instance. It keeps
 * process-wide static state: the cached login user, the course category list, and the dictionary
 * key list and value map used by BaseActivity. It offers static SharedPreferences getters and, at
 * startup, applies the language chosen in preferences. Private helpers also build encoded request
 * bodies (JSON, gzip, then DES) and decode responses in reverse order.
 */
package com.evlavik.common.base;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.evlavik.common.model.request.BaseRequestObject;
import com.evlavik.common.model.response.LoginResponseParam;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.common.utils.http.CompressUtil;
import com.evlavik.common.utils.http.EncryptUtil;
import com.evlavik.common.utils.http.SystemUtil;
import com.evlavik.model.response.course.CourseCateListResponseParam;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.http.entity.StringEntity;

public class BaseApp extends MultiDexApplication {


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files right after the base context is attached, before other app
        // code loads classes from them.
        MultiDex.install(this);
    }

    private static final String TAG = "BaseApp";
    /**
     * Set in onCreate; every static SharedPreferences getter reads it, so those getters must not
     * run before the application is created.
     */
    private static BaseApp inst;
    /**
     * Cached login record: loaded from SaveUserTool on the first getLoginUser call and replaced by
     * setUser.
     */
    private static LoginResponseParam user;
    private static List<CourseCateListResponseParam> courseCateListResponseParamList;

    public static BaseApp getInst() {
        return inst;
    }

    public static LoginResponseParam getLoginUser() {
        // Once user is non-null, later calls return the cached object without reading storage; a
        // null from storage means the read is tried again on the next call.
        if (user == null) {
            user = (LoginResponseParam) SaveUserTool.openUserInfoResponseParam();
            return user;
        } else {
            return user;
        }
    }


    public static List<CourseCateListResponseParam> getCourseCateListResponseParamList() {
        return courseCateListResponseParamList;
    }

    public static void setCourseType(List<CourseCateListResponseParam> courseCateListResponseParamList) {
        // Stores the given list reference itself, so later changes by the caller show through.
        BaseApp.courseCateListResponseParamList = courseCateListResponseParamList;
    }

    public static void setUser(LoginResponseParam user) {
        BaseApp.user = user;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is published before bilingual() runs, because bilingual reads preferences
        // through inst.
        BaseApp.inst = this;
        DMLog.setShow(true);
        bilingual();

    }

    public static boolean Islogin() {
        // Reads the stored user every time instead of the cached field, so it returns true exactly
        // when SaveUserTool returns a non-null record.
        LoginResponseParam user = (LoginResponseParam) SaveUserTool.openUserInfoResponseParam();
        if (user == null) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Fills the shared request fields and builds the body. User id and token come from the stored
     * user or stay empty strings. The object is then serialized to JSON, gzip-compressed,
     * DES-encrypted and wrapped as a string entity, with a JSON content-type header.
     */
    private RequestParams buildRequestParams(BaseRequestObject request, String url) {


        String userId = "";
        String token = "";
        LoginResponseParam user = (LoginResponseParam) SaveUserTool.openUserInfoResponseParam();
        if (user != null) {
            userId = user.id;
            token = user.token;
        }
        request.setUserId(userId);
        //appDeviceNumber  设备唯一标识号
        request.setAppDeviceNumber(SystemUtil.getIMEI());
        //appDeviceType   0  andriod  1 ios
        request.setPlatform("0");
        //appVersionNo  app版本号
        request.setVersion("1.0.0");
        request.setToken(token);

        RequestParams params = new RequestParams();
        params.addHeader("Content-Type", "application/json");

        String jsonParams = JSON.toJSONString(request);
        Log.e("请求参数", url + "==" + jsonParams);
        byte[] compress = CompressUtil.compressByGzip(jsonParams.getBytes());
        try {
            byte[] encrypt = EncryptUtil.encryptDES(compress, "YOUR_KEY");
            // If encryption or entity creation throws, the exception is only printed and params is
            // returned without a body.
            params.setBodyEntity(new StringEntity(new String(encrypt, "utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Reverses the body encoding: DES-decrypts the UTF-8 bytes of the input and gunzips the
     * result; any failure yields an empty string.
     */
    private String parseData(String str) {
        String result = "";
        try {
            byte[] decrypt = EncryptUtil.decryptDES(str.getBytes("UTF-8"), "YOUR_KEY");
            byte[] uncompress = CompressUtil.uncompressByGzip(decrypt, "UTF-8");
            result = new String(uncompress, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Scans the running app processes for the one with pID and returns its name, or null when none
     * matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    public static SharedPreferences getAppUserSharedPreferences() {
        return BaseApp.inst.getSharedPreferences(Constants.Keys.APP_INFO, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getAdInfo() {
        return BaseApp.inst.getSharedPreferences(Constants.Keys.AD_INFO, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getLoginTime() {
        return BaseApp.inst.getSharedPreferences(Constants.Keys.APP_LOGIN_TIME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getStudyTime() {
        return BaseApp.inst.getSharedPreferences(Constants.Keys.APP_LOGIN_TIME, Context.MODE_PRIVATE);
    }

    /**
     * Builds the key list once and returns the same mutable list afterwards; requestDicDataIndex
     * sends it so the server returns values for these names, which then fill DATA_INDEX.
     */
    public static List<String> getDataParam() {
        if (paramList == null) {
            paramList = new ArrayList<String>();
            paramList.add("PRODUCT_IMG");//产品图片base路径
            paramList.add("SHOP_IMG");//门店图片base路径
            paramList.add("RESOURCE_PATH");//附件资源base路径
            paramList.add("MEMBER_IMG");//用户图片base路径
            paramList.add("CATEGORY_IMG");//分类图片base路径
            paramList.add("AD_IMG");//广告图片base路径
            paramList.add("SYS_PROTOCOL");//协议内容
            paramList.add("SERVICE_PHONE");//客服电话
            paramList.add("ABOUT_US");//"关于我们"h5路径
            paramList.add("SHARE_LINK");//分享链接h5路径
            paramList.add("RECOMMEND_CONTENT");//系统推荐商品的描述
            paramList.add("ALIYUN_UPLOAD_ID");//阿里云appid
            paramList.add("KD_FEE");//快递费
            paramList.add("ALIYUN_UPLOAD_KEY");
            paramList.add("ARTICLE_SHARE_LINKADDR");
            paramList.add("COUPON_DESCRIPTION");
            paramList.add("BAG_PRICE");
            paramList.add("ALIYUN_UPLOAD_ENDPOINT");
            paramList.add("CHARGE_DESCRIPTION");
            paramList.add("WEBSITE_INDEX_TIPS_ARTICEID");
            paramList.add("ALIYUN_UPLOAD_BUCKETNMAE");
            paramList.add("SHARE_APPDOWN_INFO");
            paramList.add("WITHDRAW_FEE");
            paramList.add("WEIXIN_PAY_NOTIFY_URL");
            paramList.add("VIDEO_MONEY");//视频单价(做题模式为HUFEN_MONEY )
            paramList.add("VOICE_MONEY");//音频单价(做题模式为HUFEN_MONEY )
            paramList.add("HUFEN_MONEY");//做题单价（朋友圈发布视频音频模式为VIDEO_MONEY）
            paramList.add("WITHDRAW_MULTIPLE");
            paramList.add("MEMBER_HELP");//加入会员帮助
            paramList.add("BANGDAN_HELP");//晋升帮帮团帮助
            paramList.add("DIYIDI_HELP");//晋升地一地帮助
            paramList.add("EXCHANGE_HELP");//余额提现帮助
            paramList.add("DYNAMIC_IMG");//轮播图
            paramList.add("GROUPS_IMG");//热点事件轮播图
            //VIDEO_MONEY	视频单价   VOICE_MONEY 音频单价   WITHDRAW_MULTIPLE获取积分倍率
            //  DI_HUFEN_MONEY 分享做题对应的虎分	 DI_VOICE_MONEY 分享音频对应的虎分  DI_VIDEO_MONEY 分享视频对应的虎分

            paramList.add("DI_HUFEN_MONEY");//分享做题对应的虎分
            paramList.add("DI_VOICE_MONEY");// 分享音频对应的虎分
            paramList.add("DI_VIDEO_MONEY");// 分享视频对应的虎分
            paramList.add("HELP");// 帮助
            paramList.add("SERVICE_ID");// 客服ID
            paramList.add("SYH_FADAN_CANCEL_REASON");
            paramList.add("SYH_JIEDAN_CANCEL_REASON");

        }

        return paramList;
    }

    private static HashMap<String, Object> DATA_INDEX;
    private static List<String> paramList;

    /**
     * Lazily created map from dictionary key to value; requestDicDataIndex fills it and
     * getOssInstence reads upload settings from it. Values are typed Object, so readers cast them.
     */
    public static HashMap<String, Object> getDataIndex() {
        if (DATA_INDEX == null) {
            DATA_INDEX = new HashMap<String, Object>();
        }
        return DATA_INDEX;
    }

    SharedPreferences sharedPreferencespassword;

    @SuppressLint("WrongConstant")
    public static SharedPreferences getAppUserSharedPreferencespassword() {
        // The app_password file also holds the isbilingual flag read by bilingual().
        return BaseApp.inst.getSharedPreferences("app_password", Context.MODE_MULTI_PROCESS);
    }

    public static SharedPreferences getAppUserSharedPreferencesToken() {
        return BaseApp.inst.getSharedPreferences("app_token", Context.MODE_PRIVATE);
    }

    /**
     * Sets the app-wide locale at startup from the isbilingual preference, then
     * updateConfiguration applies it to the application resources.
     */
    private void bilingual() {
        //读取用户设置的语言
        sharedPreferencespassword = BaseApp.getAppUserSharedPreferencespassword();
        Resources resources = getResources();//获得res资源对象
        Configuration config = getResources().getConfiguration();//获得设置对象
        DisplayMetrics dm = getResources().getDisplayMetrics();//获得屏幕参数：主要是分辨率，像素等。
        // A missing key counts as 0, so a fresh install starts in simplified Chinese; any stored
        // value other than 0 selects English.
        if (sharedPreferencespassword.getString("isbilingual", "0").equals("0")) {
            config.locale = Locale.SIMPLIFIED_CHINESE;
        } else {
            config.locale = Locale.ENGLISH;
        }
        resources.updateConfiguration(config, dm);
    }

}
