/*
 * Shows a dialog where the user types a code read from a server-rendered image tied to a phone
 * number. setMobile stores the number and loads the image. Tapping the image or tv_change calls
 * setMobile again with the stored number to fetch a new image, so setMobile must run before those
 * taps. Submitting a non-empty code passes it to the onCodePopupClick listener, clears the field
 * and closes the popup, while tv_wait_get only closes it.
 */
package com.evlavik.fresh.ui.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.evlavik.common.utils.http.HttpTool;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.evlavik.fresh.R;

import razerdp.basepopup.BasePopupWindow;

public class CodePopup extends BasePopupWindow {

    private EditText mEtCode;

    private TextView mTvCancel, mTvSubmit,mTvChange;

    private onCodePopupClick mOnCodePopupClick;

    private Activity mContext;

    private ImageView mIvCode;

    private String mMobile;

    public CodePopup(Activity context) {
        super(context);
        mContext = context;
        // findViewById here relies on the pop_code content from onCreateContentView already being
        // in place when the constructor runs.
        mEtCode = (EditText) findViewById(R.id.et_code);
        mIvCode = (ImageView) findViewById(R.id.iv_code);
        mTvCancel = (TextView) findViewById(R.id.tv_wait_get);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mTvChange = (TextView) findViewById(R.id.tv_change);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no listener set, the click does nothing more: the code stays in the field
                // and the popup stays open.
                if (mOnCodePopupClick != null) {
                    mOnCodePopupClick.sendCode(code);
                    mEtCode.setText("");
                    dismiss();
                }
            }
        });
        mIvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads with the stored number. Before any setMobile call that field is null,
                // and the concatenated query reads phone=null.
                setMobile(mMobile);
            }
        });

        mTvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMobile(mMobile);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_code);
    }

    public void setOnCodePopupClick(onCodePopupClick onCodePopupClick) {
        mOnCodePopupClick = onCodePopupClick;
    }

    public interface onCodePopupClick {
        void sendCode(String code);
    }

    /**
     * 拿电话号码获取图形验证码
     *
     * @param mobile
     */
    public void setMobile(String mobile) {
        mMobile = mobile;
        String url = "https://203.0.113.10/shop_interface/pay/code/imgCode.do?phone=" + mMobile;
        // Skipping the disk cache and using the current time as the signature gives every load a
        // new cache key. Each call therefore fetches a fresh image instead of reusing the previous
        // one.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new ObjectKey(System.currentTimeMillis()));
        Glide.with(mContext)
                .load(HttpTool.serverUrl(url))
                .apply(options)
                .into(mIvCode);
    }

}
