// Stand-in for an obfuscated class of the measurement client (measurement.internal): the base of the
// measurement components. It holds the measurement hub (u3007oO_2) and offers the thread checks that
// the components run before they touch their state.
package com.google.android.gms.measurement.internal;

public class Oo0_2 {
    /** The measurement hub; some callers name the same field measurement, runtime, service, context, serviceContext, runtimeHolder, component or services. */
    public final u3007oO_2 O8〇oO8〇88;
    public final u3007oO_2 measurement;
    public final u3007oO_2 runtime;
    public final u3007oO_2 service;
    public final u3007oO_2 context;
    public final u3007oO_2 serviceContext;
    public final u3007oO_2 runtimeHolder;
    public final u3007oO_2 component;
    public final u3007oO_2 services;
    public final int kind;

    public Oo0_2(u3007oO_2 hub, int kind) {
        this.O8〇oO8〇88 = hub;
        this.measurement = hub;
        this.runtime = hub;
        this.service = hub;
        this.context = hub;
        this.serviceContext = hub;
        this.runtimeHolder = hub;
        this.component = hub;
        this.services = hub;
        this.kind = kind;
    }

    /** Set once {@link #initialize} ran. */
    public boolean initialized;

    /** Initializes the component once, at the hub's start-up; counts it among the hub's started components. */
    public void initialize() {
        if (initialized) {
            throw new IllegalStateException();
        }
        O8〇oO8〇88.〇8〇〇00.incrementAndGet();
        initialized = true;
    }

    /** Checks that the caller runs on the measurement worker thread. */
    public void 〇o〇0O〇0O() {
        O8〇oO8〇88.getExecutor().assertOnPriorityThread();
    }

    /** Checks that the caller runs on the network (background) thread. */
    public void 〇O() {
        O8〇oO8〇88.getExecutor().assertOnBackgroundThread();
    }

    public final void checkInitialized() {
        〇o〇0O〇0O();
    }

    public final void ensureInitialized() {
        〇o〇0O〇0O();
    }

    public final void assertInitialized() {
        〇o〇0O〇0O();
    }

    public final void checkOpen() {
        〇o〇0O〇0O();
    }

    public final void checkOnWorkerThread() {
        〇o〇0O〇0O();
    }

    public final void checkThread() {
        〇o〇0O〇0O();
    }

    public final void checkReady() {
        〇o〇0O〇0O();
    }

    public final void checkState() {
        〇o〇0O〇0O();
    }

    public final void assertMainThread() {
        〇o〇0O〇0O();
    }

    /** Whether verbose logging is on, so that logs print readable names and parameters. */
    public boolean Oo0() {
        return android.util.Log.isLoggable(O8〇oO8〇88.O〇〇〇o().〇O〇(), android.util.Log.VERBOSE);
    }
}
