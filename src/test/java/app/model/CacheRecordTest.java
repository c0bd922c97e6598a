/*
 * Checks that CacheRecord equality and hash code compare every field, null included. Two records
 * with the same nulls are equal, while a null against a value in the code, model or locale makes
 * them differ.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CacheRecordTest {
    private static CacheRecord record(Integer code, String model, String locale) {
        return new CacheRecord(code, "phone", model, null, "hw", "dev", "prod", "build", "maker", "fp", locale, "310260");
    }

    @Test
    public void recordsWithTheSameFieldsAreEqualMissingFieldsIncluded() {
        assertEquals(record(34, "Pixel", null), record(34, "Pixel", null));
        assertEquals(record(34, "Pixel", null).hashCode(), record(34, "Pixel", null).hashCode());
        assertNotEquals(record(34, "Pixel", null), record(34, "Pixel", "en_US"));
        assertNotEquals(record(null, "Pixel", null), record(34, "Pixel", null));
        assertNotEquals(record(34, "Pixel", null), record(34, null, null));
    }
}
