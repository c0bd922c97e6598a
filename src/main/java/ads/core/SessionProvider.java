package ads.core;

public final class SessionProvider implements Factory {
    public final Provider2<NativeAdContent> provider;

    public SessionProvider(Provider2<NativeAdContent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        final NativeAdContent nativeAdContent = ((ValueSupplier10) provider).getValue();
        return new AspectRatioProvider(nativeAdContent);
    }
}
