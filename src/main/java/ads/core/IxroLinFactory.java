package ads.core;

public abstract class IxroLinFactory {
    /** The result listeners that the factory's loaders report a failed render to (ActionConsumer kind 0); none at first. */
    public final ResultCallbacks resultListeners = new ResultCallbacks(java.util.Collections.emptySet());

    public abstract NativeIxroLinBase createSession(com.google.android.gms.internal.ads.Ou30070880_2 request, NativeViewSpec viewSpec);

    public abstract AdsComponent2 createLoader(com.google.android.gms.internal.ads.Ou30070880_2 request, TaskRunnable2 taskRunnable);

    public abstract ComponentConfig getConfig();

    public abstract AdRequestController<AdRendererBase> getFactoryFuture();
}
