/*
 * Round-trips the two saved-state classes through real Parcels under Robolectric. position builds
 * a PositionState by writing its three fields in parcel order. The first test writes that state
 * out, reads it back through CREATOR and checks every field. The second nests a Bundle and a
 * PositionState in an ExtraParcelableState and reads it both with and without a class loader.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateParcelTest {

    private static PositionState position(int index, int count, boolean active) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(index);
        parcel.writeInt(count);
        parcel.writeInt(active ? 1 : 0);
        // Rewinding to 0 is needed before the constructor reads; otherwise its reads would start
        // after the three written ints and find no fields.
        parcel.setDataPosition(0);
        return new PositionState(parcel);
    }

    private static void assertPosition(PositionState state, int index, int count, boolean active) {
        assertEquals(index, state.index);
        assertEquals(count, state.count);
        assertEquals(active, state.active);
    }

    @Test
    public void positionStateSurvivesAParcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        position(3, 10, true).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        assertPosition(PositionState.CREATOR.createFromParcel(parcel), 3, 10, true);
    }

    @Test
    public void extraParcelableStateSurvivesARoundTripWithAndWithoutAClassLoader() {
        Bundle superState = new Bundle();
        superState.putString("page", "2");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(superState, 0);
        // Writes the super state first and the nested parcelable second, the order the
        // ExtraParcelableState creator must read them back.
        parcel.writeParcelable(position(4, 50, false), 0);

        parcel.setDataPosition(0);
        ExtraParcelableState withLoader = ((Parcelable.ClassLoaderCreator<ExtraParcelableState>)
                ExtraParcelableState.CREATOR).createFromParcel(parcel, ExtraParcelableState.class.getClassLoader());
        // Writing the rebuilt state out again and reading it without a loader checks that a state
        // restored once survives a second trip through the null-loader path.
        Parcel again = Parcel.obtain();
        withLoader.writeToParcel(again, 0);
        again.setDataPosition(0);
        ExtraParcelableState withoutLoader = ExtraParcelableState.CREATOR.createFromParcel(again);

        for (ExtraParcelableState state : new ExtraParcelableState[] {withLoader, withoutLoader}) {
            assertEquals("2", ((Bundle) state.superState).getString("page"));
            assertTrue(state.parcelable instanceof PositionState);
            assertPosition((PositionState) state.parcelable, 4, 50, false);
        }
    }
}
