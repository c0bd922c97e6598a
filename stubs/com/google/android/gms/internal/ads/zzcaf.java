// Stand-in for an obfuscated adapter class of the ads SDK: the adapter of custom-event ads. It keeps
// the context its ad is shown in (O8〇oO8〇88), which an overlay is opened on, until it is destroyed.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.mediation.LifecycleAdapter;

public final class zzcaf implements LifecycleAdapter {
    public Context O8〇oO8〇88;

    @Override
    public void onDestroy() {
        this.O8〇oO8〇88 = null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
