package com.lorredex.push;

import android.os.Parcel;
import android.os.Parcelable;

/** STAND-IN for the push SDK's Datetime parcel creator (com.lorredex.push, not served). */
final class NAU implements Parcelable.Creator<Datetime> {
    @Override
    public Datetime createFromParcel(Parcel in) {
        return new Datetime(in);
    }

    @Override
    public Datetime[] newArray(int size) {
        return new Datetime[size];
    }
}
