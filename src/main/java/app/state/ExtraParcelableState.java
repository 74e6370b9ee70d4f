/*
 * Saved view state that carries one extra Parcelable after the superclass state. The superclass
 * constructor reads that state first, then the extra value is read in the same order writeToParcel
 * writes it.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class ExtraParcelableState extends AbsSavedState {
    public static final Parcelable.Creator<ExtraParcelableState> CREATOR = new ExtraParcelableStateCreator();
    public Parcelable parcelable;

    public ExtraParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to StateOwner's loader for the nested read.
        if (classLoader == null) {
            classLoader = StateOwner.class.getClassLoader();
        }
        this.parcelable = parcel.readParcelable(classLoader);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        parcel.writeParcelable(this.parcelable, 0);
    }
}
