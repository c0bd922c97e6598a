/*
 * Supplies a new TaggedDispatcher on each get, built from the current maps of two providers. Both
 * providers are cast to MapFactory, so any other Provider3 implementation fails with
 * ClassCastException.
 */
package ads.core;

import app.dispatch.TaggedDispatcher;

import java.util.Map;

public final class MapPairProvider implements TypedCallback<TaggedDispatcher> {
    public final Provider3<Map<String, JsonCallback>> stringMapProvider;
    public final Provider3<Map<String, MapCallback>> otherMapProvider;

    @Override
    public final TaggedDispatcher get() {
        Map map = ((MapFactory) stringMapProvider).get();
        Map map2 = ((MapFactory) otherMapProvider).get();

        return new TaggedDispatcher(map, map2);
    }

    public MapPairProvider(Provider3<Map<String, JsonCallback>> stringMapProvider, Provider3<Map<String, MapCallback>> otherMapProvider) {
        this.stringMapProvider = stringMapProvider;
        this.otherMapProvider = otherMapProvider;
    }
}
