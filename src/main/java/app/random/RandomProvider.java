/*
 * Returns the Random held in the storage slot by casting it; a non-Random value throws
 * ClassCastException.
 */
package app.random;

import java.util.Random;

import storage.IndexedStorage;

public final class RandomProvider extends RandomBase {
    public final IndexedStorage storage = new IndexedStorage(8);

    @Override
    public final Random getRandom() {
        Object object = storage.get();
        return (Random)object;
    }
}
