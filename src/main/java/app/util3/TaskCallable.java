/*
 * Packages many small signal lookups as one Callable type whose call() returns the lookup's
 * result: audio and battery state, granted permissions, view ancestry, preferences, remote
 * configuration, cookies and cached identifiers. Each constructor stores a fixed kind number
 * together with the object it was given. call() switches on kind, casts target back to that type
 * and builds a small result object such as a BundleAction, ParamWriter or StringValueWriter. Many
 * branches read the shared SignalServices.instance and FlagProvider.instance singletons, and flag
 * checks decide whether data is read at all or whether a null, empty or placeholder result comes
 * back. The two longest branches live in private helpers: one picks a queued candidate and turns
 * it into a bundle, and the other assembles identifier strings with a lazily cached fourth value.
 */
package app.util3;

import ads.core.AdFetchTask;
import ads.core.ArrayBundleBuilder;
import ads.core.AsyncProvider;
import ads.core.AsyncSignalProvider;
import ads.core.AudioStateSource;
import ads.core.BatteryState;
import ads.core.BatteryStatusProvider;
import ads.core.BooleanBundleWriter;
import ads.core.BundleAction;
import ads.core.BundleHolder;
import ads.core.BundleSink;
import ads.core.CacheDataSource;
import ads.core.CandidateSource;
import ads.core.ConfigBundleRequest;
import ads.core.BundleParams;
import ads.core.ConfigFlags;
import ads.core.ConfigValue;
import ads.core.SafeContext;
import ads.core.ContextualFutureSupplier;
import ads.core.ContextualTaskProvider;
import ads.core.DatabaseHelper;
import ads.core.EmptyMarker;
import ads.core.ExecutableFuture;
import ads.core.FetchTask;
import ads.core.FlagProvider;
import ads.core.HardwareBundle;
import ads.core.KeySetHolder;
import ads.core.LookupRequest;
import ads.core.PackageInfoSupplier;
import ads.core.ParamWriter;
import ads.core.PlaybackState;
import ads.core.PreferenceSignalSource;
import ads.core.PreloadListener;
import ads.core.RemoteConfigRequest;
import ads.core.RemoteConfigStore;
import ads.core.SdkInitManager;
import ads.core.SafeBooleanHolder;
import ads.core.SensorSignal;
import ads.core.TaskProvider;
import ads.core.SensorStateManager;
import ads.core.SignalBundleFiller;
import ads.core.SignalInfo;
import ads.core.AdRequestBundleWriter;
import ads.core.TouchSignalTracker;
import ads.core.ClickUrlHelper2;
import ads.core.SourceHolder;
import ads.core.StringValueWriter;
import ads.core.TaskBuilder;
import ads.core.TaskDatabaseHelper;
import ads.core.TopActivityBundler;
import ads.core.ValueStore;
import ads.core.ViewProvider2;
import ads.core.AdSizeParcel;
import ads.core.WrappedException;
import ads.webview.SignalServices;
import app.instant.ClientHolder;
import ads.keys.KeyResolver;
import app.lookup.LookupUtils;
import app.strings.XorCodec;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.O80_2;
import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.u3007ou3007u3007_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several signal-collection tasks; the constructor used selects which one.
public final class TaskCallable implements Callable {
    /**
     * Selects the branch that call() runs. Each constructor fixes it to one value paired with the
     * type of target it stores, so the casts in call() hold only while that pairing is kept. Kind
     * 29, set by the ArrayBundleBuilder constructor, has no case label of its own and reaches the
     * default branch, as would any unlabelled value.
     */
    public final int kind;
    /**
     * Object the selected branch reads from. call() casts it back to the type its constructor
     * took, so storing another type under an existing kind would fail with a ClassCastException
     * when call() runs, not at construction.
     */
    public final Object target;

    /**
     * Kind 4: call() returns what the shared future cache holds for this supplier's context.
     */
    public TaskCallable(ContextualFutureSupplier supplier) {
        this.kind = 4;
        this.target = supplier;
    }

