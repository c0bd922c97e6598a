/*
 * Builder for LoadState messages that starts from the default instance. Each setter returns the
 * builder, so calls can be chained.
 */
package ads.core;


public final class RequestBuilder10
        extends MessageBuilderBase<LoadState, RequestBuilder10> {
    public RequestBuilder10() {
        super(LoadState.getDefaultInstance());
    }

    public final RequestBuilder10 setLabel(final String str) {
        // When the builder has already been built, copyOnWrite runs first so the message handed
        // out earlier does not change, and the flag is cleared so later setters skip the copy.
        if (isBuilt) {
            this.copyOnWrite();
            isBuilt = false;
        }
        LoadState.setLabel(instance, str);
        return this;
    }

    public final RequestBuilder10 setCount(final int n) {
        if (isBuilt) {
            this.copyOnWrite();
            isBuilt = false;
        }
        LoadState.setCount(instance, n);
        return this;
    }

    public final RequestBuilder10 setTimeout(final long n) {
        if (isBuilt) {
            this.copyOnWrite();
            isBuilt = false;
        }
        LoadState.setTimeout(instance, n);
        return this;
    }

    public final RequestBuilder10 setTag(final String str) {
        if (isBuilt) {
            this.copyOnWrite();
            isBuilt = false;
        }
        LoadState.setTag(instance, str);
        return this;
    }

    /** Sets the advertising id. */
    public final RequestBuilder10 setString(final String str) {
        if (isBuilt) {
            this.copyOnWrite();
            isBuilt = false;
        }
        LoadState.setAdId(instance, str);
        return this;
    }

    public final RequestBuilder10 setStatus(final int n) {
        if (isBuilt) {
            this.copyOnWrite();
            isBuilt = false;
        }
        LoadState.setStatus(instance, n);
        return this;
    }

    /**
     * The token is not used; this does the same as the no-argument constructor.
     */
    public RequestBuilder10(final Object token) {
        super(LoadState.getDefaultInstance());
    }
}
