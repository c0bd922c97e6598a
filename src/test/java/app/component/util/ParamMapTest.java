package app.component.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ParamMapTest {
    @Test
    public void serializeEscapesDelimitersAndPutsTheBareValueFirst() {
        ParamMap options = new ParamMap();
        options.bareValue = "obfs-local";
        options.put("obfs-host", "a;b=c\\d");
        assertEquals("obfs-local;obfs-host=a\\;b\\=c\\\\d", options.serialize(false));
        // toString leaves the bare value out
        assertEquals("obfs-host=a\\;b\\=c\\\\d", options.toString());
        // without a bare value there is nothing to write in the long form
        options.bareValue = "";
        assertEquals("", options.serialize(false));
    }

    @Test
    public void controlCharactersAreRejected() {
        try {
            new ParamMap("obfs=http\u0001", true);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
