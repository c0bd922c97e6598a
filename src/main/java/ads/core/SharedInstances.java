/*
 * Keeps one static SharedValue, created with 1 when the class loads.
 */
package ads.core;

public final class SharedInstances {

    public static final SharedValue sharedInstance = new SharedValue(1);
}
