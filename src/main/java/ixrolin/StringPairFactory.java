/*
 * Bound to one client context at construction; each get() returns a new, separate StringPair, so
 * callers never share a pair.
 */
package ixrolin;

import ads.core.ClientContext;
import ads.core.StringPair;
import ads.core.TypedCallback;

// Supplies a fresh key/value pair for the request of the given client context.
public final class StringPairFactory implements TypedCallback<StringPair> {
    public final ClientContext clientContext;

    public StringPairFactory(ClientContext clientContext) {
        this.clientContext = clientContext;
    }

    @Override
    public final StringPair get() {
        return new StringPair();
    }
}
