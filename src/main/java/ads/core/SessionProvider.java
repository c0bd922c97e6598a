/*
 * Builds a new AspectRatioProvider around the current NativeAdContent on every get() call.
 */
package ads.core;

public final class SessionProvider implements TypedCallback {
    public final Provider3<NativeAdContent> provider;

    public SessionProvider(Provider3<NativeAdContent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a ValueSupplier10, or this cast throws ClassCastException.
        final NativeAdContent nativeAdContent = ((ValueSupplier10) provider).getValue();
        return new AspectRatioProvider(nativeAdContent);
    }
}
