/*
 * Reports whether a message is set, a message snapshot and an int version.
 */
package ads.core;

public interface StateSource {
    boolean isMessageSet();

    MessageLite getSnapshot();

    int getVersion();
}
