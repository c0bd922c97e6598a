/*
 * A holder that cannot be instantiated, whose single RequestParamsDefaults instance all users
 * share.
 */
package ixrolin;

// The request parameters' module: its default executor source.
public final class RequestParamsModule {
    public static final RequestParamsDefaults INSTANCE = new RequestParamsDefaults();

    private RequestParamsModule() {
    }
}
