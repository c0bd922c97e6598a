/*
 * Adapts a provider by wrapping each value it yields, cast to WrappedDependency, in a new
 * DependencyHolder.
 */
package ads.core;

public final class SingleDependencyProvider implements TypedCallback {
	public final Provider3 provider;

	@Override
	public final Object get() {
		WrappedDependency dependency = (WrappedDependency) this.provider.get();
		return new DependencyHolder(dependency);
	}

	public SingleDependencyProvider(Provider3 provider) {
		this.provider = provider;
	}

}
