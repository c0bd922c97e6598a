/*
 * Resolves adapter objects in one of two ways: a few fixed identifiers get locally built wrappers
 * around mediation adapter classes, and all other identifiers are looked up through the
 * FlagService held in adapterRef. Both methods then record two version values from the adapter
 * into the store's map, keyed by ad unit ID. A service must be set in adapterRef before any
 * service lookup, or getAdapterService throws RemoteException. Both record-writing blocks lock the
 * store, so the first record for a key wins and later calls leave it in place.
 */
package ads.core;

import android.os.RemoteException;

import app.strings.XorCodec;
import app.util3.AppLog;

import com.google.ads.mediation.AdUrlAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzcaf;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/// Creates ad adapters and records their state in a shared store
public final class AdapterFactory {
    /**
     * Stays empty until some caller sets it; every lookup reads it afresh, so a service set later
     * takes effect on the next call.
     */
    public final AtomicReference<FlagService> adapterRef = new AtomicReference<>();
    public final com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2 store;

    public AdapterFactory(com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2 store) {
        this.store = store;
    }

    /// Fetches the handle for the given ad unit and records its state once.
    public AdService2 getOrCreateAdapter(String adUnitId) throws RemoteException {
        // The handle is fetched before the lock is taken, so a missing service throws
        // RemoteException without touching the store.
        AdService2 adapter = getAdapterService().getFlagHandle(adUnitId);
        com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2 s = store;
        synchronized (s) {
            // Only the first call for a given ID writes a record; later calls skip the two reads
            // entirely.
            if (!s.O8〇oO8〇88.containsKey(adUnitId)) {
                com.google.android.gms.internal.ads.Ooo_2 state;
                com.google.android.gms.internal.ads.Ooo_2 state2;
                try {
                    state = adapter.getAdView();
                    state2 = adapter.getAdViewState();
                } catch (Throwable ignored) {
                    // If either read throws, nothing is recorded and the handle is still returned,
                    // so the next call for this ID tries again.
                    return adapter;
                }
                var rec = new com.google.android.gms.internal.ads.Oo08O88_2(adUnitId, state, state2);
                s.O8〇oO8〇88.put(adUnitId, rec);
            }
        }
        return adapter;
    }

    public final FlagService getAdapterService() throws RemoteException {
        FlagService svc = adapterRef.get();
        // A null reference means no service has been set yet; the warning is logged, then callers
        // get a RemoteException.
        if (svc == null) {
            AppLog.warn(XorCodec.decode("", ""));
            throw new RemoteException();
        }
        return svc;
    }

    /// Create and cache an ad adapter for the given unit ID.
    public SafeBooleanHolder createAdapter(String adUnitId, JSONObject config) throws WrappedException {
        AdServiceInterface adapter;
        SafeBooleanHolder holder;
        try {
            // Three fixed identifiers map to wrappers built right here and never consult the
            // service.
            if (XorCodec.decode("", "").equals(adUnitId)) {
                adapter = new MediationAdapterWrapper(new AdMobAdapter());
            } else if (XorCodec.decode("", "").equals(adUnitId)) {
                adapter = new MediationAdapterWrapper(new AdUrlAdapter());
            } else if (XorCodec.decode("", "").equals(adUnitId)) {
                adapter = new MediationAdapterWrapper(new zzcaf());
            } else {
                // Any other ID needs the service, so an unset adapterRef throws here; that
                // exception is rewrapped below as WrappedException.
                FlagService svc = getAdapterService();
                // For two particular identifiers, the choice depends on a string read from the
                // config JSON. If that flag is enabled, one fixed config key is used; if it is
                // only set, the string itself becomes the key; otherwise a second fixed key is
                // used.
                if (XorCodec.decode("", "").equals(adUnitId)
                        || XorCodec.decode("", "").equals(adUnitId)) {
                    try {
                        String pid = config.getString(XorCodec.decode("", ""));
                        if (svc.isFlagEnabled(pid)) {
                            adapter = svc.getFlagConfig(XorCodec.decode("", ""));
                        } else if (svc.isFlagSet(pid)) {
                            adapter = svc.getFlagConfig(pid);
                        } else {
                            adapter = svc.getFlagConfig(XorCodec.decode("", ""));
                        }
                    } catch (JSONException e) {
                        // A missing key in config falls back to looking up the ad unit ID itself,
                        // just as for ordinary IDs.
                        AppLog.errorThrowable(XorCodec.decode("", ""), e);
                        adapter = svc.getFlagConfig(adUnitId);
                    }
                } else {
                    adapter = svc.getFlagConfig(adUnitId);
                }
            }
            holder = new SafeBooleanHolder(adapter);
        } catch (Throwable ex) {
            throw new WrappedException(ex);
        }
        com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2 s = store;
        synchronized (s) {
            // This follows the same first-write-wins rule as getOrCreateAdapter on the same map,
            // so a record written by either method stops the other from writing for that ID.
            if (!s.O8〇oO8〇88.containsKey(adUnitId)) {
                com.google.android.gms.internal.ads.Ooo_2 first;
                com.google.android.gms.internal.ads.Ooo_2 second;
                try {
                    first = adapter.getVersionInfo2();
                    second = adapter.getSdkVersionInfo();
                } catch (Throwable ignored) {
                    // Failures here are dropped; the adapter is still returned.
                    return holder;
                }
                var rec = new com.google.android.gms.internal.ads.Oo08O88_2(adUnitId, first, second);
                s.O8〇oO8〇88.put(adUnitId, rec);
            }
        }
        return holder;
    }
}
