/*
 * Value for an undefined result: it converts to 0.0 and false, has no key iterator, and rejects
 * any method call with an IllegalStateException that names the method.
 */
package app.flags;

import app.strings.Strings;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements Value {
    @Override
    public Iterator keyIterator() {
        return null;
    }

    @Override
    public String asString() {
        return Strings.XorCodec.decode("", "");
    }

    @Override
    public Double toNumber() {
        return 0.0d;
    }

    @Override
    public Boolean toBoolean() {
        return false;
    }

    @Override
    public Value callMethod(String name, Request request, List arguments) {
        String formatString = Strings.XorCodec.decode("", "");
        throw new IllegalStateException(String.format(formatString, name));
    }

    @Override
    public Value copy() {
        return Value.NULL;
    }


    @Override
    public boolean equals(Object other) {
        // Every UndefinedValue equals every other one, which matches the constant hash code of 1.
        if (other == this) {
            return true;
        }
        return other instanceof UndefinedValue;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
