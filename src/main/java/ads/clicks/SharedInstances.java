/*
 * Holds one shared InstanceFactory created with argument 0 during class initialization.
 */
package ads.clicks;

public final class SharedInstances {

    public static final InstanceFactory instance;

    static {
        instance = new InstanceFactory(0);
    }
}
