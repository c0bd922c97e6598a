/*
 * Turns a request into an ExecutableFuture typed to ComponentPair.
 */
package ads.core;

public interface TaskFactory2 {
    ExecutableFuture<ComponentPair> createOperation(com.google.android.gms.internal.ads.u3007u30070_2 request);
}
