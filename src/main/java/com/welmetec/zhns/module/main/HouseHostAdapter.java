package com.welmetec.zhns.module.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmetec.zhns.bean.GuardMachine;

import java.util.List;

/**
 * The door-key list of the main screen: one row per machine, showing its house name. It reads the
 * caller's list, so the caller refills that list and notifies.
 */
public class HouseHostAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<GuardMachine> mMachines;

    public HouseHostAdapter(Context context, List<GuardMachine> machines) {
        mContext = context;
        mMachines = machines;
    }

    @Override
    public int getCount() {
        return mMachines == null ? 0 : mMachines.size();
    }

    @Override
    public Object getItem(int position) {
        return mMachines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mMachines.get(position).getHouseName());
        return convertView;
    }
}
