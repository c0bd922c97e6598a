/*
 * An operator code and its argument expressions, held as a tree node that the dispatcher must
 * evaluate first. Asking the node directly for a number, boolean, string or method call throws
 * IllegalStateException.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** An expression not yet evaluated: the operator code and its argument expressions. */
public final class RequestWrapper implements Value {
    public final String name;
    public final ArrayList args = new ArrayList();

    public RequestWrapper(String name, List args) {
        this.name = name;
        // addAll copies the elements, so later changes to the caller's list do not reach this
        // node.
        this.args.addAll(args);
    }

    @Override
    public final Value copy() {
        // No copy is made; every copy shares this node and its args list.
        return this;
    }

    @Override
    public final Double toNumber() {
        throw new IllegalStateException(XorCodec.decode("", ""));
    }

    @Override
    public final Boolean toBoolean() {
        throw new IllegalStateException(XorCodec.decode("", ""));
    }

    @Override
    public final String asString() {
        throw new IllegalStateException(XorCodec.decode("", ""));
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final Value callMethod(String name, Request request, List args) {
        throw new IllegalStateException(XorCodec.decode("", ""));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestWrapper)) {
            return false;
        }
        RequestWrapper wrapper = (RequestWrapper) other;
        return this.name.equals(wrapper.name) && this.args.equals(wrapper.args);
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal nodes hash alike.
        return this.name.hashCode() * 31 + this.args.hashCode();
    }
}
