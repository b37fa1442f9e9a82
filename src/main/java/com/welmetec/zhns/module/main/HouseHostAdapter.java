package com.welmetec.zhns.module.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welmetec.zhns.bean.GuardMachine;

import java.util.List;

/**
 * The door-key list of the main screen: one row per machine, showing its house name. It reads the
 * caller's list, so the caller refills that list and notifies.
 */
public class HouseHostAdapter extends ArrayAdapter<GuardMachine> {

    public HouseHostAdapter(Context context, List<GuardMachine> machines) {
        super(context, android.R.layout.simple_list_item_1, machines);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getHouseName());
        return row;
    }
}
