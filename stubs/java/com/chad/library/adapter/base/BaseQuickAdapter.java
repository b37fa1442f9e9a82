// Stand-in for the BRVAH 2.x adapter library: a RecyclerView adapter over a list, one layout per row, with empty view, expandable rows and click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();
    /**
     * View type of the single row that shows the empty view.
     */
    private static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private FrameLayout mEmptyLayout;
    private boolean mIsUseEmpty = true;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /**
     * Fills one row from its item.
     */
    protected abstract void convert(K helper, T item);

    @Override
    public int getItemCount() {
        // Only the data rows or the single empty row are counted; BRVAH also counts header, footer
        // and load-more rows, so here an adapter position is always the data index.
        return isEmptyShown() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyShown() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            ViewGroup oldParent = (ViewGroup) mEmptyLayout.getParent();
            if (oldParent != null) {
                oldParent.removeView(mEmptyLayout);
            }
            return (K) new BaseViewHolder(mEmptyLayout);
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        // Every row gets a plain BaseViewHolder cast to K, so an adapter declared with its own
        // holder subclass would fail when a row is handed to convert; BRVAH creates an instance of
        // that subclass instead.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != EMPTY_VIEW) {
            convert(holder, mData.get(position));
        }
    }

    /**
     * Shows the given layout, inflated for the list, while the data is empty.
     */
    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        mEmptyLayout = new FrameLayout(viewGroup.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(lp.width, lp.height));
        mEmptyLayout.addView(view);
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return mEmptyLayout;
    }

    /**
     * Whether the empty view is shown when the data is empty.
     */
    public void isUseEmpty(boolean isUseEmpty) {
        boolean shown = isEmptyShown();
        mIsUseEmpty = isUseEmpty;
        if (shown != isEmptyShown()) {
            notifyDataSetChanged();
        }
    }

    private boolean isEmptyShown() {
        return mEmptyLayout != null && mIsUseEmpty && mData.isEmpty();
    }

    /**
     * Shows the sub-items of the expandable row at position (and theirs, where expanded).
     */
    public void expand(int position) {
        AbstractExpandableItem item = expandableAt(position);
        if (item == null || item.isExpanded()) {
            return;
        }
        item.setExpanded(true);
        List<T> shown = shownSubItems(item);
        mData.addAll(position + 1, shown);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, shown.size());
    }

    /**
     * Hides the rows below the expandable row at position.
     */
    public void collapse(int position) {
        AbstractExpandableItem item = expandableAt(position);
        if (item == null || !item.isExpanded()) {
            return;
        }
        int count = shownSubItems(item).size();
        mData.subList(position + 1, position + 1 + count).clear();
        item.setExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
    }

    /**
     * Expands every row at every level.
     */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            AbstractExpandableItem item = expandableAt(i);
            if (item != null && !item.isExpanded()) {
                expandTree(item);
                mData.addAll(i + 1, shownSubItems(item));
            }
        }
        notifyDataSetChanged();
    }

    private AbstractExpandableItem expandableAt(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        T item = mData.get(position);
        return item instanceof AbstractExpandableItem ? (AbstractExpandableItem) item : null;
    }

    private void expandTree(AbstractExpandableItem item) {
        item.setExpanded(true);
        for (Object sub : item.getSubItems()) {
            if (sub instanceof AbstractExpandableItem) {
                expandTree((AbstractExpandableItem) sub);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private List<T> shownSubItems(AbstractExpandableItem item) {
        List<T> shown = new ArrayList<>();
        for (Object sub : item.getSubItems()) {
            shown.add((T) sub);
            if (sub instanceof AbstractExpandableItem && ((AbstractExpandableItem) sub).isExpanded()) {
                shown.addAll(shownSubItems((AbstractExpandableItem) sub));
            }
        }
        return shown;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
