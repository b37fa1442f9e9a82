/*
 * Lists houses in ArrayAdapter's built-in one-line row, setting each row's text to the house
 * address instead of the default toString text.
 */
package com.welmetec.zhns.module.residence_registration.choose_house;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welmetec.zhns.bean.House;

import java.util.ArrayList;

/**
 * One row per house to choose from, showing its address.
 */
public class ChooseHouseAdapter extends ArrayAdapter<House> {

    public ChooseHouseAdapter(Context context, ArrayList<House> houses) {
        // The adapter works on the caller's list, so changes to it show after
        // notifyDataSetChanged.
        super(context, android.R.layout.simple_list_item_1, houses);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // The row from the superclass may be recycled; only its text is replaced.
        row.setText(getItem(position).getAddress());
        return row;
    }
}
