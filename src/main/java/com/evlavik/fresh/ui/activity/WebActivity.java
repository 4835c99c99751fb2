/*
 * Shows content in a WebView. The extras give a title, a showType and content, and showType
 * decides whether content loads as HTML text or as a URL.
 */
package com.evlavik.fresh.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.fresh.R;

/**
 * 网页/富文本展示：showType 0 时 content 是 HTML，否则是网址
 */
public class WebActivity extends BaseActivity {

    private String title;
    private int showType;
    private String content;

    @Override
    protected void getBundleExtras(Bundle extras) {
        title = extras.getString("title");
        // Bundle.getInt returns 0 for a missing key, so an absent showType means the content is
        // treated as HTML.
        showType = extras.getInt("showType");
        content = extras.getString("content");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle(title);
        WebView webView = findViewById(R.id.aw_web);
        webView.getSettings().setJavaScriptEnabled(true);
        if (showType == 0) {
            // With a null base URL, relative links inside the HTML have no page address to resolve
            // against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(content);
        }
    }
}
