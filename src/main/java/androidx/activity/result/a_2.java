package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.PositionState;

/**
 * Creator of PositionState (code 8).
 */
public final class a_2 implements Parcelable.Creator<PositionState> {
    public final int code;

    public a_2(int i) {
        this.code = i;
    }

    @Override // android.os.Parcelable.Creator
    public final PositionState createFromParcel(Parcel parcel) {
        return new PositionState(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final PositionState[] newArray(int i) {
        return new PositionState[i];
    }
}