    // Builds a bundle from the best queued candidate, or from the cached state when none is queued.
    private final Object buildCandidateBundle() {
        // cacheProvider.get() is called again at each use below instead of being held in a local,
        // so every check and write goes to whatever object the provider returns at that moment.
        SignalServices services = SignalServices.instance;
        com.google.android.gms.ads.internal.util.u3007O_2 adUtil = services.viewReporter;
        com.google.android.gms.internal.ads.u30078u30070_2 tracker = ((com.google.android.gms.ads.internal.util.Oo0_2) services.cacheProvider.get())
                .OoO08o();
        Bundle bundle5 = null;
        // Work happens only when a tracker exists and the 〇8〇0 and 〇oO00O checks are not both
        // true. Otherwise the result carries a null bundle, which matches what the bundle code
        // below would produce anyway, since those two checks suppress both of its entries.
        if (tracker != null && (!((com.google.android.gms.ads.internal.util.Oo0_2) services.cacheProvider.get()).〇8〇0()
                || !((com.google.android.gms.ads.internal.util.Oo0_2) services.cacheProvider.get()).〇oO00O())) {
            boolean pending = tracker.〇O8O00oo〇;
            int bestIndex = 0;
            // When the tracker's pending flag is set, it is cleared under the tracker's 〇oO00O
            // lock and every thread waiting on that lock is woken, all before the queue is read.
            if (pending) {
                synchronized (tracker.〇oO00O) {
                    tracker.〇O8O00oo〇 = false;
                    tracker.〇oO00O.notifyAll();
                    AppLog.debug(XorCodec.decode("", ""));
                }
            }
            com.google.android.gms.internal.ads.o0o8u3007_2 queue = tracker.o8o0;
            boolean removeOnPick = tracker.O〇oO;
            com.google.android.gms.internal.ads.Oo_2 next;
            // The queue list is read and changed only while its 〇O8O00oo〇 lock is held, so the
            // size check, the selection and the removal all see the same contents.
            synchronized (queue.〇O8O00oo〇) {
                if (((List) queue.o8o0).size() == 0) {
                    AppLog.debug(XorCodec.decode("", ""));
                    next = null;
                } else if (((List) queue.o8o0).size() >= 2) {
                    // Take the candidate with the highest score.
                    next = null;
                    // The comparison is strict, so on a tie the earliest candidate wins. For Oo
                    // values [5, 9, 9] the loop picks index 1 and removes it, leaving [5, 9].
                    int bestScore = Integer.MIN_VALUE;
                    int index = 0;
                    for (com.google.android.gms.internal.ads.Oo_2 candidate : (List<com.google.android.gms.internal.ads.Oo_2>) queue.o8o0) {
                        int score = candidate.Oo;
                        if (score > bestScore) {
                            bestIndex = index;
                            bestScore = score;
                            next = candidate;
                        }
                        index++;
                    }
                    ((List) queue.o8o0).remove(bestIndex);
                } else {
                    // A lone candidate is always returned. With removeOnPick unset it stays
                    // queued, and its Oo value drops by 100 under its own lock, for example from
                    // 40 to -60, so it can lose to later entries once two or more are queued.
                    next = (com.google.android.gms.internal.ads.Oo_2) ((List) queue.o8o0).get(0);
                    if (removeOnPick) {
                        ((List) queue.o8o0).remove(0);
                    } else {
                        synchronized (next.〇O) {
                            next.Oo -= 100;
                        }
                    }
                }
            }
            String url;
            String token;
            String extra;
            if (next != null) {
                // The picked candidate's url and extra are written back into the cache object
                // before the bundle is built; a null field is simply not written.
                url = next.o0o8〇;
                token = next.O〇o8ooOo〇;
                extra = next.O〇〇〇o;
                if (url != null) {
                    ((com.google.android.gms.ads.internal.util.Oo0_2) SignalServices.instance.cacheProvider.get()).〇o08o(url);
                }
                if (extra != null) {
                    ((com.google.android.gms.ads.internal.util.Oo0_2) SignalServices.instance.cacheProvider.get()).〇o8OOoO0(extra);
                }
            } else {
                // With no candidate, o8o0() is called on the cache first, then the cached url is
                // read under the cache's O8〇oO8〇88 lock. The token stays null.
                SignalServices signalServices7 = SignalServices.instance;
                com.google.android.gms.ads.internal.util.Oo0_2 adUtilsApi = (com.google.android.gms.ads.internal.util.Oo0_2) signalServices7.cacheProvider.get();
                adUtilsApi.o8o0();
                synchronized (adUtilsApi.O8〇oO8〇88) {
                    url = adUtilsApi.〇〇;
                }
                extra = ((com.google.android.gms.ads.internal.util.Oo0_2) signalServices7.cacheProvider.get()).O〇0O8Oo();
                token = null;
            }
            // The bundle gets at most three entries. The extra, or a decoded fallback when it is
            // null or empty, goes in unless 〇oO00O is true. The url goes in unless 〇8〇0 is true.
            Bundle bundle6 = new Bundle(1);
            SignalServices signalServices8 = SignalServices.instance;
            if (!((com.google.android.gms.ads.internal.util.Oo0_2) signalServices8.cacheProvider.get()).〇oO00O()) {
                if (extra != null && !TextUtils.isEmpty(extra)) {
                    bundle6.putString(XorCodec.decode("", ""), extra);
                } else {
                    bundle6.putString(XorCodec.decode("", ""), XorCodec.decode("", ""));
                }
            }
            if (url != null && !((com.google.android.gms.ads.internal.util.Oo0_2) signalServices8.cacheProvider.get()).〇8〇0()) {
                bundle6.putString(XorCodec.decode("", ""), url);
                // The token is added only when it differs from the url. With no candidate it is
                // null; url.equals(null) is false, so a null token entry is stored.
                if (!url.equals(token)) {
                    bundle6.putString(XorCodec.decode("", ""), token);
                }
            }
            // An empty bundle becomes a null payload, so a run that adds nothing yields
            // BundleAction(null, 1), the same result as having no tracker at all.
            if (!bundle6.isEmpty()) {
                bundle5 = bundle6;
            }
        }
        return new BundleAction(bundle5, 1);
    }

