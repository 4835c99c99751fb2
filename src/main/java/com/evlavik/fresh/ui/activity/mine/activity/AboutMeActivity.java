/*
 * Shows the about-us HTML stored in the app's shared data index under "ABOUT_US" inside a WebView
 * whose background is made fully transparent, so the layout behind it shows through.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseApp;
import com.evlavik.fresh.R;

public class AboutMeActivity extends BaseActivity {


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_me;
    }


    private WebView webView;
    @Override
    protected void initViewsAndEvents() {
        webView = findViewById(R.id.aw_web);
        
        String aboutus =  (String)BaseApp.getDataIndex().get("ABOUT_US");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        // With a null base URL the string is rendered as inline HTML and not fetched; the charset
        // is given here as well as in the settings above.
        webView.loadDataWithBaseURL(null, aboutus, "text/html", "utf-8",null);
        webView.setVisibility(View.VISIBLE);

    }
}
