package ads.core;

public abstract class PrimitiveKeyManager<KeyProtoT extends Key2, PublicKeyProtoT extends Key2>
    extends KeyManagerBase<KeyProtoT> {
  @SafeVarargs
  public PrimitiveKeyManager(Class cls, PrimitiveFactory2... factories) {
    super(cls, factories);
  }
}
