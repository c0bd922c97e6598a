// Stand-in for an obfuscated interface of the ads SDK: the listener of an ad's app events
// (name, data).
package com.google.android.gms.internal.ads;

public interface u3007u3007O8u30070u3007_2 {
    void 〇88O8008〇(String name, String data);
}
