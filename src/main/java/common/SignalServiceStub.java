/*
 * Holds only the constant that SignalServiceProxy sends as its transaction code.
 */
package common;

/** The service side of {@link SignalService}: the transaction code of its one call. */
public final class SignalServiceStub {
    public static final int marker = 1;

    private SignalServiceStub() {
    }
}
