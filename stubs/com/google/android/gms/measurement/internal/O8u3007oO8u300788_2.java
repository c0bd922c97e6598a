// Stand-in for an obfuscated class of the measurement client (measurement.internal).
package com.google.android.gms.measurement.internal;

public class O8u3007oO8u300788_2 {
}
