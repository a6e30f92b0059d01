// Stand-in for Play Services' Status (no Play Services here): g = success, i = internal error, d = the
// message, C0() = isSuccess.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {

    public static final Status g = new Status(0, null);
    public static final Status i = new Status(8, null);

    public final int c;
    public final String d;

    public Status(int c, String d) {
        this.c = c;
        this.d = d;
    }

    public boolean C0() {
        return c <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeString(d);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
