/*
 * Parcelable carrying one string. writeToParcel writes it and CREATOR reads it back, so both sides
 * must keep a single string in the same order.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestParcel implements Parcelable {
    public static final Creator<RequestParcel> CREATOR = new Creator<RequestParcel>() {
        @Override
        public RequestParcel createFromParcel(Parcel in) {
            return new RequestParcel(in.readString());
        }

        @Override
        public RequestParcel[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new RequestParcel[size];
        }
    };

    public final String data;

    public RequestParcel(String data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(data);
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }
}
