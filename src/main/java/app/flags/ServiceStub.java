/*
 * Exposes a measurement and analytics service over Android Binder by turning incoming transactions
 * into calls on the MeasurementService methods. On the receiving side, handleTransaction maps each
 * of 44 transaction codes to one service method: it reads that method's arguments from the parcel
 * in a fixed order, calls ParcelHelper.enforceEnd, then invokes the method, which a concrete
 * subclass must supply. On the calling side, asInterface turns a raw IBinder into a
 * MeasurementService, using the local object when the binder lives in this process and an
 * EventServiceProxy otherwise. Results never travel in the reply parcel; methods that return data
 * receive a callback binder instead.
 */
package app.flags;

import ads.core.RemoteInterfaceStub;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.HashMap;

import app.strings.XorCodec;
import ads.core.CallbackBinder;

/**
 * Being abstract, this class supplies only the unmarshalling; the service methods it dispatches to
 * are left to a subclass, so each transaction ends up in that subclass's code.
 */
public abstract class ServiceStub extends RemoteInterfaceStub implements MeasurementService {
    /**
     * Registers the interface descriptor from XorCodec.decode with the base class; the same
     * descriptor is what asInterface and the callback lookups below pass to queryLocalInterface,
     * so they only find a local object if the strings match.
     */
    public ServiceStub() {
        super(XorCodec.decode("", ""));
    }

