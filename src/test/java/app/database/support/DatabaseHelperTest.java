/*
 * Checks two helpers of DatabaseHelper. runBlocking runs a coroutine block and hands back its
 * result or its failure, and forEachLine passes each line of a Reader to a callback.
 */
package app.database.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;

public class DatabaseHelperTest {

    @Test
    public void runBlockingHandsBackTheResultAndKeepsTheCallersContext() {
        // The block returns the name found in its own context, so getting "probe" back proves that
        // the given CoroutineName reached it.
        Function2<CoroutineScope, Continuation<Object>, Object> block =
                (scope, continuation) -> continuation.getContext().get(CoroutineName.Key).getName();
        Object result = DatabaseHelper.runBlocking(new CoroutineName("probe"), block, 0, null);
        assertEquals("probe", result);
    }

    @Test
    public void runBlockingRethrowsTheFailureOfTheBlock() {
        IllegalStateException failure = new IllegalStateException("boom");
        Function2<CoroutineScope, Continuation<Object>, Object> block = (scope, continuation) -> {
            throw failure;
        };
        try {
            DatabaseHelper.runBlocking(null, block, 1, null);
            fail();
        } catch (IllegalStateException e) {
            // assertSame shows that the very exception object is rethrown, not a wrapper around
            // it.
            assertSame(failure, e);
        }
    }

    @Test
    public void forEachLineVisitsEveryLineInOrder() {
        List<String> lines = new ArrayList<>();
        // The empty line between "bb" and "c" is kept, and "c" is visited even though no newline
        // ends it.
        DatabaseHelper.forEachLine(new StringReader("a\nbb\n\nc"), line -> {
            lines.add(line);
            // A Kotlin function type that returns Unit must return Unit.INSTANCE when written in
            // Java.
            return Unit.INSTANCE;
        });
        assertEquals(List.of("a", "bb", "", "c"), lines);
    }
}
