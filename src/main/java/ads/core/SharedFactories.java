/*
 * One ModeFactory, built with argument 1 when the class loads, is shared by all users.
 */
package ads.core;

public final class SharedFactories
{
    public static final ModeFactory DEFAULT_FACTORY;
    static {
        DEFAULT_FACTORY = new ModeFactory(1);
    }
}
