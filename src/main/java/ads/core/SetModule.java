package ads.core;

import java.util.Set;

public final class SetModule extends com.google.android.gms.internal.ads.OO0OoO08O_2<EventPayload> {


    public SetModule(final Set<ListenerPair<EventPayload>> set) {
        super(set);
    }
}
