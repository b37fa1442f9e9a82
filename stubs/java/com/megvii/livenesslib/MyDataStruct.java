// Stand-in for the Face++ liveness SDK: what a liveness check hands back, its images by name and the delta that vouches for them.
package com.megvii.livenesslib;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class MyDataStruct implements Parcelable {
    public String delta;
    public HashMap<String, byte[]> images = new HashMap<>();

    public MyDataStruct() {
    }

    private MyDataStruct(Parcel in) {
        delta = in.readString();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            images.put(in.readString(), in.createByteArray());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(delta);
        dest.writeInt(images.size());
        for (String name : images.keySet()) {
            dest.writeString(name);
            dest.writeByteArray(images.get(name));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyDataStruct> CREATOR = new Creator<MyDataStruct>() {
        @Override
        public MyDataStruct createFromParcel(Parcel in) {
            return new MyDataStruct(in);
        }

        @Override
        public MyDataStruct[] newArray(int size) {
            return new MyDataStruct[size];
        }
    };
}
