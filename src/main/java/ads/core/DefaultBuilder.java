/*
 * Builder for ProtoMessage5 seeded with that message's default instance.
 */
package ads.core;

public final class DefaultBuilder extends MessageBuilderBase<ProtoMessage5, DefaultBuilder> {

   public DefaultBuilder() {
      super(ProtoMessage5.getDefaultInstance());
   }
}
