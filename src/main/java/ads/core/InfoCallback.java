/*
 * One-method callback; implementers receive the ParcelableInfo of each reported event.
 */
package ads.core;

/** Told the info parcel of an ad's event. */
public interface InfoCallback {
    void onInfo(ParcelableInfo info);
}
