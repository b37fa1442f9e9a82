// Stand-in for the WheelView library: a wheel of items, the selected one in the middle.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends NumberPicker {
    public enum Skin {
        Holo
    }

    private ArrayWheelAdapter<T> mAdapter = new ArrayWheelAdapter<>(null);
    private List<T> mData = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        mAdapter = adapter;
        setWheelData(mData);
    }

    /**
     * Holo is the framework's own wheel look.
     */
    public void setSkin(Skin skin) {
    }

    public void setWheelData(List<T> data) {
        mData = data;
        setDisplayedValues(null);
        setMinValue(0);
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) {
            texts[i] = mAdapter.getText(data.get(i));
        }
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
    }

    /**
     * The item in the middle of the wheel, or null when it has none.
     */
    public T getSelectionItem() {
        return mData.isEmpty() ? null : mData.get(getValue());
    }
}
