/*
 * Builds one of four ad components on each get() call from ten injected providers, with selector
 * choosing which. The constructor stores the providers in the same fields whatever serviceType is,
 * so each field's meaning depends on the selector rather than its name: in case 1, for instance,
 * adConfigProvider supplies the Context. Some providers are read through get() while others are
 * cast to concrete supplier types and read directly, so callers must pass the exact subtypes each
 * case expects or get() fails with ClassCastException. Each call constructs a new component
 * object.
 */
package ads.clicks;

import ads.core.AdConfigParcel;
import ads.core.AdSource2;
import ads.core.AdapterCreator;
import ads.core.AdapterFactory;
import ads.core.BackgroundExecutor;
import ads.core.ClickTracker;
import ads.core.ClickUrlHelper2;
import ads.core.ConfigStore;
import ads.core.ContextHolder2;
import ads.core.ContextProvider;
import ads.core.ContextSupplier2;
import ads.core.ExecutorHolder;
import ads.core.DelegatingExecutorService;
import ads.core.FieldSupplier;
import ads.core.InitCallbacks;
import ads.core.LoadCallbacks;
import ads.core.MessageDispatcher3;
import ads.core.Provider3;
import ads.core.RemoteConfigManager;
import ads.core.RemoteConfigStore;
import ads.core.RequestFactory2;
import ads.core.ResponseProvider;
import ads.core.ResultSupplier;
import ads.core.SdkInitManager;
import ads.core.SensorStateManager;
import ads.core.SettingsHolder;
import ads.core.StatusCallback;
import ads.core.TaggedDispatcher2;
import ads.core.TaskDatabaseHelper;
import ads.core.TypedCallback;
import ads.core.ValueSupplier4;
import ads.core.ValueSupplier6;

import android.content.Context;

