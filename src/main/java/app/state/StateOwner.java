package app.state;

/**
 * Base of the layout managers; its class loader resolves the parcelable nested in
 * ExtraParcelableState when no loader is given.
 */
public abstract class StateOwner {
}
