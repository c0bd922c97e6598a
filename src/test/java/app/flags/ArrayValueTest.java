/*
 * Checks that ArrayValue equality treats an unset slot as different from a set value.
 */
package app.flags;

import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import org.junit.Test;

public class ArrayValueTest {
    @Test
    public void arrayWithALeadingHoleDiffersFromOneWithAValueThere() {
        ArrayValue sparse = new ArrayValue();
        // Setting index 1 on an empty array leaves index 0 unset.
        sparse.setElement(1, new DoubleValue(2.0));
        ArrayValue full = new ArrayValue(Arrays.asList(new DoubleValue(1.0), new DoubleValue(2.0)));

        assertFalse(sparse.equals(full));
    }
}
