// Stand-in for the AutoLayout library: sizes of inflated rows (the layouts here are sized in dp, so there is nothing to scale).
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /**
     * The library scaled pixel sizes from a design screen to this one; dp sizes already fit, so
     * the view keeps its sizes.
     */
    public static void autoSize(View view) {
    }
}
