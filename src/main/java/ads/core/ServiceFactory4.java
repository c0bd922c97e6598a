/*
 * A single TypedCallback whose get() builds a different object depending on which constructor
 * created it. Every constructor stores its first argument as owner, the four providers in the same
 * order, and a variant code of 0, 1, 2 or 3; four constructors share code 3. get() switches on the
 * variant and pulls fresh values from the providers on every call. It casts them to the concrete
 * supplier types it expects, so a provider of the wrong type fails with ClassCastException in
 * get(), not at construction. Only variant 2 reads owner, which it uses to cache an EventLog.
 */
package ads.core;

import android.content.Context;

import ads.overlay.OverlayLauncher;
import app.util5.Clock;

public final class ServiceFactory4 implements TypedCallback {
    /**
     * Chooses the branch taken by get(); it is set only in a constructor and never changes
     * afterwards.
     */
    public final int variant;
    public final Object owner;
    public final Provider3 adConfigProvider;
    public final Provider3 remoteConfigProvider;
    public final Provider3 contextProvider;
    public final Provider3 responseProvider;

    /**
     * Variant 0: get() returns a singleton set holding a DeferredLogTask built with mode 0, paired
     * with the shared executor.
     */
    public ServiceFactory4(ContextHolder contextHolder, Provider3 provider2, Provider3 provider22, Provider3 provider23, Provider3 provider24) {
        this.variant = 0;
        this.owner = contextHolder;
        this.contextProvider = provider2;
        this.adConfigProvider = provider22;
        this.remoteConfigProvider = provider23;
        this.responseProvider = provider24;
    }

    /**
     * Variant 1: get() builds the object from the context, the ad config and the session settings
     * of the remote config, or returns null.
     */
    public ServiceFactory4(com.google.android.gms.internal.ads.u30078O0u300708OO_2 adOwner, Provider3 provider2, Provider3 provider22, Provider3 provider23, Provider3 provider24) {
        this.variant = 1;
        this.owner = adOwner;
        this.contextProvider = provider2;
        this.adConfigProvider = provider22;
        this.remoteConfigProvider = provider23;
        this.responseProvider = provider24;
    }

    /**
     * Variant 2: get() returns the EventLog cached on this ServiceHolder, creating it on the first
     * call.
     */
    public ServiceFactory4(ServiceHolder serviceHolder, Provider3 provider2, Provider3 provider22, Provider3 provider23, Provider3 provider24) {
        this.variant = 2;
        this.owner = serviceHolder;
        this.contextProvider = provider2;
        this.adConfigProvider = provider22;
        this.remoteConfigProvider = provider23;
        this.responseProvider = provider24;
    }

    /**
     * This constructor and the three after it all store 3, so get() takes its default branch
     * whatever the owner's type.
     */
    public ServiceFactory4(SessionContext session, Provider3 provider2, Provider3 provider22, Provider3 provider23, Provider3 provider24) {
        this.variant = 3;
        this.owner = session;
        this.contextProvider = provider2;
        this.adConfigProvider = provider22;
        this.remoteConfigProvider = provider23;
        this.responseProvider = provider24;
    }

    public ServiceFactory4(SessionHolder sessionHolder, Provider3 provider2, Provider3 provider22, Provider3 provider23, Provider3 provider24) {
        this.variant = 3;
        this.owner = sessionHolder;
        this.contextProvider = provider2;
        this.adConfigProvider = provider22;
        this.remoteConfigProvider = provider23;
        this.responseProvider = provider24;
    }

    public ServiceFactory4(ComponentContext componentContext, Provider3 provider2, Provider3 provider22, Provider3 provider23, Provider3 provider24) {
        this.variant = 3;
        this.owner = componentContext;
        this.contextProvider = provider2;
        this.adConfigProvider = provider22;
        this.remoteConfigProvider = provider23;
        this.responseProvider = provider24;
    }

    public ServiceFactory4(ServiceSource serviceSource, Provider3 provider2, Provider3 provider22, Provider3 provider23, Provider3 provider24) {
        this.variant = 3;
        this.owner = serviceSource;
        this.contextProvider = provider2;
        this.adConfigProvider = provider22;
        this.remoteConfigProvider = provider23;
        this.responseProvider = provider24;
    }

    @Override
    public final Object get() {
        switch(this.variant) {
            case 0:
                // The set always holds exactly one pair, so a caller that merges sets of tasks
                // gets one element from this variant.
                return java.util.Collections.singleton(new ValueExecutorPair<>(new DeferredLogTask(this.contextProvider.get(), ((FieldSupplier)this.adConfigProvider).getCachedValue(), ((ResultSupplier)this.remoteConfigProvider).getResult(), ((ResponseSupplier)this.responseProvider).get(), 0), ExecutorHolder.executor));
            case 1:
                Context context = (Context) this.contextProvider.get();
                AdConfigParcel adConfigParcel = ((FieldSupplier)this.adConfigProvider).getCachedValue();
                RemoteConfig2 remoteConfig2 = ((ResultSupplier)this.remoteConfigProvider).getResult();
                // A new OverlayLauncher is created on every call; it is not shared between
                // results.
                OverlayLauncher overlayLauncher = new OverlayLauncher(1);
                AdSettingsParcel adSettingsParcel = remoteConfig2.session;
                // Returns null when the remote config carries no session settings, so callers of
                // variant 1 must handle a null result.
                return adSettingsParcel != null ? new com.google.android.gms.internal.ads.u3007u300788o8u3007u3007o_2(context, adConfigParcel, adSettingsParcel, remoteConfig2.profile.info, overlayLauncher, null) : null;
            case 2:
                ServiceHolder serviceHolder = (ServiceHolder)this.owner;
                Clock clock = (Clock)this.contextProvider.get();
                AdapterLoadReporter source = ((ServiceFactory5)(Object)this.adConfigProvider).get();
                TaskRegistry taskRegistry = (TaskRegistry)this.remoteConfigProvider.get();
                MessageDispatcher3 messageDispatcher3 = (MessageDispatcher3)this.responseProvider.get();
                // The EventLog is created only once per ServiceHolder. Every factory that shares
                // the holder then reuses it, even though all four providers above are still
                // queried on each call.
                if (serviceHolder.eventLog == null) {
                    serviceHolder.eventLog = new EventLog(clock, source, taskRegistry, messageDispatcher3);
                }
                EventLog eventLog = (EventLog) serviceHolder.eventLog;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(eventLog);
                return eventLog;
            default:
                // Default branch, taken by variant 3. It builds the same task as variant 0 but
                // with mode 1, and returns the bare pair instead of a singleton set.
                return new ValueExecutorPair<>(new DeferredLogTask(this.contextProvider.get(), ((FieldSupplier)this.adConfigProvider).getCachedValue(), ((ResultSupplier)this.remoteConfigProvider).getResult(), ((ResponseSupplier)this.responseProvider).get(), 1), ExecutorHolder.executor);
        }
    }
}
