/*
 * Adds entries to a Bundle that arrives as a callback result. It adds a string when the config's
 * minVersion meets a flag threshold and a boolean copy of flag when another flag is on. It then
 * adds one of two strings when the wrapped parcel holds 1 or 2.
 */
package ads.core;

import android.os.Bundle;

public final class BundleConfigCallback
        implements ValueCallback2
{

    public final IntParcelable parcel;
    public final AdConfigParcel config;
    public final boolean flag;

    public BundleConfigCallback(IntParcelable parcel, AdConfigParcel config, boolean flag)
    {
        this.parcel = parcel;
        this.config = config;
        this.flag = flag;
    }

    @Override
    public final void onResult(Object obj)
    {
        // The result must be a Bundle; any other type throws ClassCastException.
        Bundle bundle = (Bundle) obj;
        FlagProvider provider = FlagProvider.instance;
        int minVersion = provider.flags.get(ConfigFlags.BUNDLE_MIN_VERSION).intValue();
        // The comparison is inclusive: with a threshold of 5, a minVersion of 5 adds the entry and
        // 4 does not.
        if (config.minVersion >= minVersion)
        {
            bundle.putString(
                    StringTable.StringDecoder.decode("", ""),
                    StringTable.StringDecoder.decode("", "")
            );
        }

        Boolean enabled = provider.flags.get(ConfigFlags.BUNDLE_FLAG_ENABLED);
        if (enabled.booleanValue())
        {
            bundle.putBoolean(StringTable.StringDecoder.decode("", ""), this.flag);
        }

        IntParcelable parcel = this.parcel;
        // A null parcel skips only the value-based entry; the flag-driven entries above are
        // already in the bundle.
        if (parcel == null) return;

        int value = parcel.value;

        switch (value)
        {
            case 1 ->
            {
                bundle.putString(
                        StringTable.StringDecoder.decode("", ""),
                        StringTable.StringDecoder.decode("", "")
                );
            }
            case 2 ->
            {
                bundle.putString(
                        StringTable.StringDecoder.decode("", ""),
                        StringTable.StringDecoder.decode("", "")
                );
            }
            // Any other parcel value adds nothing.
            default ->
            {
            }
        }
    }

}
