/*
 * Holds one answer card's sum and passes it through a Parcel as a single int. CREATOR rebuilds the
 * card by reading that int back, so writeToParcel and createFromParcel must stay in step.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An answer card holding one sum.
 */
public class BeanCardViewAns implements Parcelable {
    private int value;

    public BeanCardViewAns(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }

    public static final Creator<BeanCardViewAns> CREATOR = new Creator<BeanCardViewAns>() {
        @Override
        public BeanCardViewAns createFromParcel(Parcel in) {
            return new BeanCardViewAns(in.readInt());
        }

        @Override
        public BeanCardViewAns[] newArray(int size) {
            return new BeanCardViewAns[size];
        }
    };
}
