// Stand-in for the WheelView library: shows each item of a wheel as its text.
package com.wx.wheelview.adapter;

import android.content.Context;

public class ArrayWheelAdapter<T> {

    /**
     * The wheel draws its rows itself, with its own context.
     */
    public ArrayWheelAdapter(Context context) {
    }

    public String getText(T item) {
        return String.valueOf(item);
    }
}
