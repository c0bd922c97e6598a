// Stand-in for an obfuscated interface of the ads SDK: a target that events
// (Ou30078o00808_2) are handed to, on the thread ads.overlay.MultiTaskRunnable runs on.
package com.google.android.gms.internal.ads;

public interface o0oO_2 {
    void o8o0(Ou30078o00808_2 event);
}
