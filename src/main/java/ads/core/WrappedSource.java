/*
 * Adds nothing to WrapperBase and only hands the response to its constructor.
 */
package ads.core;

public class WrappedSource extends WrapperBase {
    public WrappedSource(final Response response) {
        super(response);
    }
}
