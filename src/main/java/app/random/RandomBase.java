/*
 * Has one abstract method, so each subclass chooses how its Random is kept and shared.
 */
package app.random;

import java.util.Random;

/**
 * Gives a Random to use on the calling thread.
 */
public abstract class RandomBase {
    public abstract Random getRandom();
}
