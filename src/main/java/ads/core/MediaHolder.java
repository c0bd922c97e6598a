/*
 * Immutable wrapper around one media object; the field is final and set only in the constructor.
 */
package ads.core;

// The media content of an ad, as the listeners that read it see it.
public final class MediaHolder {
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 media;

    public MediaHolder(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 media) {
        this.media = media;
    }
}
