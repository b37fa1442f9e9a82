package com.welmetec.zhns.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * dp to pixels on the context's screen, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
