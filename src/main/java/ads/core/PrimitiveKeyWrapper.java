/*
 * Key manager that hands a private key manager and the primitive class to its superclass and keeps
 * the public key manager beside them.
 */
package ads.core;

/** The key manager of a private key type for one primitive class, which also knows the public key type. */
public final class PrimitiveKeyWrapper<P> extends TaskRunnable2 {
    public final KeyManagerBase publicKeyManager;

    public PrimitiveKeyWrapper(PrimitiveKeyManager privateKeyManager, KeyManagerBase publicKeyManager, Class<P> primitiveClass) {
        super(privateKeyManager, primitiveClass);
        this.publicKeyManager = publicKeyManager;
    }
}
