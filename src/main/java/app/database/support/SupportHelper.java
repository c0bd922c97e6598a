/*
 * The private constructor leaves null as the only value code outside this class can pass.
 */
package app.database.support;

/** Marker argument of the tagged dispatcher's table constructor; callers pass null and no member is read. */
public final class SupportHelper {
    private SupportHelper() {
    }
}
