package app.flags;

import android.net.Uri;

public final class FeatureFlags4 implements FlagSource2 {

    public static final FlagValue2 PRIMARY_FLAG;
    public static final FlagValue2 SECONDARY_FLAG;



    @Override
    public boolean isPrimaryEnabled() {
        return (Boolean) PRIMARY_FLAG.getValue();
    }

    @Override
    public boolean isSecondaryEnabled() {
        return (Boolean) SECONDARY_FLAG.getValue();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    static {
        Uri uri = UriCache.parseUri(Messages.Lookup.get("", ""));
        FlagBuilder builder =  new FlagBuilder(null, uri, true, false).copyWithoutName();
        PRIMARY_FLAG = builder.booleanFlag(Messages.Lookup.get("", ""), false);
        SECONDARY_FLAG = builder.booleanFlag(Messages.Lookup.get("", ""), false);

    }


}
