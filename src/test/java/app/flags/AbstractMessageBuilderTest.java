/*
 * Checks that mergeFrom with an offset and a length parses only that slice of the array.
 */
package app.flags;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AbstractMessageBuilderTest {
    @Test
    public void mergeFromBytesReadsFromTheOffset() {
        // a byte before the message, then field 5 (varint) = 5
        byte[] bytes = {(byte) 0xFF, 0x28, 0x05};
        ListBuilder builder = PageInfo.newBuilder();
        // Offset 1 and length 2 cover tag 0x28 (field 5 << 3 | varint type 0 = 40) and the value
        // 5, skipping the leading 0xFF.
        builder.mergeFrom(bytes, 1, 2, ExtensionRegistry.empty());

        assertEquals(5L, ((PageInfo) builder.build()).getDuration());
    }
}
