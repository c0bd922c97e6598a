/*
 * Base for named script object values that also act as a string-keyed store of variables.
 * Conversions are fixed: always truthy, NaN as a number, and the name as a string. equals and
 * hashCode depend on the name alone. Subclasses supply invoke, while callMethod answers one method
 * name itself and routes every other name to an external helper.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ObjectValue implements Value, KeyValueStore {
    public final String name;
    /**
     * Backing store for the KeyValueStore methods; putEntry never stores null, so containsKey and
     * get always agree.
     */
    public final Map variables = new HashMap();

    public ObjectValue(String str) {
        this.name = str;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return this.name;
    }

    @Override
    public Value copy() {
        // Returns itself, so a copy shares the same variables map as the original.
        return this;
    }

    @Override
    public final Value callMethod(String methodName, Request request, List list) {
        // One method name returns a new StringValue of this object's name; all others are wrapped
        // in a StringValue and handed, with this object, the request and the arguments, to the
        // static helper in Ou3007u3007u3007o_2.
        if (XorCodec.decode("", "").equals(methodName)) {
            return new StringValue(this.name);
        }
        StringValue stringValue = new StringValue(methodName);
        return androidx.appcompat.widget.Ou3007u3007u3007o_2.〇o〇0O〇0O(this, stringValue, request, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectValue)) {
            return false;
        }
        String ownName = this.name;
        String otherName = ((ObjectValue) obj).name;
        // Two distinct objects with null names are never equal; only the same instance matches.
        if (ownName != null) {
            return ownName.equals(otherName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String ownName = this.name;
        if (ownName != null) {
            return ownName.hashCode();
        }
        // A null name hashes to 0.
        return 0;
    }

    @Override
    public final Value getEntry(String key) {
        if (this.variables.containsKey(key)) {
            return (Value) this.variables.get(key);
        }
        // Missing keys give Value.UNDEFINED rather than null.
        return Value.UNDEFINED;
    }

    public abstract Value invoke(Request request, List list);

    @Override
    public final Iterator keyIterator() {
        Map map = this.variables;
        // Key order follows HashMap and is unspecified.
        return new WrappedStringIterator(map.keySet().iterator());
    }

    @Override
    public final boolean containsKey(String key) {
        return this.variables.containsKey(key);
    }

    @Override
    public final void putEntry(String key, Value value) {
        // A null value removes the entry
        if (value == null) {
            this.variables.remove(key);
            return;
        }
        this.variables.put(key, value);
    }
}
