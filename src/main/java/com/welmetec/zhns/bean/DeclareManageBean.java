/*
 * Carries a named group of DeclarePeopleBean entries between Android components as a Parcelable:
 * writeToParcel writes name, size and list, and CREATOR rebuilds an instance through the protected
 * Parcel constructor. size is a separate int that no method derives from list, so callers keep the
 * two in step.
 */
package com.welmetec.zhns.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeclareManageBean implements Parcelable {

    private String name;
    /**
     * setSize and setList are independent, so size may differ from list.size().
     */
    private int size;
    private List<DeclarePeopleBean> list;

    /**
     * Reads name, then size, then list, matching writeToParcel; changing either side alone shifts every later
     * read.
     */
    protected DeclareManageBean(Parcel in) {
        name = in.readString();
        size = in.readInt();
        list = in.createTypedArrayList(DeclarePeopleBean.CREATOR);
    }

    public static final Creator<DeclareManageBean> CREATOR = new Creator<DeclareManageBean>() {
        @Override
        public DeclareManageBean createFromParcel(Parcel in) {
            return new DeclareManageBean(in);
        }

        @Override
        public DeclareManageBean[] newArray(int size) {
            return new DeclareManageBean[size];
        }
    };

    public List<DeclarePeopleBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public void setList(List<DeclarePeopleBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public DeclareManageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(size);
        // writeTypedList accepts only Parcelable element types, so DeclarePeopleBean has to
        // implement Parcelable for this line to compile.
        dest.writeTypedList(list);
    }
}
