/*
 * ValueCallback3 whose onValue casts its argument to ValueHolder and then returns. The kind fixed
 * at construction picks a switch branch, but every branch performs the same cast and nothing else.
 */
package ads.core;

public final class ConsumerAdapter implements ValueCallback3 {
    public final int kind;

    /**
     * The PlaybackState2 argument is not stored; only kind is kept.
     */
    public ConsumerAdapter(final PlaybackState2 playbackState, final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onValue(final Object o) {
        // In every branch, a non-ValueHolder argument throws ClassCastException, while null passes
        // the cast and the method returns normally.
        switch (this.kind) {
            default: {
                final ValueHolder valueHolder = (ValueHolder)o;
                return;
            }
            case 2: {
                final ValueHolder valueHolder2 = (ValueHolder)o;
                return;
            }
            case 1: {
                final ValueHolder valueHolder3 = (ValueHolder)o;
                return;
            }
            case 0: {
                final ValueHolder valueHolder4 = (ValueHolder)o;
                return;
            }
        }
    }
}
