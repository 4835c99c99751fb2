/** Stand-in for BasePopup 2.x (razerdp.basepopup): only the members this app calls. */
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 弹窗基类：构造时创建内容视图，显示时铺满窗口的半透明背景上居中（或按 setPopupGravity）显示内容，点背景关闭。
 */
public abstract class BasePopupWindow {

    private final Context mPopupContext;
    private final FrameLayout mRoot;
    private final View mContentView;
    private final Dialog mDialog;

    public BasePopupWindow(Context context) {
        mPopupContext = context;
        mRoot = new FrameLayout(context);
        mRoot.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        mRoot.setOnClickListener(v -> dismiss());
        mContentView = onCreateContentView();
        mContentView.setClickable(true);
        mRoot.addView(mContentView);
        setPopupGravity(Gravity.CENTER);
        // A full-screen translucent Dialog hosts the content here, where the library shows it in
        // an Android PopupWindow.
        mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        mDialog.setContentView(mRoot);
    }

    public abstract View onCreateContentView();

    /** 按布局根节点自身的宽高填充 */
    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(mPopupContext).inflate(layoutId, mRoot, false);
    }

    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void setPopupGravity(int gravity) {
        ((FrameLayout.LayoutParams) mContentView.getLayoutParams()).gravity = gravity;
        mContentView.requestLayout();
    }

    public void showPopupWindow() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
