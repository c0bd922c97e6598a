/*
 * Holds five untyped argument slots whose meaning depends on which constructor filled them, and
 * each method casts the slots to the layout of one constructor. getRequest builds an ad web view
 * from a context, click helper, config and view holder, loads the stored URL and returns a future
 * that a listener on the view's response listener completes. onViewAttached builds a signals
 * request, stores its wrapper in a shared holder under the holder's lock, then hands the request
 * source to the callback. collectSignals adds status, load-state and network-transport entries on
 * top of collectBaseSignals. loadBytes reads a file once and caches its bytes in the fifth slot.
 */
package config;

import ads.core.AbstractStatusSource;
import ads.core.AdConfigParcel;
import ads.core.AdLoader2;
import ads.core.AdLoader7;
import ads.core.AdRequest;
import ads.core.AdWebViewWrapper;
import ads.core.AppComponent2;
import ads.core.CachedSignal;
import ads.core.AdFuture;
import ads.core.ChangeListener;
import ads.core.ClickUrlHelper2;
import ads.core.CodecInfo;
import ads.core.ComponentPair;
import ads.core.ConfigHolder2;
import ads.core.DisplayMode;
import ads.core.EmptySetProvider;
import ads.core.ExecutableFuture;
import ads.core.ExtraMarker;
import ads.core.LoadState;
import ads.core.NetworkMonitor;
import ads.core.NoOpListener2;
import ads.core.RemoteConfig2;
import ads.core.ResponseListener;
import ads.core.ScreenStateReceiver;
import ads.core.SourceCallable;
import ads.core.SignalsProvider;
import ads.core.ByteString;
import ads.core.SampleFormat;
import ads.core.TaggedDispatcher;
import ads.core.TaskWrapper2;
import ads.core.WrappedSecurityException;
import app.strings.Strings;
import tasks.Task;
import keys.KeyHandle;
import keys.KeyRef;

import android.content.Context;
import android.media.MediaFormat;
import android.net.NetworkCapabilities;
import android.view.Surface;
import android.view.View;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.Ou30070880_2;
import com.google.android.gms.internal.ads.Ou3007O_2;
import com.google.android.gms.internal.ads.ou3007u3007_2;
import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;
import com.google.android.gms.internal.ads.u3007u300780O_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.interfaces.ECPrivateKey;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import ads.webview.AdViewHolder;
import ads.webview.SignalServices;
import ads.webview.WebViewCallback;

public class AdRenderer implements SourceCallable, WebViewCallback, ExtraMarker {
    /**
     * The slots are public and untyped, so a method only works on an instance built by the
     * constructor whose slot layout it casts to; a non-null slot of another type makes the cast
     * throw ClassCastException.
     */
    public Object primaryArg;
    public Object secondaryArg;
    public Object tertiaryArg;
    public Object quaternaryArg;
    public Object quinaryArg;

    /**
     * dataFile goes to the fourth slot and file1 to the third, the reverse of the parameter order.
     * The fifth slot stays null, so the first loadBytes call reads dataFile.
     */
    public AdRenderer(CachedSignal fileCache, File file, File dataFile, File file1) {
        this.primaryArg = fileCache;
        this.secondaryArg = file;
        this.tertiaryArg = file1;
        this.quaternaryArg = dataFile;
    }

    public AdRenderer(KeyRef keyRef, KeyHandle keyHandle, KeyHandle keyHandle2, KeyHandle keyHandle3, KeyHandle keyHandle4) {
        this.primaryArg = keyRef;
        this.secondaryArg = keyHandle;
        this.tertiaryArg = keyHandle2;
        this.quaternaryArg = keyHandle3;
        this.quinaryArg = keyHandle4;
    }

    /**
     * The fifth slot points back at this instance; the long and the text fill the first two slots,
     * ahead of the dispatcher and provider.
     */
    public AdRenderer(TaggedDispatcher dispatcher, SignalsProvider signalsProvider, Long longValue, String text) {
        this.quinaryArg = this;
        this.tertiaryArg = dispatcher;
        this.quaternaryArg = signalsProvider;
        this.primaryArg = longValue;
        this.secondaryArg = text;
    }

    /**
     * The layout that onViewAttached reads: the loader sits in the fifth slot and the callback in
     * the first.
     */
    public AdRenderer(AdLoader7 adLoader, u3007u3007088u3007OO_2 callback, ComponentPair componentPair, RemoteConfig2 remoteConfig, u3007u300780O_2 holder) {
        this.quinaryArg = adLoader;
        this.primaryArg = callback;
        this.secondaryArg = componentPair;
        this.tertiaryArg = remoteConfig;
        this.quaternaryArg = holder;
    }

