/*
 * Has a single no-argument method, so it can be written as a lambda.
 */
package ads.core;

/** Told when an ad's components start. */
public interface AdEventCallback {
    void onStart();
}
