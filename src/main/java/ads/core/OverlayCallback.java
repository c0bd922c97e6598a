/*
 * A single-method callback that receives an AdRequestHolder2 with each event.
 */
package ads.core;

public interface OverlayCallback {
    void onEvent(AdRequestHolder2 holder);
}