    /**
     * The layout that collectSignals and collectBaseSignals read; the network monitor may be null,
     * and collectSignals then leaves out the transport entry.
     */
    public AdRenderer(AbstractStatusSource statusSource, AdLoader2 adLoader, CachedSignal cachedSignal, ScreenStateReceiver screenStateReceiver, NetworkMonitor networkMonitor) {
        this.primaryArg = statusSource;
        this.secondaryArg = adLoader;
        this.tertiaryArg = cachedSignal;
        this.quaternaryArg = screenStateReceiver;
        this.quinaryArg = networkMonitor;
    }

    public AdRenderer(CodecInfo codecInfo, MediaFormat format, SampleFormat cryptoConfig, Surface surface) {
        this.primaryArg = codecInfo;
        this.secondaryArg = format;
        this.tertiaryArg = cryptoConfig;
        this.quaternaryArg = surface;
        this.quinaryArg = null;
    }

    public AdRenderer(Context context, ClickUrlHelper2 clickUrlHelper, AdConfigParcel adConfig, AdViewHolder viewHolder, String url) {
        this.primaryArg = context;
        this.secondaryArg = clickUrlHelper;
        this.tertiaryArg = adConfig;
        this.quaternaryArg = viewHolder;
        this.quinaryArg = url;
    }

    /**
     * The second slot gets a new dispatcher wrapping the key. The name goes to the third slot and
     * the key bytes to the fourth, swapped against the parameter order.
     */
    public AdRenderer(ECPrivateKey key, byte[] keyBytes, String name, int size, ConfigHolder2 config) {
        this.primaryArg = key;
        this.secondaryArg = new TaggedDispatcher(key);
        this.quaternaryArg = keyBytes;
        this.tertiaryArg = name;
        this.quinaryArg = config;
    }

    @Override
    public ExecutableFuture getRequest() throws WrappedSecurityException {
        Context context = (Context) this.primaryArg;
        ClickUrlHelper2 clickUrlHelper = (ClickUrlHelper2) this.secondaryArg;
        AdConfigParcel adConfig = (AdConfigParcel) this.tertiaryArg;
        AdViewHolder viewHolder = (AdViewHolder) this.quaternaryArg;
        String str = (String) this.quinaryArg;
        Ou3007O_2 factory = SignalServices.instance.settings;
        // Only the context, click helper, config and view holder come from the slots; every other
        // argument is an empty, false or null default or a fresh object.
        Oo8Ou3007u3007_2 adWebView = Ou3007O_2.O8〇oO8〇88(context, DisplayMode.none(), "", false, false, clickUrlHelper, null, adConfig, null, null, viewHolder, new com.google.android.gms.internal.ads.u3007o08o_2(), null, null);

        // The future wraps the web view before loading, so the listener attached below has
        // something to complete.
        AdFuture future = new AdFuture(adWebView);
        AdWebViewWrapper webViewWrapper = (AdWebViewWrapper) adWebView;
        ResponseListener responseListener = webViewWrapper.getResponseListener();

        // The listener is installed before loadUrl, so it is in place before any response to the
        // load can arrive.
        ChangeListener listener = new ChangeListener(future, 0);
        ((ou3007u3007_2) responseListener).O〇0O8Oo = listener;
        // The future is returned without waiting for the page; callers learn the outcome through
        // it.
        webViewWrapper.wrappedWebView.loadUrl(str);
        return future;
    }

    @Override
    public void onViewAttached(View view) {
        u3007u3007088u3007OO_2 callback = (u3007u3007088u3007OO_2) this.primaryArg;
        ConfigHolder2 component = ((AdLoader7) this.quinaryArg).listener;
        ComponentPair componentPair = (ComponentPair) this.secondaryArg;
        RemoteConfig2 remoteConfig = (RemoteConfig2) this.tertiaryArg;
        u3007u300780O_2 holder = (u3007u300780O_2) this.quaternaryArg;
        // The provider is given a listener that ignores every event.
        EmptySetProvider provider = new EmptySetProvider(NoOpListener2.INSTANCE);
        SignalsProvider request = component.factory.createHolder(new Ou30070880_2(componentPair, remoteConfig, null), provider);
        TaskWrapper2 wrapper = new TaskWrapper2(request);
        // The holder's field is replaced under the holder's own lock, so other code that locks the
        // same holder sees either the old wrapper or the complete new one.
        synchronized (holder) {
            holder.〇8〇0 = wrapper;
        }
        // The callback runs only after the holder already stores the wrapper for this request.
        callback.〇O8(request.getRequestSource());
    }