    /**
     * Builds the five BundleParams values from the fetcher held in target. When oo0〇OO〇O8 rejects
     * the context every field is null; otherwise each of the three strings below turns null into
     * "".
     */
    private final Object buildConfigEntry() {
        AsyncSignalProvider c = (AsyncSignalProvider) this.target;
        BundleParams entry;
        if (!c.fetcher.oo0〇OO〇O8(c.context)) {
            entry = new BundleParams((String) null, (String) null, (String) null, (String) null, (Long) null);
        } else {
            String first = c.fetcher.〇o〇0O〇0O(c.context);
            String str7 = first == null ? "" : first;
            String second = c.fetcher.〇O(c.context);
            String str8 = second == null ? "" : second;
            String third = c.fetcher.Oo0(c.context);
            String str9 = third == null ? "" : third;
            O80_2 adIdCache = c.fetcher;
            Context context = c.context;
            String fourth;
            // The fourth value is computed once and kept in 〇o0〇o0 under the 〇Ooo lock. Later
            // calls return the stored value without asking the store again, unless that value is
            // still null.
            if (!adIdCache.oo0〇OO〇O8(context)) {
                fourth = null;
            } else {
                synchronized (adIdCache.〇Ooo) {
                    fourth = adIdCache.〇o0〇o0;
                    if (fourth == null) {
                        // When O〇80Oo0O accepts the context, the id comes from the store in
                        // 〇00oOOo, read under that reference's lock. If the store is absent or
                        // getId throws, the previous cached value, null at this point, is stored
                        // again, and a thrown exception is reported through 〇O8 with a decoded tag
                        // and false. When O〇80Oo0O rejects the context, a decoded constant is
                        // stored instead.
                        if (O80_2.O〇80Oo0O(context)) {
                            String errorTag = XorCodec.decode("", "");
                            String id = adIdCache.〇o0〇o0;
                            synchronized (adIdCache.〇00oOOo) {
                                if (adIdCache.〇00oOOo.get() != null) {
                                    try {
                                        id = adIdCache.〇00oOOo.get().getId();
                                    } catch (Exception e) {
                                        adIdCache.〇O8(errorTag, false);
                                    }
                                }
                            }
                            adIdCache.〇o0〇o0 = id;
                        } else {
                            adIdCache.〇o0〇o0 = XorCodec.decode("", "");
                        }
                        fourth = adIdCache.〇o0〇o0;
                    }
                }
            }
            String str10 = fourth == null ? "" : fourth;
            Long l;
            // The Long comes from the lifetime flag only when the second string equals a decoded
            // constant; otherwise it is null.
            if (XorCodec.decode("", "").equals(str8)) {
                ConfigValue<Long> lifetime = ConfigFlags.lifetime;
                l = FlagProvider.instance.values.getFlag(lifetime);
            } else {
                l = null;
            }
            entry = new BundleParams(str7, str8, str9, str10, l);
        }
        return entry;
    }

