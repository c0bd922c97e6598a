/*
 * A callback that runs one action with no arguments and no result.
 */
package ads.core;

public interface ActionCallback {
    void execute();
}
