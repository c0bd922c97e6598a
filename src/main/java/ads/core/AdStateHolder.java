/*
 * Groups an executor, a remote config store, request info and a string value in final fields, all
 * set once by the constructor with no checks.
 */
package ads.core;

import java.util.concurrent.Executor;

// Holds an ad's state: the config store it is kept in, its request info and its value.
public final class AdStateHolder {
    public final Executor executor;
    public final RemoteConfigStore configStore;
    public final RequestInfo requestInfo;
    public final String value;

    public AdStateHolder(Executor executor, RemoteConfigStore configStore, RequestInfo requestInfo, String value) {
        this.executor = executor;
        this.configStore = configStore;
        this.requestInfo = requestInfo;
        this.value = value;
    }
}
