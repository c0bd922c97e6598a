/*
 * value is the very object held in SharedInstances.sharedInstance, read once when this class
 * loads.
 */
package ads.core;

/** The shared instances of the ads graph under the name its functions read them by. */
public final class SharedValues {
    public static final SharedValue value = SharedInstances.sharedInstance;

    private SharedValues() {
    }
}
