// Stand-in for an obfuscated enum of the ads SDK: the purpose of a view that an ad session tracks
// (〇8〇0 is the one the SDK attaches its own views with).
package com.google.android.gms.internal.ads;

public enum OO8ou3007_2 {
    〇8〇0
}
