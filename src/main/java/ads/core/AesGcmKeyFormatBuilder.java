/*
 * Builder for AesGcmKeyFormat; both constructors start from its default instance, and
 * AesGcmKeyFormat.dynamicMethod calls the one-argument form with null.
 */
package ads.core;

public final class AesGcmKeyFormatBuilder extends MessageBuilderBase<AesGcmKeyFormat, AesGcmKeyFormatBuilder> {
    public AesGcmKeyFormatBuilder(com.google.android.gms.internal.ads.ooOOu30070oOu3007_2 marker) {
        super(AesGcmKeyFormat.defaultInstance());
    }

    public AesGcmKeyFormatBuilder() {
        super(AesGcmKeyFormat.defaultInstance());
    }
}
