/*
 * Round-trips PageInfo messages through their byte form. The event helper builds a message holding
 * one ConfigRegistry item, and parse merges bytes into a fresh builder with an empty extension
 * registry. The tests check equality, that unknown fields are kept, that built lists are frozen,
 * and that truncated input is rejected.
 */
package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class MeasurementMessageTest {

    private static PageInfo event(String name, String paramName, String paramValue, long paramNumber) {
        ListBuilder builder = PageInfo.newBuilder();
        builder.setLabel(name);
        // The item's label is read back as getStringValue and its timestamp as getLongValue, as
        // the round-trip test shows.
        builder.addItem(ConfigRegistry.newBuilder().setName(paramName).setLabel(paramValue).setTimestamp(paramNumber));
        return (PageInfo) builder.build();
    }

    private static PageInfo parse(byte[] bytes) {
        ListBuilder builder = PageInfo.newBuilder();
        builder.mergeFrom(bytes, 0, bytes.length, ExtensionRegistry.empty());
        return (PageInfo) builder.build();
    }

    // Job: serialise a measurement event with a parameter and parse it back.
    @Test
    public void eventSurvivesSerialiseAndParse() {
        PageInfo event = event("screen_view", "screen", "home", 42L);

        PageInfo parsed = parse(event.toByteArray());

        assertEquals(event, parsed);
        assertNotSame(event, parsed);
        assertEquals("screen_view", parsed.getLabel());
        assertEquals(1, parsed.getItemList().size());
        assertEquals("home", parsed.getItem(0).getStringValue());
        assertEquals(42L, parsed.getItem(0).getLongValue());
    }

    @Test
    public void differentEventsAreNotEqual() {
        // Only the item's number differs, 1 versus 2, so equality must compare the nested items.
        assertTrue(!event("a", "p", "v", 1L).equals(event("a", "p", "v", 2L)));
    }

    @Test
    public void fieldsUnknownToTheMessageAreKeptAndWrittenBack() {
        // field 99, varint 7: not a field of PageInfo
        byte[] unknown = {(byte) 0x98, 0x06, 0x07};
        PageInfo parsed = parse(unknown);

        // Writing the parsed message back gives the same three bytes, so fields the message does
        // not know are carried through.
        assertEquals(3, parsed.toByteArray().length);
        assertEquals(parse(parsed.toByteArray()), parsed);
    }

    @Test
    public void builtListsAreFrozen() {
        PageInfo event = event("e", "p", "v", 1L);
        try {
            event.getItemList().add(ConfigRegistry.getDefaultInstance());
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void truncatedBytesAreRejected() {
        byte[] bytes = event("screen_view", "screen", "home", 42L).toByteArray();
        // Dropping the last two bytes leaves the encoding incomplete. Parsing must then fail with
        // EncodingException rather than return a partial message.
        byte[] truncated = java.util.Arrays.copyOf(bytes, bytes.length - 2);
        try {
            parse(truncated);
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof EncodingException);
        }
    }
}
