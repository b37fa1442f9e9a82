/*
 * Carries one declaration candidate between screens as a Parcelable. The Parcel constructor and
 * writeToParcel walk the same ten fields in the same order, and Android rebuilds instances through
 * CREATOR. After that the values are only read, through getters.
 */
package com.welmetec.zhns.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A person waiting for (or done with) a residence declaration, with the room they live in.
 */
public class DeclarePeopleBean implements Parcelable {
    private String id;
    private String peopleId;
    private String registrantId;
    private String name;
    private int sex;
    private String mobile;
    private String nativeAddress;
    private String roomId;
    private String roomNumber;
    private String address;

    /**
     * Reads in exactly the order writeToParcel writes. Adding, dropping or reordering a field on
     * one side only shifts every later value; for example, sex would then be read from a string
     * slot.
     */
    protected DeclarePeopleBean(Parcel in) {
        id = in.readString();
        peopleId = in.readString();
        registrantId = in.readString();
        name = in.readString();
        sex = in.readInt();
        mobile = in.readString();
        nativeAddress = in.readString();
        roomId = in.readString();
        roomNumber = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(peopleId);
        dest.writeString(registrantId);
        dest.writeString(name);
        // sex is the only int, so the reader must call readInt at this same position.
        dest.writeInt(sex);
        dest.writeString(mobile);
        dest.writeString(nativeAddress);
        dest.writeString(roomId);
        dest.writeString(roomNumber);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this class; without it, reading
     * the object back from a Parcel fails.
     */
    public static final Creator<DeclarePeopleBean> CREATOR = new Creator<DeclarePeopleBean>() {
        @Override
        public DeclarePeopleBean createFromParcel(Parcel in) {
            return new DeclarePeopleBean(in);
        }

        @Override
        public DeclarePeopleBean[] newArray(int size) {
            // Returns an array of the given size with null slots, as Parcel needs for typed-array
            // reads.
            return new DeclarePeopleBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public String getRegistrantId() {
        return registrantId;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNativeAddress() {
        return nativeAddress;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getAddress() {
        return address;
    }
}
