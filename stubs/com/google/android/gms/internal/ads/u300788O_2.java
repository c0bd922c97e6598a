// Stand-in for an obfuscated class of the ads SDK: the settings listener of a native ad request,
// which the request's listener set binds to the default executor. No member of it is called.
package com.google.android.gms.internal.ads;

public class u300788O_2 {
}
