/*
 * Forwards playback sessions to a set of Acceptor listeners by wrapping each session and handing
 * it to the inherited o〇8oo〇O8.
 */
package ads.core;

import java.util.Set;

public final class ListenerSetBroadcaster extends com.google.android.gms.internal.ads.OO0OoO08O_2<Acceptor> implements Acceptor {
    public ListenerSetBroadcaster(Set<ListenerEntry<Acceptor>> set) {
        super(set);
    }

    @Override
    public final void accept(BasePlaybackSession basePlaybackSession) {
        o〇8oo〇O8(new TaggedDispatcher2(basePlaybackSession));
    }
}
