package ads.core;

public abstract class SignalsProvider extends BaseComponent {
    public abstract StorageSource getStorage();

    public abstract SignalsSource getSignalsSource();

    public abstract ListenerDispatcher2 getNetworkSource();

    public abstract com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2 getRequestSource();
}
