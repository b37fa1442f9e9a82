// Stand-in for the GPreview library: opens the full-screen preview of a list of images at one of them.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    public enum IndicatorType {
        Dot
    }

    private final Activity mActivity;
    private final Intent mIntent;

    private GPreviewBuilder(Activity activity) {
        mActivity = activity;
        mIntent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setData(List<ThumbViewInfo> data) {
        ArrayList<String> urls = new ArrayList<>();
        for (ThumbViewInfo info : data) {
            urls.add(info.getUrl());
        }
        mIntent.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        mIntent.putExtra(GPreviewActivity.EXTRA_POSITION, currentIndex);
        return this;
    }

    /**
     * Dot: one dot per image under the pictures, the current one lit.
     */
    public GPreviewBuilder setType(IndicatorType type) {
        mIntent.putExtra(GPreviewActivity.EXTRA_TYPE, type.name());
        return this;
    }

    public void start() {
        mActivity.startActivity(mIntent);
    }
}
