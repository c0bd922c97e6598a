package com.google.android.gms.common.api.internal;
public class u3007Ooo_2 {
}
