/*
 * Checks that StringPair treats an empty label as no label, so its equality and hash code match a
 * pair built with a null label, and that a labelled pair stays equal to a new one after a round
 * trip through Java serialization.
 */
package app.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class StringPairTest {
    @Test
    public void aBlankLabelCountsAsNoneAndSurvivesSerialization() throws Exception {
        StringPair blank = new StringPair("", "1234");
        assertNull(blank.getLabel());
        assertEquals(new StringPair(null, "1234"), blank);
        assertEquals(new StringPair(null, "1234").hashCode(), blank.hashCode());
        assertNotEquals(new StringPair("token", "1234"), blank);

        // The round trip goes through an in-memory byte stream. The output stream is closed by
        // try-with-resources before reading, so every written byte is flushed.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new StringPair("token", "1234"));
        }
        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(new StringPair("token", "1234"), copy);
    }
}
