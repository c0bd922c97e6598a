package com.google.android.gms.common.internal;
public class u3007Ooo_2 {
    public static final class O8u3007oO8u300788_2 {}
}
