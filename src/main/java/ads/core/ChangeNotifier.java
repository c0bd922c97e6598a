/*
 * Has one abstract method, so a lambda can implement it.
 */
package ads.core;

/** Told that a watched value changed; {@code version} is -1 when the change carries no version. */
public interface ChangeNotifier {
    void notifyChanged(int version, Object value);
}
