/*
 * Callback contract that hands a single boolean result to its implementer.
 */
package ads.core;

public interface BooleanCallback {
    void onResult(boolean z);
}
