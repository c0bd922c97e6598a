/*
 * Mutable holder for one boolean flag, enabled, which starts false.
 */
package ads.core;

public final class Flags2 {
    public boolean enabled;
}
