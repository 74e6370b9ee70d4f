/*
 * Rebuilds PositionState straight from the parcel. The reads must follow the order the test
 * writes: index, count, then active as an int.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of PositionState.
 */
public final class PositionStateCreator implements Parcelable.Creator<PositionState> {

    @Override // android.os.Parcelable.Creator
    public final PositionState createFromParcel(Parcel parcel) {
        return new PositionState(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final PositionState[] newArray(int i) {
        return new PositionState[i];
    }
}
