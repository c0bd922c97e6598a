/*
 * Computes one flag once, at class load, by matching the build manufacturer and model against
 * fixed strings.
 */
package ads.core;

import app.strings.Strings;

public final class EnvironmentFlags {
    public static final boolean isDebugBuild = Strings.XorCodec.decode("", "").equals(BuildInfo2.manufacturer) && (Strings.XorCodec.decode("", "").equals(BuildInfo2.model) || Strings.XorCodec.decode("", "").equals(BuildInfo2.model));
}
