package ads.core;

import android.content.Context;

// The context a cached ad loader runs in and the page its callbacks are sent to.
public final class LoaderEnvironment {
    public final Context context;
    public final EventSink callbackTarget;

    public LoaderEnvironment(Context context, EventSink callbackTarget) {
        this.context = context;
        this.callbackTarget = callbackTarget;
    }
}
