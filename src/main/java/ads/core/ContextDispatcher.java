package ads.core;

import android.content.Context;

import app.dispatch.TaggedDispatcher;

// Hands an application context's messages to the tagged dispatcher.
public final class ContextDispatcher {
    public final Context context;
    public final TaggedDispatcher dispatcher;

    public ContextDispatcher(Context context, TaggedDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }
}
