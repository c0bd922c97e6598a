/*
 * Keeps a list of entries and leaves entry creation to subclasses. getEntry never returns: it
 * throws UnsupportedOperationException with the key appended when the converted key is listed, and
 * IllegalArgumentException otherwise.
 */
package app.flags;

import app.flags.Request;
import app.strings.XorCodec;
import java.util.ArrayList;
import java.util.List;

public abstract class FieldRegistry {
    public final List entries = new ArrayList<>();

    public abstract Value createEntry(String key, Request request, List<Value> arguments);

    public final Value getEntry(String key) {
        if (this.entries.contains(ValueUtil.fromCode(key))) {
            throw new UnsupportedOperationException(XorCodec.decode("", "").concat(String.valueOf(key)));
        }
        throw new IllegalArgumentException(XorCodec.decode("", ""));
    }
}
