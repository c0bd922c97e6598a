package ads.core;

public final class KeysetTemplateFactory extends MessageBuilderBase {
   // Variant 1 starts from AlternateConfig's default instance, any other variant from MessageConfig's.
   public KeysetTemplateFactory(int variant) {
      super(variant != 1 ? MessageConfig.getDefaultInstance() : AlternateConfig.getDefaultInstance());
   }
}
