package com.welmetec.zhns.module.residence_registration.choose_house;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmetec.zhns.bean.House;

import java.util.ArrayList;

/**
 * One row per house to choose from, showing its address.
 */
public class ChooseHouseAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<House> mHouses;

    public ChooseHouseAdapter(Context context, ArrayList<House> houses) {
        mContext = context;
        mHouses = houses;
    }

    @Override
    public int getCount() {
        return mHouses == null ? 0 : mHouses.size();
    }

    @Override
    public Object getItem(int position) {
        return mHouses.get(position);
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
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mHouses.get(position).getAddress());
        return convertView;
    }
}
