// Stand-in for an obfuscated class of the measurement client (measurement.internal).
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
