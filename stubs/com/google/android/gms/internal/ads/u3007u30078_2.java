// Stand-in for an obfuscated class of the ads SDK: the source wrapper of an entry of the player's
// list of media sources (ads.core.SourceHolder). It keeps the wrapped source and whether that source
// is prepared only on demand; Oo is the timeline the entry shows, a placeholder until the source
// reports its own.
package com.google.android.gms.internal.ads;

import ads.core.Controller;
import ads.core.MediaId;

public final class u3007u30078_2 {
    public final Controller source;
    public final boolean lazyPreparation;
    public MediaId Oo = new MediaId();

    public u3007u30078_2(Controller source, boolean lazyPreparation) {
        this.source = source;
        this.lazyPreparation = lazyPreparation;
    }
}