    public Map<String, Object> collectSignals() {
        Map<String, Object> collectBaseSignals = collectBaseSignals();
        AdLoader2 adLoader2 = (AdLoader2) this.secondaryArg;
        Task<LoadState> startupFuture = adLoader2.startupFuture;
        // The factory result is the fallback; the startup task's result replaces it only once that
        // task has succeeded. A startup task that is still running or has failed leaves the
        // factory's state in use.
        LoadState latestSuccessful = adLoader2.requestFactory.getResult();
        if (startupFuture.isSuccessful()) {
            latestSuccessful = startupFuture.getResult();
        }
        collectBaseSignals.put(Strings.decode("", ""), Boolean.valueOf(((AbstractStatusSource) this.primaryArg).isEnabled()));
        collectBaseSignals.put(Strings.decode("", ""), latestSuccessful.getTimestamp());
        // The count is reported one lower: a count of 3 gives 2, and a count of 0 gives -1.
        collectBaseSignals.put(Strings.decode("", ""), Integer.valueOf(latestSuccessful.getCount() - 1));
        collectBaseSignals.put(Strings.decode("", ""), latestSuccessful.getDuration());
        NetworkMonitor networkMonitor = (NetworkMonitor) this.quinaryArg;
        if (networkMonitor != null) {
            String key = Strings.decode("", "");
            long transportType;
            // Capabilities are read under the class-wide lock, so the checks below see one
            // consistent capabilities object.
            synchronized (NetworkMonitor.class) {
                transportType = -1;
                // 2 = VPN, 1 = Wi-Fi, 0 = cellular, -1 = none known
                if (networkMonitor.capabilities != null) {
                    // The checks run in order, so VPN wins: a VPN over Wi-Fi reports 2, not 1.
                    transportType = networkMonitor.capabilities.hasTransport(4) ? 2L : networkMonitor.capabilities.hasTransport(1) ? 1L : networkMonitor.capabilities.hasTransport(0) ? 0L : -1L;
                }
            }
            collectBaseSignals.put(key, Long.valueOf(transportType));
        }
        return collectBaseSignals;
    }

    public Map<String, Object> collectBaseSignals() {
        HashMap hashMap = new HashMap();
        AdLoader2 adLoader2 = (AdLoader2) this.secondaryArg;
        Task<LoadState> refreshFuture = adLoader2.refreshFuture;
        LoadState summary = adLoader2.responseFactory.getResult();
        // This is the same fallback as in collectSignals, but it uses the refresh task and the
        // response factory.
        LoadState latestSuccessful = refreshFuture.isSuccessful() ? refreshFuture.getResult() : summary;
        hashMap.put(Strings.decode("", ""), ((AbstractStatusSource) this.primaryArg).getLabel());
        hashMap.put(Strings.decode("", ""), ((AbstractStatusSource) this.primaryArg).isVisible());
        hashMap.put(Strings.decode("", ""), Integer.valueOf(latestSuccessful.getIndex()));
        hashMap.put(Strings.decode("", ""), ((ScreenStateReceiver) this.quaternaryArg).screenOn);
        // current call stack
        hashMap.put(Strings.decode("", ""), new Throwable());
        return hashMap;
    }

    @Override
    public void onPageReady() {}

    @Override
    public void onPageClosed() {}

    /**
     * The fifth slot doubles as the cache. A read failure leaves it null, so the next call tries
     * the file again.
     */
    public byte[] loadBytes() {
        if (this.quinaryArg == null) {
            byte[] bytes2;
            File file = (File) this.quaternaryArg;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                bytes2 = ByteString.readFrom(fileInputStream).toByteArray();
            } catch (IOException unused) {
                bytes2 = null;
            } finally {
                // A failure on close is ignored; the bytes already read are kept.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException unused2) {
                    }
                }
            }
            this.quinaryArg = bytes2;
        }
        if (this.quinaryArg == null) {
            return null;
        }
        // A copy is returned, so callers cannot change the cached array.
        return Arrays.copyOf((byte[]) this.quinaryArg, ((byte[]) this.quinaryArg).length);
    }
}
