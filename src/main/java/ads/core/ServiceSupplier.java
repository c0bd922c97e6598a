/*
 * Acts as a factory that switches on the kind given at construction: get reads from the first and
 * second providers as that kind needs and returns a new object built from them. Many kinds pair a
 * provided object with the shared ExecutorHolder.instance in a ValueExecutorPair; others build
 * config, request, cache or package-info objects. Several kinds cast a provider itself to a
 * concrete class, so passing any other provider type for those kinds throws ClassCastException in
 * get. Kinds above 18, and negative ones, reach the default branch.
 */
package ads.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.internal.util.u3007O_2;
import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.u300700Oou3007_2;
import com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.instant.ClientHolder;
import ads.webview.SignalServices;
import app.util5.Clock;
import strings.StringDecoder;

/**
 * Creates one of several objects from two providers; the kind selects which one.
 */
public final class ServiceSupplier implements TypedCallback {
    public final int kind;

    public final Provider3 first;
    public final Provider3 second;

    public ServiceSupplier(Provider3 a, Provider3 b, int kind) {
        this.kind = kind;
        // Every case stores the same two fields, so kind affects only which branch get later
        // takes.
        switch (kind) {
            case 0:
                first = a;
                second = b;
                return;
            case 1:
                first = a;
                second = b;
                return;
            case 2:
                first = a;
                second = b;
                return;
            case 3:
                first = a;
                second = b;
                return;
            case 4:
                first = a;
                second = b;
                return;
            case 5:
                first = a;
                second = b;
                return;
            case 6:
                first = a;
                second = b;
                return;
            case 7:
                first = a;
                second = b;
                return;
            case 8:
                first = a;
                second = b;
                return;
            case 9:
                first = a;
                second = b;
                return;
            case 10:
                first = a;
                second = b;
                return;
            case 11:
                first = a;
                second = b;
                return;
            case 12:
                first = a;
                second = b;
                return;
            case 13:
                first = a;
                second = b;
                return;
            case 14:
                first = a;
                second = b;
                return;
            case 15:
                first = a;
                second = b;
                return;
            case 16:
                first = a;
                second = b;
                return;
            case 17:
                first = a;
                second = b;
                return;
            case 18:
                first = a;
                second = b;
                return;
            case 19:
                first = a;
                second = b;
                return;
            default:
                first = a;
                second = b;
                return;
        }
    }

