// Stand-in for the NestFullListView library: the item layout and data of a NestFullListView, bound row by row.
package com.mcxtzhang.nestlistview;

import java.util.List;

public abstract class NestFullListViewAdapter<T> {
    private final int mItemLayoutId;
    private final List<T> mData;

    public NestFullListViewAdapter(int itemLayoutId, List<T> data) {
        mItemLayoutId = itemLayoutId;
        mData = data;
    }

    public int getItemLayoutId() {
        return mItemLayoutId;
    }

    public List<T> getData() {
        return mData;
    }

    public abstract void onBind(int position, T t, NestFullViewHolder holder);
}
