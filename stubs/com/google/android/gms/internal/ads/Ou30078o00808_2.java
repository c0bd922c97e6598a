// Stand-in for the ads SDK's obfuscated class Ou30078o00808_2 (not available): an event value that
// MultiTaskRunnable hands to its target (o0oO_2.o8o0); callers use it only as a type.
package com.google.android.gms.internal.ads;

public class Ou30078o00808_2 {
}