    @Override
    public Object get() {
        switch (kind) {

            case 0: {
                // The decoder is used only when delegateEnabled is true; otherwise the value goes
                // to SyncCallback alone.
                Utf8Decoder wrapper = new Utf8Decoder(2);
                // second must yield a String; this kind does not read first.
                String value = (String) second.get();
                return ((Boolean) ClientFlags.delegateEnabled.get()).booleanValue()
                        ? new SafeUriHandler(wrapper, value)
                        : new SyncCallback(value);
            }

            case 1: {
                // Kinds 1, 3, 9, 13 and 15 follow this pattern: the first provider's object is
                // paired with the shared ExecutorHolder executor, after that executor has been
                // passed to O8oOou3007u3007O_2.〇oO.
                AdVisibilityTracker obj = (AdVisibilityTracker) first.get();
                DelegatingExecutorService exec = ExecutorHolder.instance;
                O8oOou3007u3007O_2.〇oO(exec);
                return new ValueExecutorPair<AdVisibilityTracker>(obj, exec);
            }

            case 2: {
                Clock stream = (Clock) first.get();
                u30070o0ou30078Ou3007_2 obs = (u30070o0ou30078Ou3007_2) second.get();
                return new PlaybackTracker(stream, obs);
            }

            case 3: {
                com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2 obj = (com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2) first.get();
                DelegatingExecutorService exec = ExecutorHolder.instance;
                O8oOou3007u3007O_2.〇oO(exec);
                return new ValueExecutorPair<>(obj, exec);
            }

            case 4: {
                // Unlike the kinds built on ExecutorHolder, kinds 4 and 5 take their executor from
                // the second provider; the two kinds produce the same kind of pair.
                u300700Oou3007_2 obj = (u300700Oou3007_2) first.get();
                Executor exec = (Executor) second.get();
                return new ValueExecutorPair<>(obj, exec);
            }

            case 5: {
                u300700Oou3007_2 obj = (u300700Oou3007_2) first.get();
                Executor exec = (Executor) second.get();
                return new ValueExecutorPair<>(obj, exec);
            }

            case 6: {
                // first must itself be a FieldSupplier, and its cached value is used instead of a
                // fresh get.
                AdConfigParcel config = ((FieldSupplier) first).getCachedValue();
                u3007O_2 reporter = SignalServices.instance.viewReporter;
                // Each call gets a new random UUID as the id, together with an empty JSON object
                // and the flag true.
                String id = UUID.randomUUID().toString();
                JSONObject json = new JSONObject();
                String label = StringDecoder.decode("", "");
                return new AdRequestConfig(
                        id,
                        config,
                        label,
                        json,
                        true);
            }

            case 7: {
                // first must itself be a SourceValueProvider; the clock comes from second.
                RemoteConfigManager mgr = ((SourceValueProvider) first).getTypedValue();
                Clock stream = (Clock) second.get();
                return new ConfigLoader(mgr, stream);
            }

            case 8: {
                NativeAdContent content = ((ValueSupplier10) first).getValue();
                // The cast goes through Object so that the provider's value can be taken as
                // AdsStatusBase.
                AdsStatusBase status = (AdsStatusBase) (Object) second.get();
                return new ActionRunner3(content, status);
            }

            case 9: {
                com.google.android.gms.internal.ads.u3007o8ou3007OOo_2 obj = (com.google.android.gms.internal.ads.u3007o8ou3007OOo_2) first.get();
                DelegatingExecutorService exec = ExecutorHolder.instance;
                O8oOou3007u3007O_2.〇oO(exec);
                return new ValueExecutorPair<>(obj, exec);
            }

            case 10: {
                DelegatingExecutorService exec = ExecutorHolder.instance;
                O8oOou3007u3007O_2.〇oO(exec);
                // second must be a CombinedProvider. The logger is fetched even when the flag
                // below discards it.
                ListenerLogger logger = ((CombinedProvider) second).get();
                // With listenerFlag on, the set holds one logger-and-executor pair; with it off,
                // the set is empty, so callers that iterate it register nothing.
                Set<ValueExecutorPair<ListenerLogger>> result = FlagProvider.instance.flags
                        .get(ConfigFlags.listenerFlag).booleanValue()
                                ? Collections.singleton(new ValueExecutorPair<ListenerLogger>(logger, exec))
                                : Collections.emptySet();
                O8oOou3007u3007O_2.〇oO(result);
                return result;
            }

            case 11: {
                RequestSource source = (RequestSource) first.get();
                DelegatingExecutorService exec = ExecutorHolder.instance;
                O8oOou3007u3007O_2.〇oO(exec);
                // The request source from first is given the shared executor.
                RequestFactory2 factory = new RequestFactory2(source, exec);
                return factory;
            }

            case 12: {
                // second must be a SingleDependencyProvider; its inner provider is read directly
                // and its value wrapped.
                ScopeProvider first2 = (ScopeProvider) this.first.get();
                SingleDependencyProvider second2 = (SingleDependencyProvider) this.second;
                SingleDependencyWrapper wrapper = new SingleDependencyWrapper(second2.provider.get());
                return new CacheServiceStub2(first2, wrapper);
            }

            case 13: {
                SignalJsonBuilder builder = (SignalJsonBuilder) first.get();
                DelegatingExecutorService exec = ExecutorHolder.instance;
                O8oOou3007u3007O_2.〇oO(exec);
                ValueExecutorPair<SignalJsonBuilder> pair = new ValueExecutorPair<>(builder, exec);
                return pair;
            }

            case 14: {
                Context ctx = (Context) first.get();
                ApplicationInfo appInfo = (ApplicationInfo) (Object) second.get();
                PackageInfo pkgInfo;
                try {
                    // Looks up, with flags 0 and through the client for ctx, the package named by
                    // the ApplicationInfo from second.
                    pkgInfo = ClientHolder.getClient(ctx)
                            .getPackageInfo(appInfo.packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    pkgInfo = null;
                }
                return pkgInfo;
            }

            case 15: {
                CacheTrigger trigger = (CacheTrigger) first.get();
                DelegatingExecutorService exec = ExecutorHolder.instance;
                O8oOou3007u3007O_2.〇oO(exec);
                ValueExecutorPair<CacheTrigger> pair = new ValueExecutorPair<>(trigger, exec);
                return pair;
            }

            case 16: {
                ExecutableFuture future = (ExecutableFuture) first.get();
                DelegatingExecutorService exec = ExecutorHolder.instance;
                O8oOou3007u3007O_2.〇oO(exec);
                ExecutableFutureWrapper wrapper = new ExecutableFutureWrapper(future, exec);
                return wrapper;
            }

            case 17: {
                // first must itself be a ServiceFactory9 whose contextProvider is a
                // ContextProvider.
                ServiceFactory9 sf9 = ((ServiceFactory9) first);
                Objects.requireNonNull(sf9);
                DelegatingExecutorService exec = ExecutorHolder.instance;
                O8oOou3007u3007O_2.〇oO(exec);
                // Wraps a ContextSupplier on the shared executor in a CachedSupplier, together
                // with the value 10000 and the clock from second.
                return new CachedSupplier<>(
                        new ContextSupplier(exec, ((ContextProvider) sf9.contextProvider).getContext()),
                        10000L,
                        (Clock) second.get());
            }

            case 18: {
                DelegatingExecutorService exec = ExecutorHolder.instance;
                O8oOou3007u3007O_2.〇oO(exec);
                // The generic cast is unchecked, but assigning the result still checks its type,
                // so a provider of another type fails here with ClassCastException.
                AdResponseParams params = ((Provider3<AdResponseParams>) second).get();
                return new DelayedSupplier(exec, params);
            }

            default: {
                // Reached for kind 19 and for any kind not listed above. A new QueryParams is made
                // on each call, and first is not read.
                QueryParams qp = new QueryParams();
                DeviceInfoCollector collector = (DeviceInfoCollector) (Object) second.get();
                return new QueryStringSigner(qp, collector);
            }
        }
    }
}
