/*
 * Builds a fresh object on every get call, choosing what to create from the integer fixed at
 * construction.
 */
package ads.core;

import ads.overlay.OverlayLauncher;
import common.IndexedComponent;

public final class IndexedFactory implements TypedCallback {
    public final int type;

    public IndexedFactory(TaggedDispatcher2 taggedDispatcher2, int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        // Types 1 and 2 both give a Utf8Decoder carrying that same number. Any value outside 0 to
        // 3, negatives included, falls through to OverlayLauncher(1).
        switch (this.type) {
            case 0:
                return TaggedDispatcher2.createComponent();
            case 1:
                return new Utf8Decoder(1);
            case 2:
                return new Utf8Decoder(2);
            case 3:
                return new IndexedComponent(3);
            default:
                return new OverlayLauncher(1);
        }
    }
}
