package com.welmetec.zhns.module.web;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseActivity;
import com.welmetec.zhns.bean.ResidentAudit;

/**
 * Shows the page of the "webUrl" extra under the "title" extra. A notice notification carries its
 * record as "audit" instead; its content is then the address.
 */
public class WebActivity extends BaseActivity {

    LinearLayout webContainer;
    TextView mTvTitle;
    protected WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("webUrl");
        String title = getIntent().getStringExtra("title");
        ResidentAudit audit = (ResidentAudit) getIntent().getSerializableExtra("audit");
        if (url == null && audit != null) {
            url = audit.getContent();
            title = audit.getTitle();
        }
        mTvTitle.setText(title);
        // The WebView is made here with the application context and removed in onDestroy, so it
        // does not keep this activity alive.
        mWebView = new WebView(getApplicationContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        webContainer.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        webContainer.removeView(mWebView);
        mWebView.destroy();
        super.onDestroy();
    }
}
