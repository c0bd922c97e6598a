/*
 * Turns one adapter load outcome into one tracking request: record gets a fresh dispatcher from
 * the request factory, adds the response config as a header, and puts the status, the latency and,
 * if present, the error's status code into the header map as decimal strings before dispatching.
 */
package ads.core;

import app.upload.ServiceEnvironment;

/**
 * Reports how the load of each response config's adapter ended (LoadTask2): the adapter, the status
 * (0 when it loaded, else the kind of failure), the error code the adapter gave, if any, and the time the
 * load took, as one tracking request made by the request maker. Built by ServiceFactory5.
 */
public final class AdapterLoadReporter {
    public final RequestFactory2 requests;

    public AdapterLoadReporter(ServiceEnvironment environment,
            com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2 adapterStates,
            RequestFactory2 requests, ServiceTracker tracker) {
        this.requests = requests;
    }

    /**
     * Each call sends its own request; with a null error only status and latency are added,
     * otherwise the error's request status code as well.
     */
    public void record(ResponseConfig adapter, RemoteConfig2 config, int status, RequestWrapper error, long latencyMillis) {
        TaskDispatcher dispatcher = requests.create().addHeader(adapter);
        dispatcher.headers.put(StringTable.StringDecoder.decode("", ""), Integer.toString(status));
        dispatcher.headers.put(StringTable.StringDecoder.decode("", ""), Long.toString(latencyMillis));
        if (error != null) {
            dispatcher.headers.put(StringTable.StringDecoder.decode("", ""), Integer.toString(error.request.statusCode));
        }
        // Dispatch comes last so the request carries every header put above.
        dispatcher.dispatch();
    }
}
