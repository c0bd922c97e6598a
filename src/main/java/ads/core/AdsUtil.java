/*
 * Empty final class that declares no fields or methods of its own.
 */
package ads.core;

public final class AdsUtil {
}
