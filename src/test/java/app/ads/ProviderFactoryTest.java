/*
 * Checks that ProviderFactory yields an empty set unless both AdFlags switches are on, and
 * otherwise a pair holding the supplied listener and the background executor.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Set;
import org.junit.After;
import org.junit.Test;

public class ProviderFactoryTest {
    private final AdEventListener listener = new AdEventListener() {
        public String getTag(AdRequest request) {
            return null;
        }

        public void handle(AdRequest request) {
        }
    };
    private final ProviderFactory factory = new ProviderFactory(() -> listener, null, 0);

    /**
     * The switches are static, so they are turned off after each test to keep one test's settings
     * from reaching the next.
     */
    @After
    public void resetFlags() {
        AdFlags.PRIMARY_SWITCH.value = false;
        AdFlags.SECONDARY_SWITCH.value = false;
    }

    @Test
    public void listenerIsRegisteredOnlyWhenBothSwitchesAreOn() {
        AdFlags.SECONDARY_SWITCH.value = true;
        assertEquals(0, ((Set) factory.get()).size());

        AdFlags.PRIMARY_SWITCH.value = true;
        AdFlags.SECONDARY_SWITCH.value = false;
        assertEquals(0, ((Set) factory.get()).size());

        AdFlags.SECONDARY_SWITCH.value = true;
        Set set = (Set) factory.get();
        // Only the first element is inspected; the test does not check that the set holds exactly
        // one pair.
        ListenerPair pair = (ListenerPair) set.iterator().next();
        assertSame(listener, pair.listener);
        assertSame(SharedExecutors.BACKGROUND, pair.executor);
    }
}
