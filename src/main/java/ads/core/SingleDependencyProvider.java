package ads.core;

public final class SingleDependencyProvider implements Factory {
	public final Provider<WrappedDependency> provider;

	@Override
	public final Object get() {
		WrappedDependency dependency = this.provider.get();
		return new DependencyHolder(dependency);
	}

	public SingleDependencyProvider(Provider<WrappedDependency> provider) {
		this.provider = provider;
	}

}
