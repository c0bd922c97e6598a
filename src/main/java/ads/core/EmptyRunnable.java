/*
 * Runnable whose constructor keeps none of its arguments and whose run does nothing.
 */
package ads.core;

public final class EmptyRunnable
implements Runnable {
    public EmptyRunnable(androidx.appcompat.widget.o0o8u3007_2 widget, int animColor) {
    }

    @Override
    public final void run() {
    }
}
