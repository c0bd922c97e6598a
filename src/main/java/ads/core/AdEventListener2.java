/*
 * Three methods: a load result as a ParcelableInfo, a bare event, and a ConfigException on
 * failure.
 */
package ads.core;

/** Told of an ad's load result, of its main event and of a configuration failure. */
public interface AdEventListener2 {
    void onResult(ParcelableInfo info);

    void onAdEvent();

    void onAdFailed(ConfigException error);
}
