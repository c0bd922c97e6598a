// Stand-in for an obfuscated enum of the ads SDK's protobuf runtime: the Java kind a field's value has
// (int, long, float, double, boolean, text, bytes, enum, message), in that order; 〇O8O00oo〇 is the int kind.
package com.google.android.gms.internal.ads;

public enum u30078oO_2 {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE;

    public static final u30078oO_2 〇O8O00oo〇 = INT;
}
