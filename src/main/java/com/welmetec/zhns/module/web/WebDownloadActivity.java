package com.welmetec.zhns.module.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * The download page of a new version ("webUrl"). A download the page starts is handed to the
 * system, which fetches and installs the file.
 */
public class WebDownloadActivity extends WebActivity {

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("版本更新");
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    showToast("没有可以下载的应用");
                }
            }
        });
    }
}
