/*
 * Base screen for the app: it provides one reusable toast and one reusable loading dialog, a title
 * bar and back button found by view id, an HTML rewriter for rich content, and a flow that places
 * phone calls behind a runtime permission. It also loads the server key dictionary into BaseApp's
 * shared map. From that map it derives baseUrl and a lazily built upload helper. So
 * requestDicDataIndex must succeed before getOssInstence or baseUrl hold useful values.
 */
package com.evlavik.common.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.evlavik.common.R;
import com.evlavik.common.model.BaseUserModel;
import com.evlavik.common.model.response.DataIndexResponseObject;
import com.evlavik.common.model.response.DataIndexResponseParam;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.common.utils.dialog.UIDefaultDialogHelper;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.utils.oss.OSSUploadFile;
import com.evlavik.common.view.IBaseView;
import com.evlavik.model.request.appDicInfo.AppDicInfoParam;
import com.evlavik.model.request.appDicInfo.AppDicInfoRequestObject;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public abstract class BaseActivity extends BaseAppCompatActivity implements IBaseView {
    /**
     * One loading dialog shared by both showLoading overloads and hideLoading; it is created on
     * first show and reused afterwards.
     */
    protected Dialog loadingPop;
    protected String TAG = BaseActivity.class.getSimpleName();
    /**
     * Single reused toast: showToast creates it once with a custom centered view and later only
     * swaps the message text; onPause cancels it and onDestroy drops it.
     */
    private Toast toast = null;
    /**
     * Filled by getNewContent with the src of every img tag in the last parsed HTML, in document
     * order, emoji images included.
     */
    public List<String> videoList;
    /**
     * Public base address built in requestDicDataIndex by inserting the bucket name as a subdomain
     * of the endpoint.
     */
    public String baseUrl;

    protected HttpTool httpTool;
    protected OSSUploadFile ossUploadFile;

    @Override
    protected boolean isOverridePendingTransition() {
        return false;
    }

    @Override
    protected boolean hasTitleBar() {
        // The title bar counts as present only if the current content view contains
        // R.id.title_bar, so this gives a true answer only after the layout is set.
        return findViewById(R.id.title_bar) != null;
    }

    @Override
    protected void initHttp() {
        httpTool = HttpTool.newInstance(this);
    }

    @Override
    protected void setCustomTitle(CharSequence title) {
        if (hasTitleBar()) {
            TextView tv = ButterKnife.findById(BaseActivity.this, R.id.title_tv_message);
            if (tv != null) {
                tv.setText(title);
                // The window title is cleared once the custom text view has the title, so the text
                // is shown only in the custom view.
                setTitle("");
            }
        }
    }

    /**
     * Rewrites an HTML fragment for display. Jsoup parses it; each non-emoji image is fitted to
     * the width and made to call window.imagelistner.openImage with its src when tapped; each
     * video gets a poster and full-width sizing. The re-serialized document is returned, and
     * videoList is reset on every call.
     */
    public String getNewContent(String htmltext) {
        videoList = new ArrayList<>();
        Document doc = Jsoup.parse(htmltext);
        Elements head = doc.getElementsByTag("head");
        Elements elements = doc.getElementsByTag("img");
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        for (Element element : elements) {
            DMLog.e(element.attr("width") + "====" + element.attr("src"));
            // The src is recorded before the emoji check, so emoji images also land in videoList.
            videoList.add(element.attr("src"));
            // Images whose class contains emoji-img keep their original attributes untouched.
            if (element.attr("class").contains("emoji-img")) {
                continue;
            } else if (TextUtils.isEmpty(element.attr("src"))) {
                // With an empty src, width and height become auto and max width is capped at 100%;
                // the onclick call then passes an empty string.
                element.attr("height", "auto").attr("onclick", "window.imagelistner.openImage('" + element.attr("src") + "');").attr("width", "auto").attr("maxwidth", "100%").attr("max-width", "100%");
            } else {
                // Clearing width and capping max-width in the style scales a wide image down to
                // the page width, while auto height keeps its aspect ratio.
                element.attr("width", "").attr("height", "auto").attr("onclick", "window.imagelistner.openImage('" + element.attr("src") + "');").attr("style", "max-width:100%").attr("src", element.attr("src"));
            }
        }
        Elements videos = doc.getElementsByTag("video");
        for (Element element : videos) {
            // The poster is the video src with a snapshot-processing query appended, so src a.mp4
            // gives a poster of a.mp4 followed by that query; the class is overwritten with
            // note-video-clip.
            element.attr("poster", element.attr("src") + "?x-oss-process=video/snapshot,t_1000,m_fast").attr("height", "auto").attr("width", "100%").attr("class", "note-video-clip");
        }
        DMLog.e("VACK--" + doc.toString());
        return doc.toString();
    }

    @Override
    public void showToast(String msg) {
        // A null message is ignored; an empty string still shows an empty toast.
        if (msg != null) {
            if (toast == null) {
                toast = new Toast(this);
                View toastRoot = getLayoutInflater().inflate(R.layout.toast_view, null);
                TextView messageTv = toastRoot.findViewById(R.id.message_tv);
                messageTv.setText(msg);
                toast.setView(toastRoot);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                // Reuse path: only the text changes, so the duration and centered gravity set on
                // the first call still apply.
                TextView messageTv = toast.getView().findViewById(R.id.message_tv);
                messageTv.setText(msg);
            }
            toast.show();
        }
    }

    /**
     * Shows the integer as its decimal text, not as a string resource id.
     */
    public void showToast(int msg) {
        showToast(String.valueOf(msg));
    }

    @Override
    public void showLoading(String msg) {
        // Lazily builds a dialog that touching outside cannot dismiss; the same instance also
        // serves showLoading().
        if (loadingPop == null) {
            loadingPop = new Dialog(this, R.style.NoTitleDialogStyle);
            loadingPop.setContentView(R.layout.popup_loading);
            loadingPop.setCanceledOnTouchOutside(false);
        }
        // The message is set on each show, replacing any earlier one; if the layout lacks that
        // view, the text is skipped.
        TextView tv = loadingPop.findViewById(R.id.pl_content_txt);
        if (tv != null) {
            tv.setText(msg);
        }
        loadingPop.show();
    }

    @Override
    public void showEmpty(String msg) {
    }

    @Override
    public void showError(String msg) {
        // Errors are reported the same way as plain messages, through the shared toast.
        showToast(msg);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Builds the upload helper once from DATA_INDEX entries. requestDicDataIndex must have filled
     * that map first, or null values are passed. A later refresh of the map does not rebuild the
     * cached helper.
     */
    public OSSUploadFile getOssInstence() {
        if (ossUploadFile == null) {
            String end = (String) BaseApp.getDataIndex().get("ALIYUN_UPLOAD_ENDPOINT");
            String id = (String) BaseApp.getDataIndex().get("ALIYUN_UPLOAD_ID");
            String key = (String) BaseApp.getDataIndex().get("ALIYUN_UPLOAD_KEY");
            String bucket = (String) BaseApp.getDataIndex().get("ALIYUN_UPLOAD_BUCKETNMAE");
            ossUploadFile = new OSSUploadFile(this, end, id, key, bucket);
        }
        return ossUploadFile;
    }

    @Override
    protected void onDestroy() {
        if (loadingPop != null && loadingPop.isShowing()) {
            loadingPop.dismiss();
        }
        hideLoading();
        toast = null;
        // Uses the HttpTool set in initHttp, so that must have run before the activity is
        // destroyed.
        httpTool.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Cancelling here hides a pending toast, so it does not stay on screen after the activity
        // leaves the foreground.
        if (toast != null) {
            toast.cancel();
        }
        hideLoading();
        // UIDefaultDialogHelper keeps one static dialog; it is dismissed and cleared here so it
        // does not outlive this activity's visible period.
        if (UIDefaultDialogHelper.dialog != null) {
            UIDefaultDialogHelper.dialog.dismiss();
            UIDefaultDialogHelper.dialog = null;
        }
        super.onPause();
    }

    @Override
    protected void onNavigateClick() {
        // Wires the back button to finish() only when the layout has a title bar and contains
        // R.id.actionbar_back.
        if (hasTitleBar()) {
            ImageButton navigateIb = ButterKnife.findById(BaseActivity.this, R.id.actionbar_back);
            if (navigateIb != null) {
                navigateIb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Only dismisses the dialog and keeps it for reuse; with no dialog, or a hidden one, nothing
     * happens beyond the log line.
     */
    public synchronized void hideLoading() {
        Log.e(TAG, ">>>>>>  hideLoading");
        if (loadingPop != null) {
            loadingPop.dismiss();
        }
    }

    /**
     * Shows the shared dialog without touching its message, so text set by an earlier
     * showLoading(String) remains; any exception from show is caught and printed.
     */
    public synchronized void showLoading() {
        try {
            Log.e(TAG, ">>>>>>  showLoading");
            if (loadingPop == null) {
                loadingPop = new Dialog(this, R.style.NoTitleDialogStyle);
                loadingPop.setContentView(R.layout.popup_loading);
                loadingPop.setCanceledOnTouchOutside(false);
            }
            loadingPop.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the values of the keys from BaseApp.getDataParam. On success it replaces
     * DATA_INDEX with the returned name-to-content pairs and derives baseUrl. On failure it hides
     * the loading dialog and toasts the message.
     */
    protected void requestDicDataIndex() {
        AppDicInfoParam param = new AppDicInfoParam();

        param.setRequestType(BaseApp.getDataParam());
        AppDicInfoRequestObject
                model = new AppDicInfoRequestObject();
        model.setParam(param);
        httpTool.post(model,
                "https://203.0.113.10/fresh_interface/api/dicList.do", new HttpTool.HttpCallBack<DataIndexResponseObject>() {
                    @Override
                    public void onSuccess(DataIndexResponseObject resp) {
                        hideLoading();
                        // Clearing first means keys missing from the new response do not survive
                        // from an earlier load.
                        BaseApp.getDataIndex().clear();
                        List<DataIndexResponseParam> list = resp.getRecordList();
                        for (DataIndexResponseParam data : list) {
                            DMLog.d(data.getName() + "-----" + data.getContent());
                            BaseApp.getDataIndex().put(data.getName(), data.getContent());
                        }
                        BaseActivity.this.baseUrl = (String) BaseApp.getDataIndex().get("ALIYUN_UPLOAD_BUCKETNMAE");
                        String endpoint = (String) BaseApp.getDataIndex().get("ALIYUN_UPLOAD_ENDPOINT");
                        if (endpoint.startsWith("http://")) {
                            BaseActivity.this.baseUrl = endpoint.replace("http://", "http://" + baseUrl + ".");
                        } else {
                            BaseActivity.this.baseUrl = endpoint.replace("https://", "https://" + baseUrl + ".");
                        }
                        DMLog.e("baseUrl===" + baseUrl);
                    }

                    @Override
                    public void onError(String message, String errorCode) {
                        hideLoading();
                        showToast(message);
                    }

                });
    }


    @Override
    protected TransitionMode getTransitionMode() {
        return TransitionMode.RIGHT;
    }

    public void requetUserInfoSuccess(final BaseUserModel user) {
    }

    public void showDM(String result) {

    }

    /**
     * Request code that ties the permission result back to call().
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    // 拨打电话程序;
    private String phone;

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the system
     * request and returns false, and the outcome arrives later in onRequestPermissionsResult with
     * the given requestCode.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            flag = true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
        return flag;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION:
                // An empty result array counts as a denial and shows a short toast asking for the
                // permission.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                } else {
                    // Dials the number stored by call(), which was set before the permission
                    // request started.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phone));
                    startActivity(intent);
                }
                break;
        }
    }

    public void call(String telPhone) {
        // The number is stored as a tel: URI first, so both the immediate path and the deferred
        // permission-result path dial it; for 12345, phone becomes tel:12345.
        phone = "tel:" + telPhone;

        UIDefaultDialogHelper.showDefaultAskAlert(BaseActivity.this, "拨打" + telPhone + "?", "拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permission is already granted the call starts at once; otherwise dialing
                // continues in onRequestPermissionsResult.
                if (checkReadPermission(android.Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phone));
                    startActivity(intent);
                }
            }
        });
    }
}
