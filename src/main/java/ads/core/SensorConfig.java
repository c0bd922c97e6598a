/*
 * Holds an SdkInitManager and an o0o0u3007Ou3007u3007u3007_2 as final fields set once by the
 * constructor; it has no behaviour.
 */
package ads.core;

// What the sensor state manager needs once it starts listening: the SDK's init manager and the
// adapter-state store.
public final class SensorConfig {
    public final SdkInitManager initManager;
    public final com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2 store;

    public SensorConfig(SdkInitManager initManager, com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2 store) {
        this.initManager = initManager;
        this.store = store;
    }
}
