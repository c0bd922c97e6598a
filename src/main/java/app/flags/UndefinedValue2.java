/*
 * Undefined value: it converts to NaN and false, rejects method calls with an
 * IllegalStateException whose message includes the method name, and compares equal to any other
 * UndefinedValue2.
 */
package app.flags;

import java.util.Iterator;
import java.util.List;

import app.flags.Request;
import app.strings.XorCodec;

public final class UndefinedValue2 implements Value {
    @Override
    public final Value callMethod(String str, Request request, List list) {
        throw new IllegalStateException(String.format(XorCodec.decode("", ""), new Object[]{str}));
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof UndefinedValue2;
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final Value copy() {
        // Copies collapse to the shared Value.UNDEFINED instead of a new object.
        return Value.UNDEFINED;
    }

    @Override
    public final String asString() {
        return XorCodec.decode("", "");
    }
}
