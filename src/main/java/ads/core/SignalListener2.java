/*
 * Signal callback with one no-argument notification method.
 */
package ads.core;

public interface SignalListener2 extends SignalCallback {

    void onSignal();
}
