/*
 * Builds a small provider graph when constructed. Itself and the module are wrapped as providers.
 * A session provider is built on the module provider. A ServiceSupplier combining the app and
 * session providers is wrapped in a LazyProvider. buildServiceBundle pairs config with this
 * container.
 */
package ads.core;

import android.content.Context;

/** Component holding the app-level providers. */
public final class AppServiceContainer implements ScopeProvider {

	public final AppServiceContainer self;
	public final Provider3<ScopeProvider> appProvider;
	public final Provider3<StringCallback> moduleProvider;
	public final Provider3<SessionFactory> sessionProvider;
	public final Provider3<CacheServiceStub2> lazyProvider;

	public final AppComponent2 config;
	public final Context context;
	public final StringCallback module;

	public AppServiceContainer(
		AppComponent2 config,
		Context context,
		StringCallback module) {
		// self must be set first, because appProvider is built from it two lines below.
		this.self = this;
		this.config = config;
		this.context = context;
		this.module = module;
		appProvider = OptionalHolder.of(self);
		moduleProvider = OptionalHolder.of(module);
		// sessionProvider is built from moduleProvider, so moduleProvider must already exist.
		sessionProvider = new SingleDependencyProvider(moduleProvider);
		Provider3 supplier = new ServiceSupplier(appProvider, sessionProvider, 12);
		Object unset = LazyProvider.UNINITIALIZED;
		// Wrap only when the supplier is not already lazy.
		lazyProvider = !(supplier instanceof LazyProvider) ? new LazyProvider<>(supplier) : supplier;
	}

	@Override
	public final com.google.android.gms.internal.ads.u3007u3007o08_2 buildServiceBundle() {
		return new com.google.android.gms.internal.ads.u3007u3007o08_2(self.config, self);
	}
}
