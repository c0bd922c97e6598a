/*
 * Gathers ad signals from adapters as futures. provide hands a TaggedDispatcher2 built around this
 * object to a helper that uses the executor and returns the future. collectBundleSignals looks an
 * adapter up by name in one of two ways: it creates the adapter and caches it in the shared signal
 * store, or it asks the loader. It then binds the adapter and a fresh future into one callback.
 * Next it either starts an adapter session that reports to that callback, or runs the callback's
 * one-time step under its lock. All collaborators arrive through the constructor and are final.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import ads.core.CallbackHolder;
import ads.text.StringDecoder;
import app.util3.AppLog;

public final class AdSignalTask3 implements SignalProvider<SignalResult> {

	public final ListeningExecutorService executor;
	public final ScheduledExecutorService scheduler;
	public final String sessionTag;
	public final ConfigStore configStore;
	public final Context context;
	public final AdResponseParams responseParams;
	public final com.google.android.gms.internal.ads.u3007o8u30070_2 signalStore;
	public final AdapterFactory loader;

	@Override
	public final ExecutableFuture<SignalResult> provide() {
		return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇o8ooOo〇(new TaggedDispatcher2(this), executor);
	}

	public final ExecutableFuture<JSONObject> collectBundleSignals(String adapterName, List<Bundle> extrasList, Bundle params, boolean initialize, boolean useStore) throws RemoteException {
		// The caller gets this future back at once and unfilled; it is filled only through
		// signalCallback, which receives it below.
		com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<JSONObject> future = new com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<>();
		AdService2 adapter;
		if (useStore) {
			com.google.android.gms.internal.ads.u3007o8u30070_2 store = this.signalStore;
			// A missing store throws NullPointerException here, before any adapter is created.
			Objects.requireNonNull(store);
			// Create the adapter and cache it in the store before reading it back.
			try {
				AdService2 created = store.〇Ooo.getAdapterService().getFlagHandle(adapterName);
				store.O8〇oO8〇88.put(adapterName, created);
			} catch (RemoteException e) {
				// A creation failure is only logged, so the read-back below returns whatever the
				// store yields for that name.
				AppLog.error(StringDecoder.decode("", ""), e);
			}
			adapter = this.signalStore.O8〇oO8〇88(adapterName);
		} else {
			try {
				adapter = this.loader.getOrCreateAdapter(adapterName);
			} catch (RemoteException e) {
				AppLog.error(StringDecoder.decode("", ""), e);
				// A loader failure leaves adapter null, so the check below surfaces it as a
				// NullPointerException rather than a RemoteException.
				adapter = null;
			}
		}

		// Both lookup paths meet here, and an absent adapter stops the method before any callback
		// or session exists.
		Objects.requireNonNull(adapter);
		com.google.android.gms.internal.ads.u3007088O_2 signalCallback = new com.google.android.gms.internal.ads.u3007088O_2(adapterName, adapter, future);
		if (initialize) {
			Context appContext = this.context;
			// Only the first Bundle of extrasList is sent, so an empty list throws
			// IndexOutOfBoundsException.
			adapter.initSession(new CallbackHolder<>(appContext), this.sessionTag, params, extrasList.get(0), this.responseParams.context, signalCallback);
		} else {
			// The flag is checked and set while the callback's own lock is held, so its step runs
			// at most once per callback instance.
			synchronized (signalCallback) {
				if (!signalCallback.o8o0) {
					signalCallback.〇O8O00oo〇.〇O8(signalCallback.〇oO00O);
					signalCallback.o8o0 = true;
				}
			}
		}

		return future;
	}

	public AdSignalTask3(ListeningExecutorService executor, ScheduledExecutorService scheduler, String sessionTag, ConfigStore configStore, Context context, AdResponseParams responseParams, com.google.android.gms.internal.ads.u3007o8u30070_2 signalStore, AdapterFactory loader) {
		this.executor = executor;
		this.scheduler = scheduler;
		this.sessionTag = sessionTag;
		this.configStore = configStore;
		this.context = context;
		this.responseParams = responseParams;
		this.signalStore = signalStore;
		this.loader = loader;
	}
}
