package ads.core;

/** Told when the shared JavaScript engine is ready to use, or that it could not be made. */
public interface EngineLoadCallback {
    void onEngineReady(com.google.android.gms.internal.ads.Ou300780808_2 engine);

    void onError();
}
