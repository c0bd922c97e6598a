// Stand-in for an obfuscated class of the ads SDK (TODO describe).
package com.google.android.gms.internal.ads;

public abstract class OO0OoO08O_2<T> {
}
