/*
 * Single-method callback for objects that can be told to refresh.
 */
package ads.core;

public interface Refreshable {
    void onRefresh();
}
