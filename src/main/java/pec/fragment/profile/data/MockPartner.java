/*
 * Carries a partner's name, last name, image link, progress percentage and checked flag, with a
 * placeholder name and 73 percent as defaults. Android can pass it between components as a
 * Parcelable, which writes and reads these five fields.
 */
package pec.fragment.profile.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MockPartner implements Parcelable {

    private String name = "کاربر";
    private String lastName = "تست";
    private String imageUrl;
    private int progressPercent = 73;
    private boolean checked;

    public MockPartner() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing the order, or
     * adding a field on one side only, would shift every later value.
     */
    protected MockPartner(Parcel in) {
        name = in.readString();
        lastName = in.readString();
        imageUrl = in.readString();
        progressPercent = in.readInt();
        checked = in.readByte() != 0;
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

    public String getLastName() {
        return lastName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    /**
     * Joins the two parts with one space. A null part appears as the text null, because string
     * concatenation prints it that way.
     */
    public String getFormattedName() {
        return this.name + " " + this.lastName;
    }

    public boolean isIsChecked() {
        return checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDataProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setCheck(boolean isChecked) {
        this.checked = isChecked;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(lastName);
        dest.writeString(imageUrl);
        dest.writeInt(progressPercent);
        // The flag travels as a byte, 1 for true and 0 for false, and the reading side treats any
        // nonzero byte as true.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
