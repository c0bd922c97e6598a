/*
 * Builder for ProtoMessage, seeded from its default instance; the one-argument constructor ignores
 * its registry argument.
 */
package ads.core;

public final class ProtoBuilder2 extends MessageBuilderBase<ProtoMessage, ProtoBuilder2> {
    public ProtoBuilder2(com.google.android.gms.internal.ads.ooOOu30070oOu3007_2 registry) {
        super(ProtoMessage.getDefaultInstance());
    }

    public ProtoBuilder2() {
        super(ProtoMessage.getDefaultInstance());
    }
}
