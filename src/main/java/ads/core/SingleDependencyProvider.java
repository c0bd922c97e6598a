package ads.core;

public final class SingleDependencyProvider implements TypedCallback {
	public final Provider3<WrappedDependency> provider;

	@Override
	public final Object get() {
		WrappedDependency dependency = this.provider.get();
		return new DependencyHolder(dependency);
	}

	public SingleDependencyProvider(Provider3<WrappedDependency> provider) {
		this.provider = provider;
	}

}
