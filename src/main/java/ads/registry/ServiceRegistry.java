/*
 * One instance is created eagerly when the class initializes, and it owns the single
 * OverlayLauncher that every lookup gets.
 */
package ads.registry;

import ads.overlay.OverlayLauncher;

/** Process-wide services of the ads SDK that are looked up rather than passed around. */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final OverlayLauncher overlayLauncher = new OverlayLauncher(1);
}
