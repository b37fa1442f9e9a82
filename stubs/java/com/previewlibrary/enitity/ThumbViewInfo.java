// Stand-in for the GPreview library: one image to preview, by URL.
package com.previewlibrary.enitity;

import android.graphics.Rect;

public class ThumbViewInfo {
    private final String url;
    private Rect bounds;

    public ThumbViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Where the thumbnail sits on screen.
     */
    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
