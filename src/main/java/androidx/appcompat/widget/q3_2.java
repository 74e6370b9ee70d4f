package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.ExtraParcelableState;

/**
 * Creator of ExtraParcelableState (code 4).
 */
public final class q3_2 implements Parcelable.ClassLoaderCreator<ExtraParcelableState> {
    public final int code;

    public q3_2(int i) {
        this.code = i;
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final ExtraParcelableState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ExtraParcelableState(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final ExtraParcelableState createFromParcel(Parcel parcel) {
        return new ExtraParcelableState(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final ExtraParcelableState[] newArray(int i) {
        return new ExtraParcelableState[i];
    }
}
