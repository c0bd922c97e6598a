package app.adloader;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import ads.mediation.AdapterConfig;
import ads.signal.AdSize;

import java.util.List;

public class AdapterList {
    public final List<AdapterConfig> adapters;

    public AdapterList(@RecentlyNonNull Context context, @RecentlyNonNull List<AdapterConfig> adapters, @RecentlyNonNull Bundle options, AdSize type) {
        this.adapters = adapters;
    }
}
