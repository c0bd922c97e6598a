// Stand-in for an obfuscated enum of the ads SDK's protobuf runtime: a field's wire type and the Java
// kind (〇8〇0) its values have; 〇O8O00oo〇 is the first one, double.
package com.google.android.gms.internal.ads;

public enum OOo0o_2 {
    DOUBLE(u30078oO_2.DOUBLE), FLOAT(u30078oO_2.FLOAT), INT64(u30078oO_2.LONG), UINT64(u30078oO_2.LONG),
    INT32(u30078oO_2.INT), FIXED64(u30078oO_2.LONG), FIXED32(u30078oO_2.INT), BOOL(u30078oO_2.BOOLEAN),
    STRING(u30078oO_2.STRING), GROUP(u30078oO_2.MESSAGE), MESSAGE(u30078oO_2.MESSAGE),
    BYTES(u30078oO_2.BYTE_STRING), UINT32(u30078oO_2.INT), ENUM(u30078oO_2.ENUM), SFIXED32(u30078oO_2.INT),
    SFIXED64(u30078oO_2.LONG), SINT32(u30078oO_2.INT), SINT64(u30078oO_2.LONG);

    public static final OOo0o_2 〇O8O00oo〇 = DOUBLE;

    public final u30078oO_2 〇8〇0;

    OOo0o_2(u30078oO_2 javaType) {
        this.〇8〇0 = javaType;
    }
}
