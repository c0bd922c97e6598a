/*
 * Pairs one ad format with the server parameter Bundle that FullAdapter.initialize receives for
 * that format.
 */
package ads.mediation;

import android.os.Bundle;

/**
 * One ad format an adapter is set up for, with that format's server settings.
 */
public final class FormatPair {
    public final com.google.android.gms.ads.O8u3007oO8u300788_2 format;
    /**
     * Both fields keep exactly what the constructor was given, so a null Bundle stays null.
     */
    public final Bundle serverParameters;

    public FormatPair(com.google.android.gms.ads.O8u3007oO8u300788_2 format, Bundle serverParameters) {
        this.format = format;
        this.serverParameters = serverParameters;
    }
}
