/*
 * A named group of House items that can pass between Android components as a Parcelable.
 * writeToParcel writes name and then the typed list. The Parcel constructor reads them back in
 * that same order through House.CREATOR. size is a plain field set and read by callers, and only
 * name and list travel through the parcel.
 */
package com.welmetec.zhns.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HouseManageBean implements Parcelable {
    /**
     * The reads must match writeToParcel's order, name before list; swapping them would make the
     * string read consume the list's data.
     */
    protected HouseManageBean(Parcel in) {
        name = in.readString();
        list = in.createTypedArrayList(House.CREATOR);
    }

    public static final Creator<HouseManageBean> CREATOR = new Creator<HouseManageBean>() {
        @Override
        public HouseManageBean createFromParcel(Parcel in) {
            return new HouseManageBean(in);
        }

        @Override
        public HouseManageBean[] newArray(int size) {
            return new HouseManageBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<House> getList() {
        return list;
    }

    public void setList(List<House> list) {
        this.list = list;
    }

    /**
     * size is kept apart from list; nothing keeps the two in step.
     */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    private String name;
    private List<House> list;
    private int size;


    public HouseManageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(list);
    }
}
