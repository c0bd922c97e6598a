/*
 * Holds the list of format pairs handed to the loader.
 */
package app.adloader;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import ads.mediation.FormatPair;
import ads.signal.AdSize;

import java.util.List;

public class AdapterList {
    public final List<FormatPair> adapters;

    public AdapterList(@RecentlyNonNull Context context, @RecentlyNonNull List<FormatPair> adapters, @RecentlyNonNull Bundle options, AdSize type) {
        // Only the list reference is kept; the context, options bundle and ad size are accepted
        // but not stored.
        this.adapters = adapters;
    }
}
