/*
 * One TouchInfo is made eagerly per owner; its flag starts false and is set directly.
 */
package ads.core;

/** Owns the record of whether the user has touched its view. */
public final class TouchOwner {
    public final TouchInfo touchInfo = new TouchInfo();

    /** Whether the view was touched. */
    public static final class TouchInfo {
        public boolean touched;
    }
}
