/*
 * Each get asks the provider for its current media object and wraps it in a new MediaHolder, so no
 * holder is shared between calls.
 */
package ads.core;

// Holds the ad's media content for the listeners that read it.
public final class ValueProvider3 implements TypedCallback<MediaHolder> {
    public final Provider3<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> mediaProvider;

    public ValueProvider3(Provider3<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> mediaProvider) {
        this.mediaProvider = mediaProvider;
    }

    @Override
    public final MediaHolder get() {
        return new MediaHolder(this.mediaProvider.get());
    }
}
