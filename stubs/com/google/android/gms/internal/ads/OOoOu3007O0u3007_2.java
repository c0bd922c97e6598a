// Stand-in for an obfuscated class of the ads SDK: holder that keeps the I/O error of a playback
// session (〇O8), written by TaggedDispatcher (tag 20) under the holder's lock.
package com.google.android.gms.internal.ads;

public final class OOoOu3007O0u3007_2 {
    public Object 〇O8;
}
