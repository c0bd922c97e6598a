// Stand-in for an obfuscated class of the ads SDK: a value of the ad graph that is made without
// inputs (ads.core.ObjectFactory4 hands out a new one each time).
package com.google.android.gms.internal.ads;

public final class u3007ou3007O8u3007_2 {
}
