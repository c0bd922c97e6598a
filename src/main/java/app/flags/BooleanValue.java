/*
 * Wraps a single boolean as a Value, so it can be compared, hashed, copied and converted to a
 * number or string like other values. A null Boolean becomes false when it is constructed. Only
 * one method name is accepted by callMethod, and it yields the text form of the flag.
 */
package app.flags;

import app.flags.Request;
import app.strings.Strings;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements Value {
    public final boolean value;

    public BooleanValue(Boolean value) {
        // A null argument is stored as false, so new BooleanValue(null) equals new
        // BooleanValue(false).
        this.value = value == null ? false : value.booleanValue();
    }

    @Override
    public final Boolean toBoolean() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanValue)) {
            return false;
        }
        BooleanValue booleanValue = (BooleanValue) other;
        return value == booleanValue.value;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean.hashCode so that equal values, compared by their primitive field, always
        // hash alike.
        return Boolean.valueOf(value).hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    @Override
    public final Value callMethod(String key, Request paramPartStreamer, List args) {
        // Any key other than the single decoded name fails with an IllegalArgumentException whose
        // message is formatted from the current value and the rejected key.
        if (!Strings.decode("", "").equals(key)) {
            String value = Boolean.toString(this.value);
            Object[] objArr = new Object[]{value, key};
            throw new IllegalArgumentException(String.format(Strings.decode("", ""), objArr));
        }
        // The accepted key yields "true" or "false" wrapped as a StringValue.
        return new StringValue(Boolean.toString(value));
    }

    @Override
    public final Value copy() {
        return new BooleanValue(value);
    }

    @Override
    public final Double toNumber() {
        // Maps true to 1.0 and false to 0.0.
        return true != value ? 0.0D : 1.0D;
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final String asString() {
        return Boolean.toString(value);
    }
}
