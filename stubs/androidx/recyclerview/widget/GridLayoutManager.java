// Stands in for AndroidX's GridLayoutManager: the grid's column count, two columns.
package androidx.recyclerview.widget;

import app.state.StateOwner;

public class GridLayoutManager extends StateOwner {
    /**
     * Fixed at two; AndroidX takes the span count in its constructor.
     */
    public final int spanCount = 2;
}