    /**
     * Returns null for a null binder, the binder's own local MeasurementService when one is
     * attached, and otherwise a new EventServiceProxy around the binder.
     */
    public static MeasurementService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns the attached IInterface only when the binder object lives in
        // this process; for a remote binder it returns null, so the instanceof test on the next
        // line fails and the proxy branch runs.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(XorCodec.decode("",
                ""));
        // A null or non-MeasurementService result is wrapped in EventServiceProxy, so callers
        // always get a usable interface for a non-null binder and in-process calls skip
        // marshalling entirely.
        return iInterfaceQueryLocalInterface instanceof MeasurementService ? (MeasurementService) iInterfaceQueryLocalInterface : new EventServiceProxy(iBinder);
    }

    // Reads the arguments for the given transaction code and calls the matching service method.
    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Within each case the reads must follow exactly the order in which the sending side wrote
        // the values; swapping two reads would hand one argument's bytes to another, for example a
        // long timestamp read as a string.
        switch (code) {
            case 1:
                // The callback binder is adapted through CallbackBinder.WrapperFactory.wrap rather
                // than by the queryLocalInterface pattern used for BundleCallback arguments
                // further down.
                CallbackBinder initializationCallback = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                // The Bundle-style Parcelable is read through ParcelHelper.readParcelable with the
                // type's CREATOR, so the helper decides how the value and any absent marker are
                // decoded.
                SessionParcel initParams = (SessionParcel) ParcelHelper.readParcelable(parcel, SessionParcel.CREATOR);
                long timestamp = parcel.readLong();
                // Called in every case after the last argument is read and before the service
                // method runs, so whatever it checks about the parcel happens before any side
                // effect of the call.
                ParcelHelper.enforceEnd(parcel);
                initialize(initializationCallback, initParams, timestamp);
                break;
            case 2:
                String string = parcel.readString();
                String string2 = parcel.readString();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                // Booleans arrive as ints and any nonzero value counts as true, so a sender
                // writing 1 or -1 gives true and only 0 gives false.
                boolean flag = parcel.readInt() != 0;
                boolean flag2 = parcel.readInt() != 0;
                long timestamp2 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                logEvent(string, string2, bundle, flag, flag2, timestamp2);
                break;
            case 3:
                String string3 = parcel.readString();
                String string4 = parcel.readString();
                Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                IBinder strongBinder = parcel.readStrongBinder();
                BundleCallback callback = null;
                // A null binder leaves callback null and the service method receives null; no
                // proxy is created for an absent callback.
                if (strongBinder != null) {
                    IInterface iInterface4 = strongBinder.queryLocalInterface(XorCodec.decode("",
                            ""));
                    // Same local-or-proxy choice as asInterface: an in-process BundleCallback is
                    // used directly, any other binder is wrapped in a ListenerProxy.
                    callback = iInterface4 instanceof BundleCallback ? (BundleCallback) iInterface4 : new ListenerProxy(strongBinder);
                }
                // The timestamp comes after the callback binder here, so the sender must write the
                // binder before the long.
                long timestamp3 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                logEventAndBundle(string3, string4, bundle2, callback, timestamp3);
                break;
            case 4:
                String string5 = parcel.readString();
                String string6 = parcel.readString();
                CallbackBinder valueCallback = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                ClassLoader loader = ParcelHelper.classLoader;
                // In this case the boolean follows the CallbackBinder and precedes the timestamp;
                // the order differs from case 2, where two booleans follow a Bundle.
                boolean flag3 = parcel.readInt() != 0;
                long timestamp4 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                setUserProperty(string5, string6, valueCallback, flag3, timestamp4);
                break;
            case 5:
                String string7 = parcel.readString();
                String string8 = parcel.readString();
                ClassLoader loader2 = ParcelHelper.classLoader;
                boolean flag4 = parcel.readInt() != 0;
                // For getUserProperties the boolean is read before the callback binder and no
                // timestamp follows, unlike most other cases that end with a long.
                IBinder strongBinder2 = parcel.readStrongBinder();
                BundleCallback callback5 = null;
                if (strongBinder2 != null) {
                    IInterface localInterface = strongBinder2.queryLocalInterface(XorCodec.decode("", ""));
                    callback5 = localInterface instanceof BundleCallback ? (BundleCallback) localInterface : new ListenerProxy(strongBinder2);
                }
                ParcelHelper.enforceEnd(parcel);
                getUserProperties(string7, string8, flag4, callback5);
                break;
            case 6:
                String string9 = parcel.readString();
                // A single string followed by a callback binder; the callback is the only way the
                // result can reach the caller, since nothing but the no-exception header is
                // written to the reply.
                IBinder strongBinder3 = parcel.readStrongBinder();
                BundleCallback callback2 = null;
                if (strongBinder3 != null) {
                    IInterface iInterface2 = strongBinder3.queryLocalInterface(XorCodec.decode("",
                            ""));
                    callback2 = iInterface2 instanceof BundleCallback ? (BundleCallback) iInterface2 : new ListenerProxy(strongBinder3);
                }
                ParcelHelper.enforceEnd(parcel);
                getMaxUserProperties(string9, callback2);
                break;
            case 7:
                String string10 = parcel.readString();
                // Only a string and a long; no binder is involved, so the call is one-way in
                // effect apart from the reply header.
                long timestamp5 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                setUserId(string10, timestamp5);
                break;
            case 8:
                // The Bundle comes first and the timestamp last; both are read before enforceEnd.
                Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                long timestamp6 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                setConditionalUserProperty(bundle3, timestamp6);
                break;
            case 9:
                String string11 = parcel.readString();
                String string12 = parcel.readString();
                Bundle bundle4 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                // Two strings and a Bundle with no trailing timestamp, so the sender must not
                // append a long here.
                ParcelHelper.enforceEnd(parcel);
                clearConditionalUserProperty(string11, string12, bundle4);
                break;
            case 10:
                String string13 = parcel.readString();
                String string14 = parcel.readString();
                // Two strings precede the callback binder, which is adapted with the same null
                // check and local-or-proxy rule as the other BundleCallback arguments.
                IBinder strongBinder4 = parcel.readStrongBinder();
                BundleCallback callback3 = null;
                if (strongBinder4 != null) {
                    IInterface iInterface3 = strongBinder4.queryLocalInterface(XorCodec.decode("",
                            ""));
                    callback3 = iInterface3 instanceof BundleCallback ? (BundleCallback) iInterface3 : new ListenerProxy(strongBinder4);
                }
                ParcelHelper.enforceEnd(parcel);
                getConditionalUserProperties(string13, string14, callback3);
                break;
            case 11:
                ClassLoader loader3 = ParcelHelper.classLoader;
                // Boolean then timestamp, decoded with the same nonzero rule as case 2.
                boolean enabled = parcel.readInt() != 0;
                long timestamp7 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                setMeasurementEnabled(enabled, timestamp7);
                break;
            case 12:
                // The whole payload is one long, passed on unchanged.
                long timestamp8 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                resetAnalyticsData(timestamp8);
                break;
            case 13:
                // The long is handed over as the minimum duration with no range check here;
                // negative or zero values reach the service as sent.
                long minimumDuration = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                setMinimumSessionDuration(minimumDuration);
                break;
            case 14:
                // As with case 13, the timeout value is not validated in this method.
                long timeoutDuration = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                setSessionTimeoutDuration(timeoutDuration);
                break;
            case 15:
                // The activity argument travels as a binder and is wrapped before the two strings
                // are read, so the binder must be first in the parcel.
                CallbackBinder activity = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                String string15 = parcel.readString();
                String string16 = parcel.readString();
                long timestamp11 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                setCurrentScreen(activity, string15, string16, timestamp11);
                break;
            case 16:
                // Cases 16, 17, 19, 20, 21, 22 and 40 all carry only a callback binder; they
                // differ solely in which service method receives it.
                IBinder strongBinder5 = parcel.readStrongBinder();
                BundleCallback callback4 = null;
                if (strongBinder5 != null) {
                    IInterface iInterface5 = strongBinder5.queryLocalInterface(XorCodec.decode("",
                            ""));
                    callback4 = iInterface5 instanceof BundleCallback ? (BundleCallback) iInterface5 : new ListenerProxy(strongBinder5);
                }
                ParcelHelper.enforceEnd(parcel);
                getCurrentScreenName(callback4);
                break;
            case 17:
                IBinder strongBinder6 = parcel.readStrongBinder();
                BundleCallback callback6 = null;
                if (strongBinder6 != null) {
                    IInterface iInterface6 = strongBinder6.queryLocalInterface(XorCodec.decode("",
                            ""));
                    callback6 = iInterface6 instanceof BundleCallback ? (BundleCallback) iInterface6 : new ListenerProxy(strongBinder6);
                }
                ParcelHelper.enforceEnd(parcel);
                getCurrentScreenClass(callback6);
                break;
            case 18:
                IBinder strongBinder7 = parcel.readStrongBinder();
                // This argument is an ICacheService, not a BundleCallback, so a remote binder is
                // wrapped in InstanceIdProviderProxy instead of ListenerProxy.
                ICacheService instanceIdProvider = null;
                if (strongBinder7 != null) {
                    IInterface iInterface7 = strongBinder7.queryLocalInterface(XorCodec.decode("",
                            ""));
                    instanceIdProvider = iInterface7 instanceof ICacheService ? (ICacheService) iInterface7 : new InstanceIdProviderProxy(strongBinder7);
                }
                ParcelHelper.enforceEnd(parcel);
                setInstanceIdProvider(instanceIdProvider);
                break;
            case 19:
                IBinder strongBinder8 = parcel.readStrongBinder();
                BundleCallback callback7 = null;
                if (strongBinder8 != null) {
                    IInterface iInterface8 = strongBinder8.queryLocalInterface(XorCodec.decode("",
                            ""));
                    callback7 = iInterface8 instanceof BundleCallback ? (BundleCallback) iInterface8 : new ListenerProxy(strongBinder8);
                }
                ParcelHelper.enforceEnd(parcel);
                getCachedAppInstanceId(callback7);
                break;
            case 20:
                // The instance id request carries no input besides the callback, so the service
                // answers through callback8 alone.
                IBinder strongBinder9 = parcel.readStrongBinder();
                BundleCallback callback8 = null;
                if (strongBinder9 != null) {
                    IInterface iInterface9 = strongBinder9.queryLocalInterface(XorCodec.decode("",
                            ""));
                    callback8 = iInterface9 instanceof BundleCallback ? (BundleCallback) iInterface9 : new ListenerProxy(strongBinder9);
                }
                ParcelHelper.enforceEnd(parcel);
                getAppInstanceId(callback8);
                break;
            case 21:
                IBinder strongBinder10 = parcel.readStrongBinder();
                BundleCallback callback9 = null;
                if (strongBinder10 != null) {
                    IInterface iInterface10 = strongBinder10.queryLocalInterface(XorCodec.decode("",
                            ""));
                    callback9 = iInterface10 instanceof BundleCallback ? (BundleCallback) iInterface10 : new ListenerProxy(strongBinder10);
                }
                ParcelHelper.enforceEnd(parcel);
                getGmpAppId(callback9);
                break;
            case 22:
                // Same single-callback layout as cases 16 to 21.
                IBinder strongBinder11 = parcel.readStrongBinder();
                BundleCallback callback10 = null;
                if (strongBinder11 != null) {
                    IInterface iInterface11 = strongBinder11.queryLocalInterface(XorCodec.decode("",
                            ""));
                    callback10 = iInterface11 instanceof BundleCallback ? (BundleCallback) iInterface11 : new ListenerProxy(strongBinder11);
                }
                ParcelHelper.enforceEnd(parcel);
                generateEventId(callback10);
                break;
            case 23:
                // Ad unit exposure begins with a string identifier and a timestamp; case 24 reads
                // the same two fields in the same order.
                String string17 = parcel.readString();
                long timestamp12 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                beginAdUnitExposure(string17, timestamp12);
                break;
            case 24:
                // Mirrors case 23 field for field, so a sender can reuse one writing routine for
                // both codes.
                String string18 = parcel.readString();
                long timestamp13 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                endAdUnitExposure(string18, timestamp13);
                break;
            case 25:
                // Cases 25, 26, 28, 29 and 30 share the layout of a wrapped activity binder then a
                // timestamp and differ only in the lifecycle method called.
                CallbackBinder wrap = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                long timestamp14 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                onActivityStarted(wrap, timestamp14);
                break;
            case 26:
                CallbackBinder wrap2 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                long timestamp15 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                onActivityStopped(wrap2, timestamp15);
                break;
            case 27:
                CallbackBinder wrap3 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                // Activity created additionally carries a Bundle between the activity binder and
                // the timestamp.
                Bundle bundle5 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                long timestamp16 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                onActivityCreated(wrap3, bundle5, timestamp16);
                break;
            case 28:
                CallbackBinder wrap4 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                long timestamp17 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                onActivityDestroyed(wrap4, timestamp17);
                break;
            case 29:
                CallbackBinder wrap5 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                long timestamp18 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                onActivityPaused(wrap5, timestamp18);
                break;
            case 30:
                CallbackBinder wrap6 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                long timestamp19 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                onActivityResumed(wrap6, timestamp19);
                break;
            case 31:
                CallbackBinder wrap7 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                // Two binders in a row: the first goes through CallbackBinder.WrapperFactory.wrap,
                // the second is adapted to a BundleCallback, so their order in the parcel fixes
                // which role each plays.
                IBinder strongBinder12 = parcel.readStrongBinder();
                BundleCallback callback11 = null;
                if (strongBinder12 != null) {
                    IInterface iInterface12 = strongBinder12.queryLocalInterface(XorCodec.decode("",
                            ""));
                    callback11 = iInterface12 instanceof BundleCallback ? (BundleCallback) iInterface12 : new ListenerProxy(strongBinder12);
                }
                long timestamp20 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                onActivitySaveInstanceState(wrap7, callback11, timestamp20);
                break;
            case 32:
                // The Bundle is read before the callback binder and the timestamp closes the
                // payload.
                Bundle bundle6 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                IBinder strongBinder13 = parcel.readStrongBinder();
                BundleCallback callback12 = null;
                if (strongBinder13 != null) {
                    IInterface iInterface13 = strongBinder13.queryLocalInterface(XorCodec.decode("",
                            ""));
                    callback12 = iInterface13 instanceof BundleCallback ? (BundleCallback) iInterface13 : new ListenerProxy(strongBinder13);
                }
                long timestamp21 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                performAction(bundle6, callback12, timestamp21);
                break;
            case 33:
                // The int comes first, then a string, then three binders, each wrapped separately
                // in the order they were written.
                int intValue = parcel.readInt();
                String string19 = parcel.readString();
                CallbackBinder wrapped1 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                CallbackBinder wrapped2 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                CallbackBinder wrapped3 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                ParcelHelper.enforceEnd(parcel);
                logHealthData(intValue, string19, wrapped1, wrapped2, wrapped3);
                break;
            case 34:
                IBinder strongBinder14 = parcel.readStrongBinder();
                // This binder is adapted to RemoteConfig, with RemoteLoaderProxy as the wrapper
                // for remote objects; cases 35 and 36 use the same pair.
                RemoteConfig event = null;
                if (strongBinder14 != null) {
                    IInterface iInterface14 = strongBinder14.queryLocalInterface(XorCodec.decode("",
                            ""));
                    event = iInterface14 instanceof RemoteConfig ? (RemoteConfig) iInterface14 : new RemoteLoaderProxy(strongBinder14);
                }
                ParcelHelper.enforceEnd(parcel);
                setEventInterceptor(event);
                break;
            case 35:
                IBinder strongBinder15 = parcel.readStrongBinder();
                // Registering and, in case 36, unregistering a listener both build a fresh
                // RemoteLoaderProxy for a remote binder, so the two calls do not receive the same
                // Java object even for the same binder.
                RemoteConfig remoteConfig2 = null;
                if (strongBinder15 != null) {
                    IInterface iInterface15 = strongBinder15.queryLocalInterface(XorCodec.decode("",
                            ""));
                    remoteConfig2 = iInterface15 instanceof RemoteConfig ? (RemoteConfig) iInterface15 : new RemoteLoaderProxy(strongBinder15);
                }
                ParcelHelper.enforceEnd(parcel);
                registerOnMeasurementEventListener(remoteConfig2);
                break;
            case 36:
                IBinder strongBinder16 = parcel.readStrongBinder();
                // Same adaptation as case 35; the service method receives null if the sender wrote
                // a null binder.
                RemoteConfig event2 = null;
                if (strongBinder16 != null) {
                    IInterface iInterface16 = strongBinder16.queryLocalInterface(XorCodec.decode("",
                            ""));
                    event2 = iInterface16 instanceof RemoteConfig ? (RemoteConfig) iInterface16 : new RemoteLoaderProxy(strongBinder16);
                }
                ParcelHelper.enforceEnd(parcel);
                unregisterOnMeasurementEventListener(event2);
                break;
            case 37:
                // readHashMap reads keys and values with ParcelHelper.classLoader, which is what
                // lets any custom Parcelable values in the map be instantiated.
                HashMap hashMap = parcel.readHashMap(ParcelHelper.classLoader);
                ParcelHelper.enforceEnd(parcel);
                initForTests(hashMap);
                break;
            case 38:
                IBinder strongBinder17 = parcel.readStrongBinder();
                BundleCallback callback14 = null;
                if (strongBinder17 != null) {
                    IInterface iInterface17 = strongBinder17.queryLocalInterface(XorCodec.decode("",
                            ""));
                    callback14 = iInterface17 instanceof BundleCallback ? (BundleCallback) iInterface17 : new ListenerProxy(strongBinder17);
                }
                // Here the int is read after the callback binder, the reverse of case 33, so the
                // sender must write the binder first.
                int testFlag = parcel.readInt();
                ParcelHelper.enforceEnd(parcel);
                getTestFlag(callback14, testFlag);
                break;
            case 39:
                ClassLoader loader4 = ParcelHelper.classLoader;
                // A single boolean with no timestamp, decoded with the nonzero rule.
                boolean enabled2 = parcel.readInt() != 0;
                ParcelHelper.enforceEnd(parcel);
                setDataCollectionEnabled(enabled2);
                break;
            case 40:
                IBinder strongBinder18 = parcel.readStrongBinder();
                BundleCallback callback13 = null;
                // A callback-only request; the boolean answer, if any, can only come back through
                // callback13.
                if (strongBinder18 != null) {
                    IInterface iInterface18 = strongBinder18.queryLocalInterface(XorCodec.decode("",
                            ""));
                    callback13 = iInterface18 instanceof BundleCallback ? (BundleCallback) iInterface18 : new ListenerProxy(strongBinder18);
                }
                ParcelHelper.enforceEnd(parcel);
                isDataCollectionEnabled(callback13);
                break;
            case 42:
                // A Bundle with no timestamp, unlike cases 44 and 45 which append one.
                Bundle bundle7 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.enforceEnd(parcel);
                setDefaultEventParameters(bundle7);
                break;
            case 43:
                // Only a timestamp is carried.
                long timestamp22 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                clearMeasurementEnabled(timestamp22);
                break;
            case 44:
                // Consent settings arrive as a Bundle followed by a timestamp; case 45 has the
                // identical layout.
                Bundle bundle8 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                long timestamp23 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                setConsent(bundle8, timestamp23);
                break;
            case 45:
                // Same field order as case 44, routed to a different service method.
                Bundle bundle9 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                long timestamp24 = parcel.readLong();
                ParcelHelper.enforceEnd(parcel);
                setConsentThirdParty(bundle9, timestamp24);
                break;
            // Any code without a case, which includes 41 and anything above 45, returns false
            // without touching the reply parcel.
            default:
                return false;
        }
        // Reached only after the service method returns normally; if it throws, this header is
        // never written and the exception leaves handleTransaction.
        reply.writeNoException();
        // True tells the caller the code was recognised and the reply holds the no-exception
        // header.
        return true;
    }
}
