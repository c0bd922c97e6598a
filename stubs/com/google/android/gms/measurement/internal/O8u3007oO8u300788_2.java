// Stand-in for an obfuscated enum of the measurement client (measurement.internal): the consent types.
// 〇8〇0 is the key of each type in a consent bundle; o8o0 lists the types in the order of a policy string.
package com.google.android.gms.measurement.internal;

public enum O8u3007oO8u300788_2 {
    〇O8O00oo〇("ad_storage"),
    〇oO00O("analytics_storage");

    public static final O8u3007oO8u300788_2[] o8o0 = {〇O8O00oo〇, 〇oO00O};

    public final String 〇8〇0;

    O8u3007oO8u300788_2(String key) {
        this.〇8〇0 = key;
    }
}
