/*
 * Checks that LazyProvider.of makes a scoped provider that calls its factory once and returns that
 * same object afterwards.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * The component graph's wiring: scoped bindings are made once.
 */
public class ComponentGraphTest {

    @Test
    public void scopedBindingIsMadeOnceAndNeverWrappedTwice() {
        AtomicInteger made = new AtomicInteger();
        Provider3<Object> factory = () -> {
            made.incrementAndGet();
            return new Object();
        };
        Provider3<Object> scoped = LazyProvider.of(factory);

        Object first = scoped.get();
        assertSame(first, scoped.get());
        assertEquals(1, made.get());
        // Wrapping an already scoped provider returns it as it is, so a binding never gets a
        // second lazy layer.
        assertSame(scoped, LazyProvider.of(scoped));
    }
}
