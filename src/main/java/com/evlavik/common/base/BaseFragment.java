/*
 * Provides a shared base fragment that wires each screen's lifecycle, navigation, dialogs, HTML
 * rewriting for web views, permission-guarded calls and a remote dictionary fetch. A subclass
 * supplies its layout through getContentViewLayout; onViewCreated binds views, optionally
 * registers with EventBus and builds a fresh HttpTool before calling initViewsAndEvents, and
 * onDestroyView undoes each of those steps. The navigation helpers share exitTime and curId to
 * drop repeated taps within 1500 ms. The loading dialog is created once and reused.
 * requestDicDataIndex fills BaseApp's data index, which getOssInstence reads later to configure
 * uploads.
 */
package com.evlavik.common.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.evlavik.common.R;
import com.evlavik.common.model.BaseUserModel;
import com.evlavik.common.model.event.CenterEvent;
import com.evlavik.common.model.response.DataIndexResponseObject;
import com.evlavik.common.model.response.DataIndexResponseParam;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.common.utils.dialog.UIDefaultDialogHelper;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.utils.oss.OSSUploadFile;
import com.evlavik.common.view.IBaseView;
import com.evlavik.model.request.appDicInfo.AppDicInfoParam;
import com.evlavik.model.request.appDicInfo.AppDicInfoRequestObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public abstract class BaseFragment extends Fragment implements IBaseView {
    /**
     * Set in onCreate from the runtime subclass's simple name, so it is null until then;
     * showLoading logs under it.
     */
    public String TAG; //获取当前类名
    protected Dialog loadingPop;

    /**
     * Assigned in onAttach, so it is usable from then on, before onCreate runs.
     */
    protected Context mContext; //获取上下文
    protected float mScreenDensity; //布局设备尺寸单位
    protected int mScreenHeight;    //设备高度
    protected int mScreenWidth;    //设备宽度
    protected Dialog uploadPop;
    protected OSSUploadFile ossUploadFile;
    protected HttpTool httpTool;
    protected View rootView;
    public String baseUrl;
    public Bundle bundle;
    /**
     * _goActivity starts for a result for any requestCode greater than this, so 0 counts as a real
     * request code.
     */
    private final static int NON_CODE = -1;
    /**
     * Timestamp in milliseconds of the last accepted navigation; both fastClick overloads read and
     * write it, so a recent go() also delays a back call.
     */
    private long exitTime;
    protected PromptDialog promptDialog;
    /**
     * Key of the last accepted navigation target; the starting value is only compared for equality
     * and never treated as a real target.
     */
    private String curId="0";

    /*设置布局*/
    protected abstract int getContentViewLayout();
    /*布局初始化*/
    protected abstract void initViewsAndEvents();
    /**
     * One Toast is reused so fast successive messages replace each other instead of queuing; it is
     * cancelled in onPause and dropped in onDestroyView.
     */
    private Toast mToast;

    // 是否可见
    protected boolean isVisible;
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are handed over before the photo chooser or any view exists, so subclasses can
        // read bundle in initViewsAndEvents.
        if(getArguments()!=null){
            getExtraArguments(getArguments());
        }
        // Off by default; a subclass opts in by overriding isInitPhotoChooseHere, and the prompt
        // dialog is then built against the current activity.
        if(isInitPhotoChooseHere()){
            initPhotoChoose();
        }
        // Sets a flag on the process-wide AutoSize configuration each time any fragment is
        // created, not per instance.
        AutoSizeConfig.getInstance().setCustomFragment(true);
        TAG = this.getClass().getSimpleName();    //获取当前类名
    }
    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView =inflater.inflate(getContentViewLayout(), container, false);
        return rootView;
    }

    // fragment加载Activity完成后的初始化工作
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs before initViewsAndEvents so injected views are ready there;
        // ButterKnife.unbind in onDestroyView releases them.
        ButterKnife.bind(this,view);
        // 与 onDestroyView 的注销、清理成对: 视图重建后重新注册并重建网络工具
        if(isBindEventBusHere()){
            EventBus.getDefault().register(this);
        }
        // A new HttpTool is built for every view creation because onDestroyView clears the
        // previous one.
        initHttp();
        DisplayMetrics dm = new DisplayMetrics();    //获取屏幕相关属性
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenDensity = dm.density;
        mScreenHeight = dm.heightPixels;
        mScreenWidth = dm.widthPixels;
        // Called last, after the view binding, the network tool and the screen sizes are set up,
        // so subclasses can rely on all of them.
        initViewsAndEvents();
    }


    /**
     * 获取传入的活动参数，类似onCreate时的getIntent()
     * @param arguments
     */
    protected void getExtraArguments(Bundle arguments){
        // Subclasses that override this should call super or keep bundle themselves, since bundle
        // is set only here.
        this.bundle = arguments;
    }
    /**
     * 当使用ViewPager+fragment形式会出现多个fragment的setUserVisibleHint()都会
     * 调用的问题，所以得设置一个我们自定义的变量并重写该方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the value just stored by super, so isVisible always matches the hint the framework
        // holds; this can run before the view exists.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }
    protected void onInvisible() {}
    /**
     * Visible fragments trigger lazyLoad each time they become visible, not only the first time;
     * subclasses guard against repeats if needed.
     */
    protected void onVisible() {
        lazyLoad();
    }
    protected void lazyLoad() {

    }

    /**
     * Parses the HTML, rewrites every img tag to load its src as a local file at full width with
     * automatic height, and returns the re-serialised document.
     */
    public String getCurContent(String htmltext){

        Document doc = Jsoup.parse(htmltext);
        final Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            DMLog.e(element.attr("width")+"===="+element.attr("src"));
            element.attr("src","file://"+element.attr("src")).attr("width","100%").attr("height","auto");
        }

        DMLog.e("VACK--"+doc.toString());
        return doc.toString();
    }

    /**
     * Filled by getNewContent with each img src in document order, emoji images included, so
     * callers can open images by index.
     */
    public List<String> videoList;
    public List<String> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }

    /**
     * Rewrites rich-text HTML for display in a web view: images get click handlers and width
     * limits, videos get a poster and full width, and span and div styles are forced to a 12px
     * font; each call replaces videoList with a new list.
     */
    public String getNewContent(String htmltext){
        videoList=new ArrayList<>();
        Document doc = Jsoup.parse(htmltext);
        doc.getElementsByTag("head");
        final Elements elements = doc.getElementsByTag("img");
        BitmapFactory.Options options=new BitmapFactory.Options();
        options.inJustDecodeBounds=true;

        for (Element element : elements) {
            DMLog.e(element.attr("width")+"===="+element.attr("src"));
            // The source is recorded before the emoji check, so emoji images stay in the list even
            // though their tags are left unchanged.
            videoList.add(element.attr("src"));

            String attr = element.attr("class");
            // Any class value containing this text is skipped, for example "big emoji-img".
            if(attr.contains("emoji-img")){//表情
                continue;
            }
            // Both branches add an onclick that passes the src to window.imagelistner.openImage
            // inside a single-quoted JavaScript string, escaped so the quotes cannot be broken.
            if(TextUtils.isEmpty(element.attr("src"))){
                element.attr("height","auto").attr("onclick","window.imagelistner.openImage('"+escapeJsString(element.attr("src"))+"');").attr("width","auto").attr("maxwidth","100%").attr("max-width","100%");
            }else {
                // The width attribute is emptied, and max-width is appended to any existing inline
                // style after a semicolon so the existing rules stay in place.
                element.attr("width","").attr("height","auto").attr("onclick","window.imagelistner.openImage('"+escapeJsString(element.attr("src"))+"');").attr("style",element.attr("style")+";max-width:100%").attr("src",element.attr("src"));
            }
        }
        final Elements videos= doc.getElementsByTag("video");
        for (Element element : videos) {
            // The poster URL is the video's own src with a fixed processing query string appended,
            // so each video shows a frame taken from itself.
            String poster=element.attr("src")+"?x-oss-process=video/snapshot,t_1000,m_fast";
            element.attr("class","note-video-clip").attr("poster",poster
            ).attr("height","auto").attr("width","100%");
        }

        // The font size is appended straight after any existing style text, so the new rule comes
        // after the old one.
        Elements spans=doc.getElementsByTag("span");
        for (Element element : spans) {
            element.attr("style",element.attr("style")+"font-size: 12px;");
        }
        // A semicolon goes first so the width and font rules start a new declaration after any
        // existing style.
        Elements divs=doc.getElementsByTag("div");
        for (Element element : divs) {
            String style = element.attr("style");
            element.attr("style",style+";width:auto;max-width:100%;font-size: 12px;");
        }
        DMLog.e("VACK--"+doc.toString());
        return doc.toString();
    }

    /**
     * Escapes a value for use inside a quoted JavaScript string: backslash and both quote kinds
     * get a leading backslash, so a'b becomes a\'b.
     */
    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void showDM(String content) {
    }
    /**
     * Subclasses return true to have onCreate build promptDialog before any view exists.
     */
    protected boolean isInitPhotoChooseHere(){
        return false;
    }

    /**
     * Reuses an existing promptDialog and only restyles its default builder with a cell padding of
     * 13 and a corner radius of 0.
     */
    private void initPhotoChoose(){
        if(promptDialog==null){
            promptDialog=new PromptDialog(getActivity());
        }
        promptDialog.getAlertDefaultBuilder().sheetCellPad(13).round(0);
    }
    /**
     * 初始化网络交互工具类
     */
    protected void initHttp(){
        httpTool = HttpTool.newInstance(getActivity());
    }

    /**
     * 判断是否需要加入eventbus中，如需改变请重写该方法
     * @return
     */
    protected boolean isBindEventBusHere(){
        // When true, onViewCreated registers and onDestroyView unregisters, so the value must not
        // change during a view's lifetime.
        return false;
    }

    protected void showToast(boolean msg) {
        // Formats the value as "true" or "false" before showing it.
        showToast(String.format("%s", msg));
    }

    protected void showToast(int msg) {
        showToast(String.format("%d", msg));
    }

    /**
     * A null message is ignored; otherwise the toast is created on first use and centred on the
     * screen, and later calls only change its text.
     */
    @Override
    public void showToast(String msg) {
        if(msg!=null){
            if(mToast == null){
                mToast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }else{
                mToast.setText(msg);
            }

            mToast.show();
        }

    }

    @Override
    public void showEmpty(String msg) {

    }

    @Override
    public void showError(String msg) {
        // Errors are shown the same way as normal toasts, with no separate styling.
        showToast(msg);
    }



    /**
     * 快捷打开一个Activity
     *
     * @param clazz
     */
    protected void go(Class<? extends Activity> clazz) {
        // The class name is the throttle key, so a second open of the same activity within 1500 ms
        // is dropped, while a different activity opens at once.
        if(fastClick(""+clazz.getName())){
            return ;
        }
        _goActivity(clazz, null, NON_CODE, false);
    }

    /**
     * Returns true to drop a repeat. With curId "A" and exitTime 0, a call for A at 1000 ms
     * returns true and leaves exitTime at 0, a call for A at 1600 ms passes and stores 1600, and a
     * call for B passes at any time and becomes the new key.
     */
    private boolean fastClick(String id) {
        if(curId.equals(id)){
            if ( System.currentTimeMillis() - exitTime <= 1500) {
                return true;
            } else {
                exitTime = System.currentTimeMillis();

            }
        }
        exitTime = System.currentTimeMillis();
        curId=id;
        return false;
    }
    /**
     * Ignores the key: any navigation accepted in the last 1500 ms blocks this, and a blocked call
     * does not move exitTime, so the window is not extended.
     */
    private boolean fastClick() {
            if ( System.currentTimeMillis() - exitTime > 1500) {
                exitTime = System.currentTimeMillis();
                return false;
            } else {
                return true;

            }
    }
    /**
     * Pops the top back stack entry, or finishes the host activity when nothing is left to pop.
     */
    protected void goBackFragment() {
        if(fastClick()){
            return ;
        }
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
    }
    /**
     * A non-empty name pops every entry above the one with that name and keeps that entry, so it
     * becomes the visible state; an empty name pops just one entry.
     */
    protected void goBackFragment(String fName) {
        if(fastClick()){
            return ;
        }
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            if(TextUtils.isEmpty(fName))
                getFragmentManager().popBackStack();
            else
                getFragmentManager().popBackStack(fName,0);
        } else {
            getActivity().finish();
        }
    }
    /**
     * Same as goBackFragment with a name, but POP_BACK_STACK_INCLUSIVE also removes the named
     * entry itself.
     */
    protected void goBackTopFragment(String fName) {
        if(fastClick()){
            return ;
        }
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            if(TextUtils.isEmpty(fName))
                getFragmentManager().popBackStack();
            else
                getFragmentManager().popBackStack(fName,FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            getActivity().finish();
        }
    }
    /**
     * Throttled by tag, so two different tags can be opened one right after the other.
     */
    protected void goFragment(Fragment curFragment, Fragment fragment,String tag) {
        if(fastClick(""+tag)){
            return ;
        }
        FragmentManager fm = curFragment.getFragmentManager();
        FragmentTransaction mFragmentTransaction = fm.beginTransaction();
        DMLog.d("----fragmentName---"+tag);
        // A new target is added into the main container under the tag and recorded on the back
        // stack with the same name, so goBackFragment can pop back to it by name.
        if (!fragment.isAdded()) {
            mFragmentTransaction.setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim
                    .right_out).
                    add(R.id.main, fragment, ""+tag).
                    hide(curFragment).
                    addToBackStack(tag).
                    commit();
        } else {
            // An already added target is only swapped in by hide and show with no back stack
            // entry, so the back action will not return to curFragment from this step.
            mFragmentTransaction.setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim
                    .right_out).
                    hide(curFragment).
                    show(fragment).
                    commit();
        }
    }

    protected void goParentFragment(Fragment curFragment, Fragment fragment,String tag) {
        // The throttle key is the fragment's container id, which is 0 before the fragment is
        // added, so every target not yet added shares one key.
        if(fastClick(""+fragment.getId())){
            return ;
        }
        FragmentManager fm = curFragment.getFragmentManager();
        FragmentTransaction mFragmentTransaction = fm.beginTransaction();
        DMLog.d("fragmentName---"+tag);
        if (!fragment.isAdded()) {
            mFragmentTransaction.setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim
                    .right_out).
                    add(R.id.main, fragment, ""+tag).
                    hide(curFragment).
                    addToBackStack(tag).
                    commit();
        } else {
            mFragmentTransaction.setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim
                    .right_out).
                    hide(curFragment).
                    show(fragment).
                    commit();
        }
    }

    /**
     * 打开一个Activity，可携带信息
     *
     * @param clazz
     * @param bundle
     */
    protected void go(Class<? extends Activity> clazz, Bundle bundle) {
        if(fastClick(clazz.getName())){
            return ;
        }
        _goActivity(clazz, bundle, NON_CODE, false);
    }

    /**
     * 打开一个需要返回参数的Activity
     *
     * @param clazz
     * @param requestCode
     */
    protected void goForResult(Class<? extends Activity> clazz, int requestCode) {
        if(fastClick(clazz.getName())){
            return ;
        }
        _goActivity(clazz, null, requestCode, false);
    }

    /**
     * 打开一个需要返回参数的Activity，可携带信息
     *
     * @param clazz
     * @param bundle
     * @param requestCode
     */
    protected void goForResult(Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        if(fastClick(clazz.getName())){
            return ;
        }
        _goActivity(clazz, bundle, requestCode, false);
    }

    /**
     * Every caller in this class passes finish as false, so the current activity stays open after
     * the new one starts.
     */
    private void _goActivity(Class<? extends Activity> clazz, Bundle bundle, int requestCode, boolean finish) {
        if (clazz == null) {
            throw new IllegalArgumentException("you must pass a target activity where to go.");
        }

        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        // Results come back to this fragment's onActivityResult because the fragment's own
        // startActivityForResult is used.
        if (requestCode > NON_CODE)
            startActivityForResult(intent, requestCode);
        else
            startActivity(intent);

        if (finish)
            getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // httpTool is assumed non-null here, because onViewCreated always builds it before any
        // view can be destroyed.
        httpTool.clear();
        mToast = null;
        hideLoading();
        if(isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        // Unbinding comes last, after the dialog and EventBus cleanup, so no injected view is
        // released while those steps run.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Catches a loading dialog that is still showing when the fragment is destroyed without
        // its view being torn down first.
        if (loadingPop != null && loadingPop.isShowing())
            loadingPop.dismiss();
        super.onDestroy();
    }

    /**
     * Keeps the dialog instance so the next showLoading reuses it instead of building a new one.
     */
    public synchronized void hideLoading() {
        if (loadingPop != null)
            loadingPop.dismiss();
    }

    public synchronized void showLoading() {
        Log.e(TAG, ">>>>>>  showLoading");
        // Built once, and only while attached, since getActivity is the dialog's context; touches
        // outside do not close it.
        if (null == loadingPop && null != getActivity()) {
            loadingPop = new Dialog(getActivity(), R.style.NoTitleDialogStyle);
            loadingPop.setContentView(R.layout.popup_loading);
            loadingPop.setCanceledOnTouchOutside(false);
        }
        if (loadingPop != null)
            loadingPop.show();
    }

    /**
     * Unlike showLoading(), this does not check for an activity before building the dialog; the
     * text it sets stays in the shared dialog, so a later showLoading() shows the same title.
     */
    @Override
    public void showLoading(String title) {
        if (null == loadingPop) {
            loadingPop = new Dialog(getActivity(), R.style.NoTitleDialogStyle);
            loadingPop.setContentView(R.layout.popup_loading);
            loadingPop.setCanceledOnTouchOutside(false);
        }
        TextView txtView = loadingPop.findViewById(R.id.pl_content_txt);
        if(null != txtView) {
            txtView.setText(title);
        }
        loadingPop.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //给mChildFragmentManager成员变量设为null
        try {
            // Uses reflection to set the support Fragment's private child manager field to null;
            // if the field is missing or locked, the stack trace is printed and detaching goes on.
            Field mChildFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            mChildFragmentManager.setAccessible(true);
            mChildFragmentManager.set(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here stops a pending toast from staying on screen after the user leaves the
        // fragment.
        if(mToast != null) {
            mToast.cancel();
        }
    }

    public void requetUserInfoSuccess(BaseUserModel userModel) {
    }

    /**
     * 判断当前界面是否有titlebar
     * @return
     */
    protected boolean hasTitleBar(){
        // Requires the view to exist, so call it only between onCreateView and onDestroyView.
        return getView().findViewById(R.id.title_bar)!=null;
    }

    /**
     * 适用于有titlebar的界面设置标题
     * @param title
     */
    protected void setCustomTitle(CharSequence title){
        if(hasTitleBar()){
            // The title text view is looked up in the whole activity, not only in this fragment's
            // view, so it finds the first match in the activity's layout.
            TextView mView = ButterKnife.findById(getActivity(), R.id.title_tv_message);
            if(mView!=null){
                mView.setText(title);
            }
        }
    }

    /**
     * Built lazily from four entries in BaseApp's data index, so requestDicDataIndex must have
     * succeeded first; the client is then cached, and later index changes do not reach it.
     */
    protected OSSUploadFile  getOssInstence(){
        if(ossUploadFile == null){
            String endpoint = (String)BaseApp.getDataIndex().get("ALIYUN_UPLOAD_ENDPOINT");
            String ALIYUN_UPLOAD_ID = (String)BaseApp.getDataIndex().get("ALIYUN_UPLOAD_ID");
            String ALIYUN_UPLOAD_KEY = (String)BaseApp.getDataIndex().get("ALIYUN_UPLOAD_KEY");
            String ALIYUN_UPLOAD_BUCKETNMAE =(String) BaseApp.getDataIndex().get("ALIYUN_UPLOAD_BUCKETNMAE");
            ossUploadFile = new OSSUploadFile(getActivity(),endpoint,ALIYUN_UPLOAD_ID,ALIYUN_UPLOAD_KEY,ALIYUN_UPLOAD_BUCKETNMAE);
        }
        return ossUploadFile;
    }

    /**
     * Each call dismisses any earlier upload dialog and builds a new one; it cannot be cancelled
     * by the back key, and an empty title keeps the layout's default text.
     */
    public void showUpdateLoading(String title) {
        if(null != uploadPop){
            uploadPop.dismiss();
            uploadPop = null;
        }
        uploadPop = new Dialog(getActivity(), R.style.NoTitleDialogStyle);
        uploadPop.setContentView(R.layout.popup_loading);
        uploadPop.setCancelable(false);
        TextView txtView = uploadPop.findViewById(R.id.pl_content_txt);
        if(null != txtView && !TextUtils.isEmpty(title)) {
            txtView.setText(title);
        }
        uploadPop.show();
    }
    /**
     * Clearing the field lets showUpdateLoading and this method be called in any order without
     * dismissing a stale dialog twice.
     */
    public void disMissUpdateLoading(){
        if(null != uploadPop){
            uploadPop.dismiss();
            uploadPop = null;
        }
    }

    /**
     * Reads the private mNextAnim resource id from the support Fragment and loads it, returning
     * the animation's duration; any failure, such as an id that does not load, gives defValue.
     */
    static private long getNextAnimationDuration(Fragment fragment, long defValue) {
        try {
            // Attempt to get the resource ID of the next animation that
            // will be applied to the given fragment.
            Field nextAnimField = Fragment.class.getDeclaredField("mNextAnim");
            nextAnimField.setAccessible( true );
            int nextAnimResource = nextAnimField.getInt(fragment);
            Animation nextAnim   = AnimationUtils.loadAnimation( fragment.getActivity(), nextAnimResource );

            // ...and if it can be loaded, return that animation's duration
            return (nextAnim == null) ? defValue : nextAnim.getDuration();
        }
        catch ( Exception ex ){
            ex.printStackTrace();
        }

        return defValue;
    }

    /**
     * Counts failed attempts across calls and is reset only after the fifth retry fails, not after
     * a success.
     */
    private int retryCount = 0;
    protected List<String> paramList;
    /**
     * Fetches the named dictionary entries and stores them by name in BaseApp's data index, then
     * derives baseUrl from the upload bucket and endpoint.
     */
    protected void requestDicDataIndex() {
        // The key list is built once per fragment and reused for every retry.
        if(paramList==null){
            paramList = new ArrayList<>();
            paramList.add("ALIYUN_UPLOAD_BUCKETNMAE");

            paramList.add("ALIYUN_UPLOAD_ENDPOINT");

            paramList.add("ALIYUN_UPLOAD_ID");

            paramList.add("KD_FEE");

            paramList.add("SYS_PROTOCOL");

            paramList.add("ALIYUN_UPLOAD_KEY");

            paramList.add("SHARE_APPDOWN_INFO");

            paramList.add("APPVERSION_IMG");

            paramList.add("USER_PROTOCOL");

            paramList.add("MEMBER_IMG");

            paramList.add("ABOUT_US");

            paramList.add("SHARE_APPDOWN_INFO");

            paramList.add("HELP");

            paramList.add("BAG_PRICE");


            paramList.add("ARTICLE_SHARE_LINKADDR");
            paramList.add("COUPON_DESCRIPTION");
            paramList.add("CHARGE_DESCRIPTION");
        }

        AppDicInfoParam param=new AppDicInfoParam();
        param.setRequestType(paramList);
        AppDicInfoRequestObject request=new AppDicInfoRequestObject();
        request.setParam(param);
        httpTool.post(
                request
                , "https://203.0.113.10/app_interface/api/dicList.do"
                , new HttpTool.HttpCallBack<DataIndexResponseObject>() {

                    @Override
                    public void onSuccess(DataIndexResponseObject result) {

                        hideLoading();
                        // The whole index is cleared before refilling, so keys missing from this
                        // response also disappear from it.
                        BaseApp.getDataIndex().clear();
                        for (DataIndexResponseParam data : result.getRecordList()) {
                            DMLog.d(data.getName()+"-----"+data.getContent());
                            BaseApp.getDataIndex().put(data.getName(),data.getContent());
                        }
                        baseUrl = (String) BaseApp.getDataIndex().get("ALIYUN_UPLOAD_BUCKETNMAE");
                        String ALIYUN_UPLOAD_ENDPOINT = (String) BaseApp.getDataIndex().get("ALIYUN_UPLOAD_ENDPOINT");
                        if(ALIYUN_UPLOAD_ENDPOINT.startsWith("http://")){
                            baseUrl = ALIYUN_UPLOAD_ENDPOINT.replace("http://","http://"+baseUrl+".");
                        }else{
                            baseUrl = ALIYUN_UPLOAD_ENDPOINT.replace("https://","https://"+baseUrl+".");
                        }
                        DMLog.e("baseUrl==="+baseUrl);
                    }
                    @Override
                    public void onError(String msg, String code) {
                        hideLoading();
                        // On error the request is sent again until five retries have run, so one
                        // call can make up to six requests; the counter then returns to 0 for the
                        // next call.
                        if(retryCount<5){
                            retryCount++;
                            requestDicDataIndex();
                        }else{
                            retryCount=0;
                        }
                    }
                });
    }

    /**
     * Returns true only if the permission is already granted; otherwise it asks for it and returns
     * false, and the caller must wait for the permission result.
     */
    public boolean checkReadPermission(String manifestPermission,int REQUEST_PERMISSION) {
        boolean permission = false;
        if (ContextCompat.checkSelfPermission(getActivity(), manifestPermission)
                == PackageManager.PERMISSION_GRANTED) {
            permission = true;
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{manifestPermission}, REQUEST_PERMISSION);
        }
        return permission;
    }
    private String phone;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Only the call permission code is handled; results for any other code are ignored
            // here.
            case REQUEST_CALL_PERMISSION: {
                // An empty result array means the request was cancelled, so it is treated like a
                // denial.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //申请失败，可以继续向用户解释。
                    Toast.makeText(getActivity(), "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                } else {
                    // Uses the number stored by call(), since the dial request may finish long
                    // after the confirm dialog closed.
                    Intent mIntent = new Intent(Intent.ACTION_CALL,Uri.parse(phone));
                    startActivity(mIntent);
                    EventBus.getDefault().post(new CenterEvent(10000));

                }
                break;
            }

        }
    }

    public void call(String content) {
        // Stored in a field so that onRequestPermissionsResult can still dial after the permission
        // prompt has been answered.
        phone="tel:"+content;
        UIDefaultDialogHelper.showDefaultAskAlert(
                getActivity()
                ,"拨打" + content + "?"
                , "拨打"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the permission is not yet granted, the request is made and nothing is
                        // dialled here; dialling then happens in onRequestPermissionsResult.
                        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
                            Intent mIntent = new Intent(Intent.ACTION_CALL,Uri.parse(phone));
                            startActivity(mIntent);
                            EventBus.getDefault().post(new CenterEvent(10000));

                        }
                    }
                });
    }

    /**
     * Request code that connects call() to its branch in onRequestPermissionsResult.
     */
    public final static  int REQUEST_CALL_PERMISSION = 10111;
    /**
     * 修改状态栏颜色，支持4.4以上版本
     *
     * @param colorId
     */
    protected void setStatusBar(@ColorInt int colorId) {
        //Android 6.0以上设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up the window draws its own status bar background in the given colour,
            // and the translucent flag is cleared so the colour is not dimmed.
            getActivity().getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Status bar
            getActivity().getWindow().setStatusBarColor(colorId);

            // Light colours get dark status bar icons; this call replaces any other system UI
            // visibility flags already set.
            if(isLightColor(colorId)){
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else{
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 to 22 the colour is not applied; only the translucent status flag is added
            // to the window attributes.
            WindowManager.LayoutParams localLayoutParams = getActivity().getWindow().getAttributes();
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
        }
    }
    /**
     * 判断颜色是不是亮色
     *
     * @param color
     * @return
     */
    private boolean isLightColor(@ColorInt int color) {
        // Luminance runs from 0 to 1: white is 1.0 and counts as light, while mid grey 0x808080 is
        // about 0.22 and counts as dark.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }
    /**
     * 状态栏颜色,子类可根据需要重写方法,更改状态栏颜色
     *
     * @return
     */
    @ColorInt
    protected int getStatusBarColor() {
        // Default colour read from resources; setStatusBar does not call this by itself, so
        // subclasses pass its result in themselves.
        return getResources().getColor(R.color.colorMain);
    }
}
