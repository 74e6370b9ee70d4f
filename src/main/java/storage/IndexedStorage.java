/*
 * initialValue runs once per thread, on that thread's first get. The code fixed at construction
 * therefore decides what every thread starts with, and any code other than 8 gives null.
 */
package storage;

import java.util.Random;

/**
 * Per-thread storage. For code 8 each thread starts with its own Random.
 */
public final class IndexedStorage extends ThreadLocal<Object> {
    public final int code;

    public IndexedStorage(int i) {
        this.code = i;
    }

    @Override // java.lang.ThreadLocal
    protected final Object initialValue() {
        switch (this.code) {
            case 8:
                return new Random();
            default:
                return null;
        }
    }
}
