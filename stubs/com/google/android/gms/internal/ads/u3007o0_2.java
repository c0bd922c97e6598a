// Stand-in for an obfuscated interface of the ads SDK: the listener of an ad's video / reward events
// (event name, parameters).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface u3007o0_2 {
    void 〇8〇0(String event, Bundle params);
}
