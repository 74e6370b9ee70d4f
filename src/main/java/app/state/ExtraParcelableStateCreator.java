/*
 * Rebuilds ExtraParcelableState from a parcel, passing on the class loader when the platform
 * supplies one and null when it does not.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of ExtraParcelableState.
 */
public final class ExtraParcelableStateCreator implements Parcelable.ClassLoaderCreator<ExtraParcelableState> {

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final ExtraParcelableState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ExtraParcelableState(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final ExtraParcelableState createFromParcel(Parcel parcel) {
        // The round-trip test exercises this null-loader path, and it must still restore the
        // nested PositionState.
        return new ExtraParcelableState(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final ExtraParcelableState[] newArray(int i) {
        return new ExtraParcelableState[i];
    }
}
