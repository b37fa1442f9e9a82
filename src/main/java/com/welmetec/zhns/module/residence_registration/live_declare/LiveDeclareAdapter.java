/*
 * Shows a list of strings as one-line rows and passes each tap to a listener as a position. The
 * list is held by reference, not copied, so a caller that changes it must notify the adapter. The
 * listener can be set at any time, because each click reads the field when it fires.
 */
package com.welmetec.zhns.module.residence_registration.live_declare;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The option list of the declaration form's choice dialog: one row per label; a tap reports the
 * row's position.
 */
public class LiveDeclareAdapter extends RecyclerView.Adapter<LiveDeclareAdapter.ViewHolder> {

    private final ArrayList<String> mData;
    /**
     * Optional; while it is null, taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public LiveDeclareAdapter(ArrayList<String> data) {
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.text.setText(mData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition gives the row's current place, so a row shifted after
                    // binding still reports where it is now; it is RecyclerView.NO_POSITION (-1)
                    // while a layout is pending.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // android.R.id.text1 is the TextView inside simple_list_item_1.
            text = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
