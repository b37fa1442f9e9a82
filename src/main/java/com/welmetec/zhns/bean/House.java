package com.welmetec.zhns.bean;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * A building with its sub-buildings: the same record as HouseSon, under the name the house lists
 * and Intents use.
 */
public class House extends HouseSon {

    protected House(Parcel in) {
        super(in);
    }

    public static final Creator<House> CREATOR = new Creator<House>() {
        @Override
        public House createFromParcel(Parcel source) {
            return new House(source);
        }

        @Override
        public House[] newArray(int size) {
            return new House[size];
        }
    };

    /**
     * Gson fills the list as an ArrayList.
     */
    @Override
    public ArrayList<HouseSon> getList() {
        return (ArrayList<HouseSon>) super.getList();
    }
}
