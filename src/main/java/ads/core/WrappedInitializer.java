/*
 * Thin subclass that hands the response to WrapperBase and adds nothing.
 */
package ads.core;

public final class WrappedInitializer extends WrapperBase {
    public WrappedInitializer(Response response) {
        super(response);
    }
}
