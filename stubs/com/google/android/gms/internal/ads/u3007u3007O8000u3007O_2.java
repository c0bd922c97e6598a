// Stand-in for an obfuscated class of the ads SDK: the device signals of an ad request (intent
// resolution, country, emulator and feature flags, language, installed packages, versions,
// fingerprint, default handler, model, time).
package com.google.android.gms.internal.ads;

import java.util.List;

public class u3007u3007O8000u3007O_2 {
    public final boolean resolvesFirst;
    public final boolean resolvesSecond;
    public final String country;
    public final boolean isEmulator;
    public final boolean hasPairFeature;
    public final boolean hasSdk21Feature;
    public final String language;
    public final List<?> packages;
    public final String activityVersion;
    public final String packageVersion;
    public final String fingerprint;
    public final boolean isDefaultHandler;
    public final String model;
    public final long timestamp;

    public u3007u3007O8000u3007O_2(boolean resolvesFirst, boolean resolvesSecond, String country, boolean isEmulator, boolean hasPairFeature, boolean hasSdk21Feature, String language, List<?> packages, String activityVersion, String packageVersion, String fingerprint, boolean isDefaultHandler, String model, long timestamp) {
        this.resolvesFirst = resolvesFirst;
        this.resolvesSecond = resolvesSecond;
        this.country = country;
        this.isEmulator = isEmulator;
        this.hasPairFeature = hasPairFeature;
        this.hasSdk21Feature = hasSdk21Feature;
        this.language = language;
        this.packages = packages;
        this.activityVersion = activityVersion;
        this.packageVersion = packageVersion;
        this.fingerprint = fingerprint;
        this.isDefaultHandler = isDefaultHandler;
        this.model = model;
        this.timestamp = timestamp;
    }
}
