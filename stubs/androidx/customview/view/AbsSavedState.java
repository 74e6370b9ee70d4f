// Stands in for AndroidX's AbsSavedState: a Parcelable that carries its super state first.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public Parcelable superState;

    protected AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        // AndroidX turns a null super state into EMPTY_STATE; here it stays null.
        this.superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
