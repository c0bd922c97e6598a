/*
 * Sends each StringEventSink call to every registered entry through the inherited dispatch method.
 * Arguments are wrapped in small callback objects, and calls with no arguments pass method
 * references.
 */
package ads.core;

import java.util.Set;

public final class ListenerBroadcaster extends com.google.android.gms.internal.ads.OO0OoO08O_2<StringEventSink> implements StringEventSink {
    public ListenerBroadcaster(final Set<ListenerEntry<StringEventSink>> config) {
        super(config);
    }

    @Override
    public final void onError(final String error) {
        o〇8oo〇O8(new CodecTag(error, 0));
    }

    @Override
    public final void onWarning(final String state) {
        o〇8oo〇O8(new JsonValueWriter(state, 1));
    }

    @Override
    public final void onStart() {
        o〇8oo〇O8(StringEventSink::onStart);
    }

    @Override
    public final void onFinish() {
        o〇8oo〇O8(StringEventSink::onFinish);
    }

    @Override
    public final void logEvent(final String key, final String data) {
        o〇8oo〇O8(new ActionRunner2(key, data, 2));
    }
}
