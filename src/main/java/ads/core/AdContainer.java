/*
 * Bundles the seven objects a banner needs into one holder. Every field is final and set once by
 * the constructor, so a container built with a null argument keeps that null for good.
 */
package ads.core;

import android.view.ViewGroup;

/**
 * A banner ad's container as its component builds it: the SDK's root component, the ad config, the
 * dispatcher of its events, the shared instance, its task, the ad client and the view group it shows in.
 */
public final class AdContainer {
    public final com.google.android.gms.internal.ads.oOo8O_2 root;
    public final AdConfig3 config;
    public final TaggedDispatcher dispatcher;
    public final SharedInstance shared;
    public final TaskRunnable2 task;
    public final com.google.android.gms.internal.ads.u30070u3007u30070ooo_2 client;
    public final ViewGroup container;

    /**
     * Every parameter has its own type, so the compiler catches a mixed-up argument order.
     */
    public AdContainer(com.google.android.gms.internal.ads.oOo8O_2 root, AdConfig3 config, TaggedDispatcher dispatcher,
            SharedInstance shared, TaskRunnable2 task, com.google.android.gms.internal.ads.u30070u3007u30070ooo_2 client,
            ViewGroup container) {
        this.root = root;
        this.config = config;
        this.dispatcher = dispatcher;
        this.shared = shared;
        this.task = task;
        this.client = client;
        this.container = container;
    }
}
