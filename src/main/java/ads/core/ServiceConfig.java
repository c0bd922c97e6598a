/*
 * Static accessors over an AppComponent2, with no state of their own. The method names do not
 * match the fields they read: timerFactoryOf returns adClientProvider and serviceConnectorOf
 * returns wakeLockProvider, so any change should follow the field, not the name.
 */
package ads.core;

/**
 * The providers of the root component ({@link AppComponent2}) that the request graph takes as its
 * service configuration. Like AppComponent2's own static accessors, each returns the provider
 * itself, not its value.
 */
public class ServiceConfig {
    /**
     * A null component makes every accessor throw NullPointerException.
     */
    public static Provider3 httpClientOf(AppComponent2 component) {
        return component.serviceProvider;
    }

    public static Provider3 diskCacheOf(AppComponent2 component) {
        return component.cacheProvider;
    }

    public static Provider3 loaderExecutorOf(AppComponent2 component) {
        return component.executor;
    }

    public static Provider3 parcelCodecOf(AppComponent2 component) {
        return component.intentProvider;
    }

    public static Provider3 timerFactoryOf(AppComponent2 component) {
        return component.adClientProvider;
    }

    public static Provider3 serviceConnectorOf(AppComponent2 component) {
        return component.wakeLockProvider;
    }

    public static Provider3 signalCacheOf(AppComponent2 component) {
        return component.pageCacheProvider;
    }
}
