/*
 * Checks the integer progression and range types: how the last element is found for positive and
 * negative steps, what an empty range looks like, and that a zero step is refused. Both tests read
 * the elements through values, which walks the iterator into a list.
 */
package app.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IntProgressionTest {
    private static List<Integer> values(Iterable<Integer> progression) {
        List<Integer> values = new ArrayList<>();
        for (int value : progression) {
            values.add(value);
        }
        return values;
    }

    @Test
    public void theLastElementIsTheLastStepThatFitsInTheBounds() {
        // From 1 upward by 4 the terms are 1, 5 and 9; the next one, 13, passes 10, so 9 is last.
        IntProgression up = new IntProgression(1, 10, 4);
        assertEquals(9, up.getLast());
        assertEquals(Arrays.asList(1, 5, 9), values(up));
        // Downward by -4 from 10 the terms are 10, 6, 2 and -2; the next one, -6, falls below -3,
        // so -2 is last.
        IntProgression down = new IntProgression(10, -3, -4);
        assertEquals(-2, down.getLast());
        assertEquals(Arrays.asList(10, 6, 2, -2), values(down));
        assertEquals(Arrays.asList(3), values(new IntRange(3, 3)));
    }

    @Test
    public void emptyRangesAreEqualAndAZeroStepIsRejected() {
        assertTrue(new IntRange(5, 1).isEmpty());
        assertTrue(values(new IntRange(5, 1)).isEmpty());
        assertEquals(IntRange.Companion.getEMPTY(), new IntRange(5, 1));
        // Any two empty ranges share a hash code, so 9..2 matches EMPTY even though its bounds
        // differ from 5..1.
        assertEquals(IntRange.Companion.getEMPTY().hashCode(), new IntRange(9, 2).hashCode());
        try {
            new IntProgression(1, 2, 0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
