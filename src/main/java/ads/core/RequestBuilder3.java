/*
 * Builder for CachedSignal messages; both constructors start from the CachedSignal default
 * instance.
 */
package ads.core;

public final class RequestBuilder3 extends MessageBuilderBase<CachedSignal, RequestBuilder3> {

    public RequestBuilder3() {
        super(CachedSignal.getDefaultInstance());
    }

    public RequestBuilder3(com.google.android.gms.internal.ads.oou30078u3007u3007O_2 builder) {
        super(CachedSignal.getDefaultInstance());
    }
}
