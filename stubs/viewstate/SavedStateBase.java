// Stands in for AndroidX's AbsSavedState: a Parcelable that carries its super state first.
package viewstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
    public Parcelable superState;

    protected SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        this.superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
