package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * The component graph's wiring: scoped bindings are made once, keyed maps read their providers on
 * each get(), and a listener is bound to the executor its provider hands out.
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
        assertSame(scoped, LazyProvider.of(scoped));
    }

    @Test
    public void keyedMapReadsEachProviderAnewInKeyOrder() {
        AtomicInteger counter = new AtomicInteger();
        Map<String, Provider3<Integer>> providers = new LinkedHashMap<>();
        providers.put("second", counter::incrementAndGet);
        providers.put("first", () -> 100);
        MapFactory<String, Integer> map = new MapFactory<>(providers);

        Map<String, Integer> values = map.get();
        assertEquals(Arrays.asList("second", "first"), new ArrayList<>(values.keySet()));
        assertEquals(Integer.valueOf(1), values.get("second"));
        assertEquals(Integer.valueOf(2), map.get().get("second"));
    }

    @Test
    public void listenerIsBoundToTheExecutorItsProviderHandsOut() {
        Executor inPlace = Runnable::run;
        Object listener = new Object();

        ValueExecutorPair<?> pair = GraphBindings.bind(InstanceHolder.of(listener), InstanceHolder.of(inPlace));
        assertSame(listener, pair.value);
        assertSame(inPlace, pair.executor);

        Set<?> none = GraphBindings.bindSet(InstanceHolder.of(null), inPlace);
        assertTrue(none.isEmpty());
        Set<?> one = GraphBindings.bindSet(listener, inPlace);
        assertEquals(1, one.size());
        assertSame(listener, ((ValueExecutorPair<?>) one.iterator().next()).value);
    }
}
