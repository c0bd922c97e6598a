package com.google.android.gms.common.api.internal;
public class u3007o0u3007o0_2<O> {
}
