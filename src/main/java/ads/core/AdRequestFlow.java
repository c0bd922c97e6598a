/*
 * Loads an ad by trying the config's candidate names in order until the adapter factory builds an
 * adapter, then runs a future chain on the shared executor and scheduler. If no candidate yields
 * an adapter, it returns a ready future wrapping AdRequestDefaults and starts no chain. The result
 * future is handed to the holder's listener before the chain starts, and the chain waits on it
 * between its two AdRequestStep stages. When tracking is enabled, a true flag is written into the
 * request's AdMob extras bundle before the chain runs.
 */
package ads.core;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Iterator;

import app.strings.Strings;

public final class AdRequestFlow<AdT, AdapterT, ListenerT extends OverlayCallback> implements AdLoader6<AdT>
{
    public final AdapterCreator<AdapterT, ListenerT> adapterFactory;
    public final TrackingExecutor executor;
    public final RequestHandler<AdT, AdapterT, ListenerT> spec;
    public final ScheduledRequestHandler scheduler;
    
    /**
     * Joins fixed decoded text, the name, more decoded text and the number; String.valueOf turns a
     * null name into text, and the 31 extra characters only presize the builder.
     */
    public static final String formatKey(String name, int number) {
        final int length = String.valueOf(name).length();
        final StringBuilder sb = new StringBuilder(length + 31);
        sb.append(Strings.XorCodec.decode("", ""));
        sb.append(name);
        sb.append(Strings.XorCodec.decode("", ""));
        sb.append(number);
        return sb.toString();
    }
    
    @Override
    public final ExecutableFuture<AdT> loadAd(final ComponentPair componentPair, final RemoteConfig2 remoteConfig2) {
        final Iterator<String> iterator = remoteConfig2.exceptions.iterator();
        AdapterListenerHolder<AdapterT, ListenerT> holder;
        // Take the first entry for which an adapter can be created
        while (true) {
            if (!iterator.hasNext()) {
                holder = null;
                break;
            }
            final String next = iterator.next();
            try {
                holder = this.adapterFactory.createAdapter(next, remoteConfig2.payload);
            }
            catch (ConfigException ex) {
                // A ConfigException skips to the next candidate, so one bad entry does not fail
                // the load; running out of entries leaves holder null.
                continue;
            }
            break;
        }
        if (holder == null) {
            Strings.XorCodec.decode("", "");
            return new com.google.android.gms.internal.ads.oo0u3007_2<>(new AdRequestDefaults());
        }
        final com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<AdT> resultFuture = new com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<>();
        // The listener gets this flow, the holder and the still-pending result future, so it can
        // complete that future later; the chain below blocks on it at transformWith.
        holder.listener.onEvent(new AdRequestHolder2<>(this, holder, resultFuture));
        if (remoteConfig2.trackingEnabled) {
            final AdResponseParams adResponseParams = (AdResponseParams) componentPair.first.target;
            final Bundle extras = adResponseParams.adResponse.extras;
            Bundle bundle;
            // Reuses the AdMob extras bundle if present, otherwise creates and stores one, so keys
            // already in it are kept.
            if ((bundle = extras.getBundle(AdMobAdapter.class.getName())) == null) {
                bundle = new Bundle();
                extras.putBundle(AdMobAdapter.class.getName(), bundle);
            }
            bundle.putBoolean(Strings.XorCodec.decode("", ""), true);
        }
        // AdRequestStep with mode 1 runs first on the executor, then the result future is awaited,
        // then AdRequestStep with mode 0 converts the outcome; createTask registers and returns
        // the final future.
        return FutureChains.start(new AdRequestStep(this, componentPair, remoteConfig2, holder, 1), this.executor, com.google.android.gms.internal.ads.o00OO8O_2.O8, this.scheduler).chainWith(com.google.android.gms.internal.ads.o00OO8O_2.〇8〇〇00).transformWith(resultFuture).chainWith(com.google.android.gms.internal.ads.o00OO8O_2.O〇oO).transformResult(new AdRequestStep(this, componentPair, remoteConfig2, holder, 0)).createTask();
    }
    
    @Override
    public final boolean canLoad(final ComponentPair componentPair, final RemoteConfig2 remoteConfig2) {
        // Only checks that candidates exist; loadAd can still fall back to defaults when none of
        // them builds an adapter.
        return !remoteConfig2.exceptions.isEmpty();
    }
    
    public AdRequestFlow(final ScheduledRequestHandler scheduler, final TrackingExecutor executor, final AdapterCreator<AdapterT, ListenerT> adapterFactory, final RequestHandler<AdT, AdapterT, ListenerT> spec) {
        this.scheduler = scheduler;
        this.executor = executor;
        this.spec = spec;
        this.adapterFactory = adapterFactory;
    }
}
