/*
 * Builder for ProtoMessage3 that starts every instance from its default message; the constructor
 * taking a marker ignores it.
 */
package ads.core;

public final class AdsConfigBuilder extends MessageBuilderBase<ProtoMessage3, AdsConfigBuilder> {
   public AdsConfigBuilder() {
      super(ProtoMessage3.getDefaultInstance2());
   }

   public AdsConfigBuilder(shared.ConstructorMarker marker) {
      super(ProtoMessage3.getDefaultInstance2());
   }
}
