/*
 * At class load, looks up a class by a decoded name and builds it with its no-argument constructor
 * as a MapOps. Any exception leaves instance null, while fallback is always a plain MapOps.
 */
package ads.core;

import strings.StringDecoder;

public final class ReflectiveFactory3
{
    public static final MapOps instance;
    public static final MapOps fallback;

    static {
        MapOps instance2;
        try {
            instance2 = (MapOps)Class.forName(StringDecoder.decode("", "")).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception ex) {
            instance2 = null;
        }
        instance = instance2;
        fallback = new MapOps();
    }
}
