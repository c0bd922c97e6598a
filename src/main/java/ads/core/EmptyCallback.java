/*
 * Shared no-op Callback whose onAdDismissed ignores the event.
 */
package ads.core;

public final class EmptyCallback implements Callback {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override // ads.core.Callback
    public final void onAdDismissed() {
    }
}
