// Stand-in for the NestFullListView library: a vertical LinearLayout with one inflated row per data item, for lists inside scroll views.
package com.mcxtzhang.nestlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class NestFullListView extends LinearLayout {

    public NestFullListView(Context context) {
        this(context, null);
    }

    public NestFullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Rebuilds the rows from the adapter's current data.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(NestFullListViewAdapter adapter) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getData().size(); i++) {
            View row = inflater.inflate(adapter.getItemLayoutId(), this, false);
            adapter.onBind(i, adapter.getData().get(i), new NestFullViewHolder(row));
            addView(row);
        }
    }
}
