/*
 * Holds a question card's top and bottom numbers and flattens them into a Parcel as two ints.
 * CREATOR reads them back in the order they were written. Java evaluates constructor arguments
 * left to right, so the first readInt lands in top_circle.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question card: the top and bottom numbers whose sum is the matching answer card's value.
 */
public class BeanCardViewQue implements Parcelable {
    private int top_circle;
    private int bottom_circle;

    public BeanCardViewQue(int top_circle, int bottom_circle) {
        this.top_circle = top_circle;
        this.bottom_circle = bottom_circle;
    }

    public int getTop_circle() {
        return top_circle;
    }

    public int getBottom_circle() {
        return bottom_circle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel: swapping these lines
        // would turn a 7-over-23 card into 23 over 7 after a round trip.
        dest.writeInt(top_circle);
        dest.writeInt(bottom_circle);
    }

    public static final Creator<BeanCardViewQue> CREATOR = new Creator<BeanCardViewQue>() {
        @Override
        public BeanCardViewQue createFromParcel(Parcel in) {
            return new BeanCardViewQue(in.readInt(), in.readInt());
        }

        @Override
        public BeanCardViewQue[] newArray(int size) {
            return new BeanCardViewQue[size];
        }
    };
}
