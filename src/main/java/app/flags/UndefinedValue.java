package app.flags;

import app.strings.Strings;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements Value {
    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public String asString() {
        return Strings.XorCodec.decode("", "");
    }

    @Override
    public Double asNumber() {
        return 0.0d;
    }

    @Override
    public Boolean asBoolean() {
        return false;
    }

    @Override
    public Value callMethod(String name, Request request, List arguments) {
        String formatString = Strings.XorCodec.decode("", "");
        throw new IllegalStateException(String.format(formatString, name));
    }

    @Override
    public Value getProperty() {
        return Value.UNDEFINED;
    }


    @Override
    public boolean equals(Object other) {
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
