// Stand-in for the NestFullListView library: one inflated row of a NestFullListView.
package com.mcxtzhang.nestlistview;

import android.view.View;
import android.widget.TextView;

public class NestFullViewHolder {
    private final View mConvertView;

    public NestFullViewHolder(View convertView) {
        mConvertView = convertView;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public NestFullViewHolder setText(int viewId, CharSequence text) {
        ((TextView) mConvertView.findViewById(viewId)).setText(text);
        return this;
    }

    public NestFullViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        mConvertView.findViewById(viewId).setOnClickListener(listener);
        return this;
    }
}
