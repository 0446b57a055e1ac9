package com.telnono.lib.mpl.fr.pr.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A partner shown on the partner screens (name, last name, score, checked), version B's copy of
 * version A's partner model under the names B calls. The defaults apply to the no-argument
 * constructor only.
 */
public class MockPartner implements Parcelable {

    private String name = "کاربر";
    private String lastName = "تست";
    private int score = 73;
    private boolean active;

    public MockPartner() {
    }

    protected MockPartner(Parcel in) {
        name = in.readString();
        lastName = in.readString();
        score = in.readInt();
        active = in.readByte() != 0;
    }

    public static final Creator<MockPartner> CREATOR = new Creator<MockPartner>() {
        @Override
        public MockPartner createFromParcel(Parcel in) {
            return new MockPartner(in);
        }

        @Override
        public MockPartner[] newArray(int size) {
            return new MockPartner[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getLabel() {
        return lastName;
    }

    public String getDisplayName() {
        return this.name + " " + this.lastName;
    }

    public int getScore() {
        return score;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(lastName);
        dest.writeInt(score);
        dest.writeByte((byte) (active ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
