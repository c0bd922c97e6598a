/*
 * Single-method source of the loading ad's response parameters.
 */
package ads.core;

/** Provides the response parameters of the ad being loaded. */
public interface AdResponseParamsSource {
    AdResponseParams getParams();
}
