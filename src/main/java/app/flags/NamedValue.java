/*
 * Value that pairs a name with a delegate Value and supports equality, hashing and copying but
 * refuses conversions and method calls. Two instances are equal only when both the name and the
 * delegate match, and copy duplicates the delegate through the delegate's own copy.
 */
package app.flags;

import java.util.Iterator;
import java.util.List;

import app.flags.Request;
import app.strings.XorCodec;

public final class NamedValue implements Value {
    public final Value delegate;
    public final String name;

    public NamedValue() {
        throw null;
    }

    public NamedValue(String str) {
        // When only a name is given, the delegate is the shared Value.UNDEFINED.
        this.delegate = Value.UNDEFINED;
        this.name = str;
    }

    public NamedValue(String str, Value value) {
        this.delegate = value;
        this.name = str;
    }

    @Override
    public final Value callMethod(String str, Request request, List list) {
        // callMethod and every conversion throw IllegalStateException instead of returning a
        // result.
        throw new IllegalStateException(XorCodec.decode("", ""));
    }

    @Override
    public final Double toNumber() {
        throw new IllegalStateException(XorCodec.decode("", ""));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        NamedValue namedValue = (NamedValue) obj;
        return this.name.equals(namedValue.name) && this.delegate.equals(namedValue.delegate);
    }

    @Override
    public final int hashCode() {
        // The hash is 31·nameHash + delegateHash, consistent with equals, which compares the same
        // two parts.
        return this.delegate.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final Value copy() {
        return new NamedValue(this.name, this.delegate.copy());
    }

    @Override
    public final Iterator keyIterator() {
        // No keys are exposed; callers receive null, not an empty iterator.
        return null;
    }

    @Override
    public final Boolean toBoolean() {
        throw new IllegalStateException(XorCodec.decode("", ""));
    }

    @Override
    public final String asString() {
        throw new IllegalStateException(XorCodec.decode("", ""));
    }
}
