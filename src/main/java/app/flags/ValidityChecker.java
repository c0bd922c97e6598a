package app.flags;

public final class ValidityChecker implements FeatureSupportCheck {
    public static final FeatureSupportCheck INSTANCE = new ValidityChecker();

    @Override
    public final boolean isSupported(int supportLevel) {
        return NumberMapper.fromNumber(supportLevel) != 0;
    }
}
