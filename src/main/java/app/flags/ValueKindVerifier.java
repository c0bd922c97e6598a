/*
 * A shared, stateless check that accepts exactly the numbers ValueKind.forNumber maps to a kind,
 * that is 0 to 6.
 */
package app.flags;

/** Accepts the wire numbers that name a string filter match type. */
public final class ValueKindVerifier implements FeatureSupportCheck {
    public static final FeatureSupportCheck INSTANCE = new ValueKindVerifier();

    @Override
    public final boolean isSupported(int number) {
        return ValueKind.forNumber(number) != 0;
    }
}