import com.google.android.gms.internal.ads.O80_2;
import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.Ou3007O_2;
import com.google.android.gms.internal.ads.o080u30078O0o_2;
import com.google.android.gms.internal.ads.oOo8O_2;
import com.google.android.gms.internal.ads.ou30078OOo_2;
import com.google.android.gms.internal.ads.u3007OO0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements TypedCallback {

    public final Provider3 adConfigProvider;
    public final Provider3 contextProvider;
    public final Provider3 requestInfoProvider;
    public final Provider3 signalsProvider;
    public final Provider3 settingsProvider;
    public final Provider3 schedulerProvider;
    public final Provider3 storageProvider;
    public final Provider3 networkProvider;
    public final Provider3 uriProvider;
    public final Provider3 dbProvider;
    /**
     * 0 builds an AdClickHandler, 1 an o080u30078O0o_2, 2 a u3007OO0_2, and any other value a
     * ClickTracker.
     */
    public final int selector;

    public ServiceFactory(Provider3 selector0, Provider3 selector1, Provider3 selector2, Provider3 selector3, Provider3 selector4, Provider3 selector5, Provider3 selector6, Provider3 selector7, Provider3 selector8, Provider3 selector9, int serviceType) {
        this.selector = serviceType;
        // All four branches assign identically, so serviceType 0 and values above 3 go through the
        // default branch with the same field layout.
        switch (serviceType) {
            case 1:
                this.adConfigProvider = selector0;
                this.contextProvider = selector1;
                this.requestInfoProvider = selector2;
                this.signalsProvider = selector3;
                this.settingsProvider = selector4;
                this.schedulerProvider = selector5;
                this.storageProvider = selector6;
                this.networkProvider = selector7;
                this.uriProvider = selector8;
                this.dbProvider = selector9;
                return;
            case 2:
                this.adConfigProvider = selector0;
                this.contextProvider = selector1;
                this.requestInfoProvider = selector2;
                this.signalsProvider = selector3;
                this.settingsProvider = selector4;
                this.schedulerProvider = selector5;
                this.storageProvider = selector6;
                this.networkProvider = selector7;
                this.uriProvider = selector8;
                this.dbProvider = selector9;
                return;
            case 3:
                this.adConfigProvider = selector0;
                this.contextProvider = selector1;
                this.requestInfoProvider = selector2;
                this.signalsProvider = selector3;
                this.settingsProvider = selector4;
                this.schedulerProvider = selector5;
                this.storageProvider = selector6;
                this.networkProvider = selector7;
                this.uriProvider = selector8;
                this.dbProvider = selector9;
                return;
            default:
                this.adConfigProvider = selector0;
                this.contextProvider = selector1;
                this.requestInfoProvider = selector2;
                this.signalsProvider = selector3;
                this.settingsProvider = selector4;
                this.schedulerProvider = selector5;
                this.storageProvider = selector6;
                this.networkProvider = selector7;
                this.uriProvider = selector8;
                this.dbProvider = selector9;
                return;
        }
    }

    @Override
    public final Object get() {
        // The selector picks which component this factory builds.
        switch (this.selector) {
            case 0: {
                oOo8O_2 adConfig = (oOo8O_2) this.adConfigProvider.get();
                // contextProvider is cast rather than called, so it must be a ContextProvider;
                // likewise dbProvider must be a FieldSupplier.
                Context context = ((ContextProvider) this.contextProvider).getContext();
                ClickUrlHelper2 clickUrlHelper = (ClickUrlHelper2) this.requestInfoProvider.get();
                ou30078OOo_2<RemoteConfigManager> signals = (ou30078OOo_2<RemoteConfigManager>) this.signalsProvider.get();
                // The executor comes from the static ExecutorHolder rather than an injected
                // provider, so every handler built here shares it.
                DelegatingExecutorService executor = ExecutorHolder.executor;
                O8oOou3007u3007O_2.〇oO(executor);
                // Arguments follow the field order, so reordering the constructor's provider
                // parameters changes which dependency lands in each AdClickHandler parameter.
                return new AdClickHandler(adConfig, context, clickUrlHelper, signals, executor, (ScheduledExecutorService) this.schedulerProvider.get(), (RequestFactory2) this.storageProvider.get(), (StatusCallback) this.networkProvider.get(), (MessageDispatcher3) this.uriProvider.get(), ((FieldSupplier) this.dbProvider).getCachedValue());
            }
            case 1:
                // The fields carry other dependencies than their names say: adConfigProvider gives
                // the Context, contextProvider a cached value, and dbProvider is a
                // ContextSupplier2 whose factory source is cast to Context and wrapped in a
                // ContextHolder2.
                return new o080u30078O0o_2(((ContextProvider) (Object) this.adConfigProvider).getContext(), ((FieldSupplier) (Object) this.contextProvider).getCachedValue(), (AdapterFactory) this.requestInfoProvider.get(), (AdapterCreator) this.signalsProvider.get(), (ConfigStore) this.settingsProvider.get(), (SdkInitManager) this.schedulerProvider.get(), (O80_2) this.storageProvider.get(), (RemoteConfigStore) this.networkProvider.get(), (SensorStateManager) this.uriProvider.get(), new ContextHolder2((Context) ((ContextSupplier2) (Object) this.dbProvider).factory.source));
            case 2:
                // The first three dependencies are read straight from supplier objects, a settings
                // proxy and the first element of two sources, rather than through get();
                // storageProvider must yield a Context.
                return new u3007OO0_2(((SettingsHolder) (Object) this.adConfigProvider).settings.remoteProxy, ((ValueSupplier6) (Object) this.contextProvider).source.first, ((ValueSupplier4) (Object) this.requestInfoProvider).source.first, (AdSource2) this.signalsProvider.get(), (InitCallbacks) this.settingsProvider.get(), (LoadCallbacks) this.schedulerProvider.get(), (Context) this.storageProvider.get(), ((ResultSupplier) (Object) this.networkProvider).getResult(), ((FieldSupplier) (Object) this.uriProvider).getCachedValue(), ((ResponseProvider) (Object) this.dbProvider).getValue());
            default:
                // Reached for selector 3 and any value not handled above;
                // TaggedDispatcher2.createComponent() and a new Ou3007O_2 are called or built on
                // every get(), alongside the injected executor and helpers.
                return new ClickTracker(((ContextProvider) (Object) this.adConfigProvider).getContext(), (Executor) this.contextProvider.get(), (ClickUrlHelper2) this.requestInfoProvider.get(), ((FieldSupplier) (Object) this.signalsProvider).getCachedValue(), TaggedDispatcher2.createComponent(), new Ou3007O_2(), (TaskDatabaseHelper) this.storageProvider.get(), (MessageDispatcher3) this.networkProvider.get(), (RequestFactory2) this.uriProvider.get(), (StatusCallback) this.dbProvider.get());
        }
    }
}
