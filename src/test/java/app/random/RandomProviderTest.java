/*
 * Checks that RandomProvider returns a non-null Random, the same one on repeated calls from one
 * thread, and a different one from another thread.
 */
package app.random;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class RandomProviderTest {

    @Test
    public void givesOneRandomPerThread() throws Exception {
        RandomProvider provider = new RandomProvider();
        Random mine = provider.getRandom();
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(provider.getRandom()));
        thread.start();
        // join waits for the other thread to finish, so its set is visible before the assertions
        // read it.
        thread.join();

        assertNotNull(mine);
        assertSame(mine, provider.getRandom());
        assertNotNull(other.get());
        assertNotSame(mine, other.get());
    }
}
