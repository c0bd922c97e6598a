// Stand-in for an obfuscated class of the ads SDK: the SDK side of a view-based ad. It keeps the ad's
// video controller (〇O8, ads' public com.google.android.gms.ads.u3007O8_2); a subclass gives the video
// controller binder of the ad it shows now (〇O8()).
package com.google.android.gms.internal.ads;

import ads.core.IVideoController;

import com.google.android.gms.ads.u3007O8_2;

public abstract class u3007OOu3007u3007u30070_2 {
    public final u3007O8_2 〇O8 = new u3007O8_2();

    /** The video controller binder of the ad shown now, or null. */
    public abstract IVideoController 〇O8();
}
