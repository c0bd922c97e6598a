/*
 * An interface whose single method returns a com.google.android.gms.internal.ads.u3007u3007o08_2;
 * each implementation decides what it builds.
 */
package ads.core;

// Makes a fresh loader builder for each ad that the H5 ad cache (CacheServiceStub2) is asked to load;
// the builder holds the root component and the environment (see AppServiceContainer.buildServiceBundle).
public interface ScopeProvider {
    com.google.android.gms.internal.ads.u3007u3007o08_2 buildServiceBundle();
}
