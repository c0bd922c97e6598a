// Stand-in for an obfuscated class of the ads SDK: the protobuf runtime's platform check, read once
// when the byte-string and UTF-8 classes load. O8〇oO8〇88 is 1 on an Android runtime, else 0.
package com.google.android.gms.internal.ads;

public final class o0o8o_2 {
    public static final int O8〇oO8〇88 = "Dalvik".equals(System.getProperty("java.vm.name")) ? 1 : 0;

    private o0o8o_2() {
    }
}
