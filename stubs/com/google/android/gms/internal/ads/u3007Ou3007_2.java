// Stand-in for an obfuscated class of the ads SDK: a remote stream resource with its lock (〇o0〇o0);
// O8〇oO8〇88 releases one (closes its stream once).
package com.google.android.gms.internal.ads;

import java.io.Closeable;
import java.io.IOException;

public class u3007Ou3007_2 {
    public final Object 〇o0〇o0 = new Object();
    public Closeable stream;
    public boolean released;

    /** Releases {@code resource}. */
    public static void O8〇oO8〇88(u3007Ou3007_2 resource) {
        if (resource == null) {
            return;
        }
        synchronized (resource.〇o0〇o0) {
            if (resource.released) {
                return;
            }
            resource.released = true;
            if (resource.stream != null) {
                try {
                    resource.stream.close();
                } catch (IOException ignored) {
                    // already gone
                }
            }
        }
    }
}
