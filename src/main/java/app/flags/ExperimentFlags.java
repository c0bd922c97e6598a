package app.flags;

import app.strings.XorCodec;

public final class ExperimentFlags implements FlagSupplier {
    public static final FlagValue2 FLAG;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(null, UriFactory.parseUri(XorCodec.decode("", "")), false, true);
        FLAG = flagBuilder.booleanFlag(XorCodec.decode("", ""), true);
    }

    @Override
    public final boolean getFlagValue() {
        return ((Boolean) FLAG.getValue()).booleanValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
