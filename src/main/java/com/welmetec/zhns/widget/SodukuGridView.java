package com.welmetec.zhns.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The nine-square image grid of the notice and message screens; it shows all its rows like
 * NoScrollGridView.
 */
public class SodukuGridView extends NoScrollGridView {

    public SodukuGridView(Context context) {
        super(context);
    }

    public SodukuGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
