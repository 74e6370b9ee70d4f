/*
 * A plain holder of a context and an int code, both set once in the constructor.
 */
package helpers;

import android.content.Context;

/**
 * Holds the context that the options menu starts its intents from.
 */
public final class MenuHelper {
    public final Context context;
    public final int code;

    public MenuHelper(Context context, int i) {
        this.context = context;
        this.code = i;
    }
}
