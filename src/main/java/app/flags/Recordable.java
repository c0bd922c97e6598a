/*
 * Contract for something that reports whether it is set, a MessageView snapshot and a count.
 */
package app.flags;

public interface Recordable {
    boolean isSet();

    MessageView getSnapshot();

    int count();
}
