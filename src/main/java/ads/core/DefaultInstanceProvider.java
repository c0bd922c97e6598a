/*
 * Stateless Marker implementation shared through the INSTANCE constant.
 */
package ads.core;

public final class DefaultInstanceProvider implements Marker {

    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();
}
