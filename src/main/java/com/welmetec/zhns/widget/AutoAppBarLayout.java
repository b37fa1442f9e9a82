package com.welmetec.zhns.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The title bar block at the top of a screen: a vertical LinearLayout.
 */
public class AutoAppBarLayout extends LinearLayout {

    public AutoAppBarLayout(Context context) {
        this(context, null);
    }

    public AutoAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
