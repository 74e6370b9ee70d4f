/*
 * Parcelable record of an index, a count and an active flag, written and read as three ints in one
 * fixed order; the copy constructor duplicates all three fields.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

public final class PositionState implements Parcelable {
    public static final Parcelable.Creator<PositionState> CREATOR = new PositionStateCreator();
    public boolean active;
    public int count;
    public int index;

    public PositionState(Parcel parcel) {
        this.index = parcel.readInt();
        this.count = parcel.readInt();
        // Only 1 reads as true; writeToParcel writes false as 0 and true as 1.
        this.active = parcel.readInt() == 1;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
        parcel.writeInt(this.count);
        parcel.writeInt(this.active ? 1 : 0);
    }

    /**
     * The Parcel constructor and this copy must both be updated if a field is added.
     */
    public PositionState(PositionState positionState) {
        this.index = positionState.index;
        this.count = positionState.count;
        this.active = positionState.active;
    }
}
