/*
 * Shared check that treats a support level as supported when Modifiers.forNumber maps it to a
 * non-zero value.
 */
package app.flags;

public final class ValidityChecker implements FeatureSupportCheck {
    public static final FeatureSupportCheck INSTANCE = new ValidityChecker();

    @Override
    public final boolean isSupported(int supportLevel) {
        return Modifiers.forNumber(supportLevel) != 0;
    }
}