    /**
     * Only kind 26 can throw the declared checked exceptions, because it blocks on other futures.
     * Every branch runs on the calling thread and returns its own result type, so a caller must
     * know which kind it built before casting the result.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0: {
                // Kind 0 passes the uri to the static O〇o8ooOo〇 method of u3007O_2 and returns
                // that method's result.
                Uri uri = (Uri) this.target;
                android.os.Handler utilHolder = com.google.android.gms.ads.internal.util.u3007O_2.〇〇;
                com.google.android.gms.ads.internal.util.u3007O_2 adUtil = SignalServices.instance.viewReporter;
                return com.google.android.gms.ads.internal.util.u3007O_2.O〇o8ooOo〇(uri);
            }
            case 1: {
                // Kind 1 calls createRegistry for the request's context first, then builds a
                // TaskBuilder from that context and the id string, and wraps the builder in a
                // ClickUrlHelper2.
                com.google.android.gms.ads.internal.u3007O8_2 adInternalRequest = (com.google.android.gms.ads.internal.u3007O8_2) this.target;
                String str = adInternalRequest.〇8〇0.〇8〇0;
                Context context = adInternalRequest.o8o0;
                int mode = TaskBuilder.DEFAULT_MODE;
                TouchSignalTracker.createRegistry(context, false);
                TaskBuilder taskBuilder = new TaskBuilder(context, str, false);
                return new ClickUrlHelper2(taskBuilder);
            }
            case 2: {
                // Kind 2 reads getValue() from the store in 〇00oOOo under that reference's lock. A
                // missing store or a thrown exception gives null, and a thrown exception is also
                // reported through 〇O8.
                O80_2 adIdCache = (O80_2) this.target;
                String str2 = XorCodec.decode("", "");
                Object value = null;
                AtomicReference<ValueStore> reference = adIdCache.〇00oOOo;
                synchronized (reference) {
                    if (adIdCache.〇00oOOo.get() != null) {
                        try {
                            value = adIdCache.〇00oOOo.get().getValue();
                        } catch (Exception e) {
                            adIdCache.〇O8(str2, false);
                        }
                    }
                }
                return value;
            }
            case 3: {
                Context unwrap = SafeContext.unwrap(((OO0O_2) this.target).〇oO);
                ArrayList arrayList = new ArrayList();
                try {
                    // 4096 is PackageManager.GET_PERMISSIONS, which fills the two parallel
                    // requested-permission arrays. Bit 2 of each flags entry is
                    // REQUESTED_PERMISSION_GRANTED, so only granted permissions are collected, in
                    // array order. A missing package or a null array leaves the list empty.
                    PackageInfo packageInfo = ClientHolder.getClient(unwrap).getPackageInfo(unwrap.getApplicationInfo().packageName, 4096);
                    if (!(packageInfo.requestedPermissions == null || packageInfo.requestedPermissionsFlags == null)) {
                        for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                            if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                                arrayList.add(packageInfo.requestedPermissions[i]);
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException unused2) {
                }
                return arrayList;
            }
            case 4: {
                ContextualFutureSupplier u = (ContextualFutureSupplier) this.target;
                return SignalServices.instance.futureCache.get(u.context);
            }
            case 5: {
                PreloadListener preloadListener = (PreloadListener) this.target;
                // Kind 5: the listener hands its own group and value, plus itself, to its callback
                // and returns the callback's result.
                return preloadListener.callback.onPreload(preloadListener.group, preloadListener.value, preloadListener);
            }
            case 6: {
                CacheDataSource cacheDataSource = (CacheDataSource) this.target;
                // Kind 6 looks up the source's link parameters in the shared key store.
                return SignalServices.instance.keyStore.lookup(cacheDataSource.linkParams);
            }
            case 7:
                ((SdkInitManager) this.target).initFuture.set(Boolean.TRUE);
                return null;
            case 8: {
                CookieManager cookieManager = (CookieManager) this.target;
                // Kind 8: a null manager yields an empty string instead of a NullPointerException.
                // Otherwise the cookie string for the URL held in cookieFlag is returned.
                if (cookieManager == null) {
                    return "";
                }
                return cookieManager.getCookie(FlagProvider.instance.values.getFlag(ConfigFlags.cookieFlag));
            }
            case 9:
                return ((DatabaseHelper) this.target).getWritableDatabase();
            case 10:
                return ((TaskDatabaseHelper) this.target).getWritableDatabase();
            case 11: {
                ViewProvider2 provider = (ViewProvider2) this.target;
                Context context2 = provider.context;
                AdSizeParcel settings = provider.callback.context;
                ArrayList arrayList2 = new ArrayList();
                View view = provider.group;
                // Kind 11 walks upward from the view and adds one Bundle per ancestor. Each holds
                // the parent's class name and the child's index in it, or -1 when the parent is
                // not a ViewGroup. For example, a view at index 2 of a FrameLayout that sits at
                // index 0 of a LinearLayout gives (FrameLayout, 2), then (LinearLayout, 0), and so
                // on upward.
                while (view != null) {
                    ViewParent parent = view.getParent();
                    int i2 = -1;
                    if (parent == null) {
                        break;
                    }
                    if (parent instanceof ViewGroup) {
                        i2 = ((ViewGroup) parent).indexOfChild(view);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString(XorCodec.decode("", ""), parent.getClass().getName());
                    bundle.putInt(XorCodec.decode("", ""), i2);
                    arrayList2.add(bundle);
                    // The walk stops at a null parent, or at the first parent that is not a View
                    // once that parent has been recorded.
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
                return new TopActivityBundler(context2, settings, arrayList2);
            }
            case 12: {
                FetchTask fetchTask = (FetchTask) this.target;
                // Kind 12 splits keysFlag on a decoded separator and creates one adapter per key
                // with an empty JSON object. A key whose adapter creation throws WrappedException
                // is left out of the result entirely.
                List asList = Arrays.asList(FlagProvider.instance.values.getFlag(ConfigFlags.keysFlag)
                        .split(XorCodec.decode("", "")));
                Bundle bundle2 = new Bundle();
                for (String str3 : (List<String>) asList) {
                    SafeBooleanHolder future;
                    Bundle bundle3;
                    try {
                        future = fetchTask.clock.createAdapter(str3, new JSONObject());
                        bundle3 = new Bundle();
                    } catch (WrappedException e) {
                        continue;
                    }
                    // Each version lookup is wrapped on its own, so a Throwable from one drops
                    // only that entry. A null version is also left out, and a key whose lookups
                    // both fail still gets an empty inner bundle.
                    try {
                        com.google.android.gms.internal.ads.Ooo_2 firstVersion;
                        try {
                            firstVersion = future.delegate.getVersionInfo2();
                        } catch (Throwable e) {
                            throw new WrappedException(e);
                        }
                        if (firstVersion != null) {
                            bundle3.putString(XorCodec.decode("", ""), firstVersion.toString());
                        }
                    } catch (WrappedException e) {
                    }
                    try {
                        com.google.android.gms.internal.ads.Ooo_2 secondVersion;
                        try {
                            secondVersion = future.delegate.getSdkVersionInfo();
                        } catch (Throwable e) {
                            throw new WrappedException(e);
                        }
                        if (secondVersion != null) {
                            bundle3.putString(XorCodec.decode("", ""), secondVersion.toString());
                        }
                    } catch (WrappedException e) {
                    }
                    bundle2.putBundle(str3, bundle3);
                }
                return new BundleAction(bundle2, 0);
            }
            case 13: {
                ConfigBundleRequest configBundleRequest = (ConfigBundleRequest) this.target;
                return new ParamWriter(configBundleRequest.context.settings, configBundleRequest.config, configBundleRequest.options.enabled);
            }
            case 14: {
                // Kind 14: stream 3 is AudioManager.STREAM_MUSIC and stream 2 is STREAM_RING. The
                // app-level volume and mute state come from the shared fileHelper, not from the
                // AudioManager.
                AudioManager audioManager = (AudioManager) ((AudioStateSource) this.target).context
                        .getSystemService(XorCodec.decode("", ""));
                int mode = audioManager.getMode();
                boolean isMusicActive = audioManager.isMusicActive();
                boolean isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
                int streamVolume = audioManager.getStreamVolume(3);
                int ringerMode = audioManager.getRingerMode();
                int ringVolume = audioManager.getStreamVolume(2);
                SignalServices signalServices4 = SignalServices.instance;
                float appVolume = signalServices4.fileHelper.getVolume();
                boolean appMuted = signalServices4.fileHelper.isMuted();
                return new PlaybackState(mode, isMusicActive, isSpeakerphoneOn, streamVolume, ringerMode, ringVolume, appVolume,
                        appMuted);
            }
            case 15: {
                BatteryStatusProvider batteryStatusProvider = (BatteryStatusProvider) this.target;
                // Kind 15 registers a null receiver, which returns the last sticky Intent matching
                // the filter without keeping a registration. If there is no such Intent, the
                // result stays -1.0 and false.
                IntentFilter intentFilter = new IntentFilter(XorCodec.decode("", ""));
                Intent registerReceiver = batteryStatusProvider.context.registerReceiver(null, intentFilter);
                double d = -1.0d;
                boolean z2 = false;
                if (registerReceiver != null) {
                    int intExtra = registerReceiver.getIntExtra(XorCodec.decode("", ""), -1);
                    z2 = true;
                    // The double is the second integer extra divided by the third; for example, 45
                    // and 100 give 0.45. The boolean stays true only when the first extra read
                    // above is 2 or 5.
                    d = ((double) registerReceiver.getIntExtra(XorCodec.decode("", ""), -1))
                            / ((double) registerReceiver.getIntExtra(XorCodec.decode("", ""), -1));
                    if (!(intExtra == 2 || intExtra == 5)) {
                        z2 = false;
                    }
                }
                return new BatteryState(d, z2);
            }
            case 16: {
                RemoteConfigRequest remoteConfigRequest = (RemoteConfigRequest) this.target;
                RemoteConfigStore store = remoteConfigRequest.store;
                String unitId = remoteConfigRequest.options.unitId;
                String key = remoteConfigRequest.key;
                JSONObject unitConfig;
                // Kind 16 looks up the per-unit config only when remoteConfigEnabled is on and
                // both the unit id and the key are non-null. The store is refreshed first if it
                // has not loaded yet.
                if (FlagProvider.instance.values.getFlag(ConfigFlags.remoteConfigEnabled).booleanValue() && (unitId != null && key != null)) {
                    if (!store.loaded) {
                        store.refresh();
                    }
                    Map<String, JSONObject> map = store.entriesByTag.get(key);
                    if (map != null) {
                        // A direct unit-id match wins. Otherwise KeyResolver maps the unit id
                        // against settingsConfig and the result is tried in the same map; a null
                        // resolution gives null.
                        unitConfig = map.get(unitId);
                        if (unitConfig == null) {
                            String resolved = KeyResolver.resolve(store.settingsConfig, unitId, key);
                            if (resolved != null) {
                                unitConfig = map.get(resolved);
                            } else {
                                unitConfig = null;
                            }
                        }
                    } else {
                        unitConfig = null;
                    }
                } else {
                    unitConfig = null;
                }
                RemoteConfigStore remoteConfigStore = remoteConfigRequest.store;
                JSONObject sharedConfig = null;
                // The shared flagConfig is attached only when sharedConfigEnabled is on, whether
                // or not a unit config was found.
                if (FlagProvider.instance.values.getFlag(ConfigFlags.sharedConfigEnabled).booleanValue()) {
                    sharedConfig = remoteConfigStore.flagConfig;
                }
                return new u3007ou3007u3007_2(unitConfig, sharedConfig);
            }
            case 17: {
                PreferenceSignalSource u2 = (PreferenceSignalSource) this.target;
                com.google.android.gms.ads.internal.util.u3007O_2 adUtil = SignalServices.instance.viewReporter;
                Context context3 = u2.context;
                // Kind 17 puts each of its three sources behind its own flag. The two named
                // preference files each give "" when their flag is off or their key is absent.
                boolean firstEnabled = FlagProvider.instance.values.getFlag(ConfigFlags.firstPrefsEnabled).booleanValue();
                String str4 = "";
                String firstValue = !firstEnabled ? ""
                        : context3.getSharedPreferences(XorCodec.decode("", ""), 0)
                                .getString(XorCodec.decode("", ""), "");
                if (FlagProvider.instance.values.getFlag(ConfigFlags.secondPrefsEnabled).booleanValue()) {
                    str4 = u2.context.getSharedPreferences(XorCodec.decode("", ""), 0)
                            .getString(XorCodec.decode("", ""), "");
                }
                Context context4 = u2.context;
                Bundle bundle4 = null;
                // With defaultPrefsEnabled off the bundle is null. With it on, the bundle exists
                // but holds only keys actually present, one boolean and up to four strings, so an
                // empty bundle means none of them was set.
                if (FlagProvider.instance.values.getFlag(ConfigFlags.defaultPrefsEnabled).booleanValue()) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context4);
                    bundle4 = new Bundle();
                    if (defaultSharedPreferences.contains(XorCodec.decode("", ""))) {
                        bundle4.putBoolean(XorCodec.decode("", ""),
                                defaultSharedPreferences.getBoolean(XorCodec.decode("", ""), false));
                    }
                    for (String str5 : new String[]{XorCodec.decode("", ""), XorCodec.decode("", ""),
                            XorCodec.decode("", ""), XorCodec.decode("", "")}) {
                        if (defaultSharedPreferences.contains(str5)) {
                            bundle4.putString(str5, defaultSharedPreferences.getString(str5, null));
                        }
                    }
                }
                return new TopActivityBundler(firstValue, str4, bundle4);
            }
            case 18:
                return buildCandidateBundle();
            case 19: {
                LookupRequest request = (LookupRequest) this.target;
                // Kind 19 wraps whether the payload's lookup equals a decoded constant; a null
                // lookup gives false.
                return new BooleanBundleWriter(XorCodec.decode("", "").equals(LookupUtils.getLookup(request.payload)));
            }
            case 20: {
                AdFetchTask adFetchTask = (AdFetchTask) this.target;
                // Kind 20 uses the container's own acceleration first. That requires its flag to
                // be on, the container to exist and names to contain the first decoded name.
                if (FlagProvider.instance.values.getFlag(ConfigFlags.viewAccelerationEnabled).booleanValue() && adFetchTask.container != null
                        && adFetchTask.names.contains(XorCodec.decode("", ""))) {
                    Boolean accelerated = adFetchTask.container.isHardwareAccelerated();
                    return new HardwareBundle(accelerated);
                }
                if (FlagProvider.instance.values.getFlag(ConfigFlags.activityAccelerationEnabled).booleanValue()
                        && adFetchTask.names.contains(XorCodec.decode("", ""))) {
                    Context context5 = adFetchTask.context;
                    if (context5 instanceof Activity) {
                        Activity activity = (Activity) context5;
                        Window window = activity.getWindow();
                        Boolean hardwareBundle = null;
                        // 16777216 is WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED. If the
                        // window lacks it, the activity's manifest flag 512,
                        // ActivityInfo.FLAG_HARDWARE_ACCELERATED, decides, so the result can be
                        // false. If the component is not found, the value stays null.
                        if (window != null && (window.getAttributes().flags & 16777216) != 0) {
                            hardwareBundle = Boolean.TRUE;
                        } else {
                            try {
                                hardwareBundle = (activity.getPackageManager()
                                        .getActivityInfo(activity.getComponentName(), 0).flags & 512) != 0;
                            } catch (PackageManager.NameNotFoundException unused4) {
                            }
                        }
                        return new HardwareBundle(hardwareBundle);
                    }
                }
                // Every other path, including a context that is not an Activity, reports null
                // rather than false.
                return new HardwareBundle((Boolean) null);
            }
            case 21: {
                TaskProvider sensorStateHolder = (TaskProvider) this.target;
                SensorStateManager sensorStateManager = sensorStateHolder.dependency;
                String str;
                synchronized (sensorStateManager) {
                    // Kind 21 reads the label only when labelEnabled is on and the manager is
                    // active, and it does so while holding the manager's lock.
                    if (FlagProvider.instance.values.getFlag(ConfigFlags.labelEnabled).booleanValue()
                            && sensorStateManager.isActive()) {
                        // An expired label is reset and reported as empty.
                        if (sensorStateManager.expiryTime < SignalServices.instance.clock.currentTimeMillis() / 1000L) {
                            sensorStateManager.label = XorCodec.decode("", "");
                            sensorStateManager.expiryTime = Long.MAX_VALUE;
                            str = "";
                        } else {
                            // A label equal to the decoded constant is reported as empty.
                            str = sensorStateManager.label.equals(XorCodec.decode("", "")) ? "" : sensorStateManager.label;
                        }
                    } else {
                        str = "";
                    }
                }
                SensorStateManager sensorStateManager2 = sensorStateHolder.dependency;
                boolean z;
                // The initialized flag is read in a second, separate acquisition of the lock, and
                // the monitor's running state is read outside any lock.
                synchronized (sensorStateManager2) {
                    z = sensorStateManager2.initialized;
                }
                boolean z2 = SignalServices.instance.sensorMonitor.isRunning();
                return new SensorSignal(str, z, z2);
            }
            case 22:
                return new ParamWriter(((AsyncProvider) this.target).source);
            case 23: {
                PackageInfoSupplier packageInfoSupplier = (PackageInfoSupplier) this.target;
                ArrayList<String> flags = packageInfoSupplier.factory.assetNames;
                // Kind 23 has three outcomes: null assetNames gives BundleSink.INSTANCE, an empty
                // list gives EmptyMarker.INSTANCE, and only a non-empty list builds a
                // SignalBundleFiller.
                if (flags == null) {
                    return BundleSink.INSTANCE;
                }
                if (flags.isEmpty()) {
                    return EmptyMarker.INSTANCE;
                }
                return new SignalBundleFiller(packageInfoSupplier, flags);
            }
            case 24: {
                KeySetHolder keySetHolder = (KeySetHolder) this.target;
                if (FlagProvider.instance.values.getFlag(ConfigFlags.keySetEnabled).booleanValue()) {
                    Set<String> keys = keySetHolder.keys;
                    // Kind 24 fetches the payload's value only when keySetEnabled is on and the
                    // set holds at least one of four decoded names. Otherwise it returns a writer
                    // with a null value, still tagged 1.
                    if (keys.contains(XorCodec.decode("", "")) || keys.contains(XorCodec.decode("", ""))
                            || keys.contains(XorCodec.decode("", "")) || keys.contains(XorCodec.decode("", ""))) {
                        String value = SignalServices.instance.fileHelper.get(keySetHolder.payload);
                        return new StringValueWriter(value, 1);
                    }
                }
                return new StringValueWriter(null, 1);
            }
            case 25:
                // Kind 25 wraps the held bundle as it is, with tag 3.
                return new BundleAction(((BundleHolder) this.target).bundle, 3);
            case 26: {
                List list = (List) this.target;
                JSONArray jSONArray = new JSONArray();
                // Kind 26 blocks on each future in list order, so it finishes only after the
                // slowest one, and an ExecutionException or InterruptedException from any future
                // ends the call. Null results are skipped, and if none remain the call returns
                // null instead of an empty array.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Future future = (Future) iterator.next();
                    if (((JSONObject) future.get()) != null) {
                        jSONArray.put((JSONObject) future.get());
                    }
                }
                if (jSONArray.length() == 0) {
                    return null;
                }
                return new StringValueWriter(jSONArray.toString(), 2);
            }
            case 27:
                return buildConfigEntry();
            case 30:
                return new ads.core.ParamSignal(((ads.core.DelayedSupplier) this.target).delay);
            case 28: {
                ContextualTaskProvider contextualTaskProvider = (ContextualTaskProvider) this.target;
                // Kind 28 gathers into one writer the instant-app state, the 〇O check, the config
                // description, the system-uid check, the target SDK (0 when application info is
                // null) and two module versions.
                boolean z3 = ClientHolder.getClient(contextualTaskProvider.appContext).isInstantApp();
                com.google.android.gms.ads.internal.util.u3007O_2 adUtil = SignalServices.instance.viewReporter;
                boolean isSomething = com.google.android.gms.ads.internal.util.u3007O_2.〇O(contextualTaskProvider.appContext);
                String str10 = contextualTaskProvider.config.description;
                boolean isSystemUid = WebViewHelper.isSystemUid();
                ApplicationInfo applicationInfo = contextualTaskProvider.appContext.getApplicationInfo();
                int targetSdk = applicationInfo != null ? applicationInfo.targetSdkVersion : 0;
                int firstModuleVersion = DynamiteModule.〇Ooo(contextualTaskProvider.appContext, XorCodec.decode("", ""));
                int secondModuleVersion = DynamiteModule.O8〇oO8〇88(contextualTaskProvider.appContext, XorCodec.decode("", ""));
                return new AdRequestBundleWriter(z3, isSomething, str10, isSystemUid, targetSdk, firstModuleVersion, secondModuleVersion);
            }
            default: {
                // Kind 29 lands here. arrayFlag must hold a JSON array: an empty or null flag
                // returns null, and an unparsable one is logged and also returns null.
                ArrayBundleBuilder arrayBundleBuilder = (ArrayBundleBuilder) this.target;
                String flag = FlagProvider.instance.values.getFlag(ConfigFlags.arrayFlag);
                if (!TextUtils.isEmpty(flag)) {
                    JSONArray array;
                    try {
                        array = new JSONArray(flag);
                    } catch (JSONException e) {
                        AppLog.error(XorCodec.decode("", ""), e);
                        return null;
                    }
                    // A parsed array is turned into a bundle using the builder's context and
                    // wrapped with tag 4.
                    Bundle bundle = ArrayBundleBuilder.build(arrayBundleBuilder.context, array);
                    return new BundleAction(bundle, 4);
                }
                return null;
            }
        }
    }

    public TaskCallable(PreloadListener preloadListener) {
        this.kind = 5;
        this.target = preloadListener;
    }

    public TaskCallable(CacheDataSource cacheDataSource) {
        this.kind = 6;
        this.target = cacheDataSource;
    }

    public TaskCallable(SdkInitManager sdkInitManager) {
        this.kind = 7;
        this.target = sdkInitManager;
    }

    public TaskCallable(DatabaseHelper databaseHelper) {
        this.kind = 9;
        this.target = databaseHelper;
    }

    public TaskCallable(TaskDatabaseHelper taskDatabaseHelper) {
        this.kind = 10;
        this.target = taskDatabaseHelper;
    }

    public TaskCallable(ViewProvider2 provider) {
        this.kind = 11;
        this.target = provider;
    }

    public TaskCallable(FetchTask fetchTask) {
        this.kind = 12;
        this.target = fetchTask;
    }

    public TaskCallable(ConfigBundleRequest configBundleRequest) {
        this.kind = 13;
        this.target = configBundleRequest;
    }

    public TaskCallable(AudioStateSource audioStateSource) {
        this.kind = 14;
        this.target = audioStateSource;
    }

    public TaskCallable(BatteryStatusProvider batteryStatusProvider) {
        this.kind = 15;
        this.target = batteryStatusProvider;
    }

    public TaskCallable(RemoteConfigRequest remoteConfigRequest) {
        this.kind = 16;
        this.target = remoteConfigRequest;
    }

    public TaskCallable(PreferenceSignalSource preferenceSignalSource) {
        this.kind = 17;
        this.target = preferenceSignalSource;
    }

    public TaskCallable(CandidateSource candidateSource) {
        this.kind = 18;
        this.target = candidateSource;
    }

    public TaskCallable(LookupRequest lookupRequest) {
        this.kind = 19;
        this.target = lookupRequest;
    }

    public TaskCallable(AdFetchTask adFetchTask) {
        this.kind = 20;
        this.target = adFetchTask;
    }

    public TaskCallable(TaskProvider sensorStateHolder) {
        this.kind = 21;
        this.target = sensorStateHolder;
    }

    public TaskCallable(AsyncProvider sourceHolder) {
        this.kind = 22;
        this.target = sourceHolder;
    }

    public TaskCallable(PackageInfoSupplier packageInfoSupplier) {
        this.kind = 23;
        this.target = packageInfoSupplier;
    }

    public TaskCallable(KeySetHolder keySetHolder) {
        this.kind = 24;
        this.target = keySetHolder;
    }

    public TaskCallable(BundleHolder bundleHolder) {
        this.kind = 25;
        this.target = bundleHolder;
    }

    public TaskCallable(AsyncSignalProvider asyncSignalProvider) {
        this.kind = 27;
        this.target = asyncSignalProvider;
    }

    public TaskCallable(ContextualTaskProvider contextualTaskProvider) {
        this.kind = 28;
        this.target = contextualTaskProvider;
    }

    /**
     * call() has no case 29, so this kind runs through the default branch.
     */
    public TaskCallable(ArrayBundleBuilder arrayBundleBuilder) {
        this.kind = 29;
        this.target = arrayBundleBuilder;
    }

    public TaskCallable(ads.core.DelayedSupplier delayedSupplier) {
        this.kind = 30;
        this.target = delayedSupplier;
    }

    public TaskCallable(Uri uri) {
        this.kind = 0;
        this.target = uri;
    }

    public TaskCallable(CookieManager cookieManager) {
        this.kind = 8;
        this.target = cookieManager;
    }

    public TaskCallable(com.google.android.gms.ads.internal.u3007O8_2 adInternalRequest) {
        this.kind = 1;
        this.target = adInternalRequest;
    }

    public TaskCallable(O80_2 adIdCache) {
        this.kind = 2;
        this.target = adIdCache;
    }

    public TaskCallable(OO0O_2 contextHolder) {
        this.kind = 3;
        this.target = contextHolder;
    }

    /**
     * Each element must be a Future whose result is a JSONObject or null; call() casts each one
     * only when it runs.
     */
    public TaskCallable(List list) {
        this.kind = 26;
        this.target = list;
    }
}
