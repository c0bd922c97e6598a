/*
 * Single-method callback that receives a boolean enabled state.
 */
package ads.core;

public interface OnFlagListener {
    void onChanged(boolean enabled);
}
