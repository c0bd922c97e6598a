/*
 * ObjectAction whose accept branch is picked by the variant number given at construction.
 */
package ads.core;

public final class CallbackAdapter implements ObjectAction {
    public final int variant;

    public CallbackAdapter(PlaybackState2 playbackState2, int i) {
        this.variant = i;
    }

    // Every variant only checks the argument's type.
    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        // Variant 0 skips to the final cast, 1 and 2 have their own branches, and any other value
        // takes the else branch. A wrong type throws ClassCastException, while null passes every
        // cast.
        if (i != 0) {
            if (i == 1) {
                CallbackTarget target = (CallbackTarget) obj;
                return;
            } else if (i == 2) {
                CallbackTarget target2 = (CallbackTarget) obj;
                return;
            } else {
                CallbackTarget target3 = (CallbackTarget) obj;
                return;
            }
        }
        CallbackTarget target4 = (CallbackTarget) obj;
    }
}
