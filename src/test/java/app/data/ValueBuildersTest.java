/*
 * Checks that the StatsValue and ItemGroup builders produce values whose equality follows the
 * fields that were set, and that build and toBuilder round-trip.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ValueBuildersTest {

    @Test
    public void statsValueBuilderLeavesTheHostOptionalAndEqualityCountsIt() {
        StatsValue.StatsValueBuilder builder = new StatsValue.StatsValueBuilder();
        builder.timestamp = 5L;
        builder.label = "cache";
        builder.startTime = 1L;
        builder.priority = 2;
        Envelope.Section.Entry.Record.Group.Node.Leaf leaf = builder.build();
        assertEquals(new StatsValue(5L, "cache", null, 1L, 2), leaf);
        // Only host differs from leaf here, so equals takes host into account.
        assertNotEquals(new StatsValue(5L, "cache", "host", 1L, 2), leaf);
    }

    @Test
    public void itemGroupCopiesThroughItsBuilder() {
        ItemGroup.Builder builder = new ItemGroup.Builder();
        builder.setOrdering(new Model.Details.Group.Base.Ordering() { });
        builder.limit = 3;
        builder.enabled = Boolean.TRUE;
        Model.Details.Group.Base group = builder.build();
        Model.Details.Group.Base copy = group.toBuilder().build();
        assertEquals(group, copy);
        // The copy equals the original and also has the same hash code, as equals and hashCode
        // must agree.
        assertEquals(group.hashCode(), copy.hashCode());
        assertEquals(3, copy.getLimit());
    }
}
