/*
 * Key manager base typed by a key message and a public key message; forwards class and factories
 * to KeyManagerBase.
 */
package ads.core;

public abstract class PrimitiveKeyManager<KeyProtoT extends MessageLite, PublicKeyProtoT extends MessageLite>
    extends KeyManagerBase<KeyProtoT> {
  @SafeVarargs
  public PrimitiveKeyManager(Class cls, PrimitiveFactory2... factories) {
    super(cls, factories);
  }
}
