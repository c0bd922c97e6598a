/*
 * Carries one call to the remote measurement service, chosen by the constructor that built the
 * task. The calls are a health-data log, an action run, a max-user-properties query, and activity
 * create and save-state notifications relayed from an ActivityLifecycleDispatcher. The three
 * Object fields are cast in execute and fail according to taskType, so each constructor fixes both
 * the code and the field types. On failure, only the two query tasks answer their BundleFuture
 * with null.
 */
package app.flags;

import ads.core.CallbackHolder;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;

public final class LifecycleCallTask extends BaseTask {

    /**
     * Holds an arbitrary object for type 0, a BundleFuture for types 1, 2 and 4, and an Activity
     * for type 3.
     */
    public final Object callback;

    public final Object payload;

    public final Object source;

    public final int taskType;

    /**
     * Type 0 is the only task built with false as the second base argument. It logs health data
     * under code 5 with the callback object wrapped in a CallbackHolder.
     */
    public LifecycleCallTask(MeasurementCore core, String name, Object object) {
        super(core, false);
        this.taskType = 0;
        this.source = core;
        this.payload = name;
        this.callback = object;

    }

    public LifecycleCallTask(MeasurementCore core, Bundle bundle, BundleFuture callback) {
        super(core, true);
        this.taskType = 1;
        this.source = core;
        this.payload = bundle;
        this.callback = callback;
    }

    public LifecycleCallTask(MeasurementCore core, String name, BundleFuture callback) {
        super(core, true);
        this.taskType = 2;
        this.source = core;
        this.payload = name;
        this.callback = callback;
    }

    /**
     * Types 3 and 4 pass the dispatcher's dependencies to the base class but keep the dispatcher
     * as source, and execute reaches the remote service through it.
     */
    public LifecycleCallTask(ActivityLifecycleDispatcher dispatcher, Bundle bundle, Activity activity) {
        super(dispatcher.dependencies, true);
        this.taskType = 3;
        this.source = dispatcher;
        this.payload = bundle;
        this.callback = activity;
    }

    public LifecycleCallTask(ActivityLifecycleDispatcher dispatcher, Activity activity, BundleFuture callback) {
        super(dispatcher.dependencies, true);
        this.taskType = 4;
        this.source = dispatcher;
        this.payload = activity;
        this.callback = callback;
    }

    @Override
    public void execute() {
        MeasurementService service;
        switch (taskType) {
            case 0:
                service = ((MeasurementCore) source).remoteService;
                Preconditions.checkNotNull(service);
                service.logHealthData(5, (String) payload, new CallbackHolder<>(callback), new CallbackHolder<>(null), new CallbackHolder<>(null));
                break;
            case 1:
                service = ((MeasurementCore) source).remoteService;
                Preconditions.checkNotNull(service);
                service.performAction((Bundle) payload, (BundleFuture) callback, startTime);
                break;
            case 2:
                service = ((MeasurementCore) source).remoteService;
                Preconditions.checkNotNull(service);
                service.getMaxUserProperties((String) payload, (BundleFuture) callback);
                break;
            case 3:
                // Forwards only the nested bundle under one key. A payload whose value there is
                // not a Bundle yields an empty Bundle, and a null payload forwards null.
                Bundle result = null;
                if (payload != null) {
                    result = new Bundle();
                    if (((Bundle) payload).containsKey(Messages.Lookup.get("", ""))) {
                        Object value = ((Bundle) payload).get(Messages.Lookup.get("", ""));
                        if (value instanceof Bundle) {
                            result.putBundle(Messages.Lookup.get("", ""), (Bundle) value);
                        }
                    }
                }
                service = ((ActivityLifecycleDispatcher) source).dependencies.remoteService;
                Preconditions.checkNotNull(service);
                service.onActivityCreated(new CallbackHolder<>((Activity) callback), result, elapsedRealtime);
                break;
            // Reached for type 4, where the Activity sits in payload and the BundleFuture in
            // callback, the reverse of type 3's layout.
            default:
                service = ((ActivityLifecycleDispatcher) source).dependencies.remoteService;
                Preconditions.checkNotNull(service);
                service.onActivitySaveInstanceState(new CallbackHolder<>((Activity) payload), (BundleFuture) callback, elapsedRealtime);
        }

    }

    @Override
    public void fail() {
        // Types 0, 3 and 4 have no reply to deliver, so a failure is dropped. Types 1 and 2 still
        // complete their future with null.
        switch (taskType) {
            case 1:
                ((BundleFuture) callback).onBundle(null);
                break;
            case 2:
                ((BundleFuture) callback).onBundle(null);
                break;
            default:
                // Do nothing
        }
    }
}
