/*
 * Single-method interface whose applySettings receives the ConfigHolder to change.
 */
package ads.core;

/** Changes the ad config that a {@link ConfigHolder} keeps. */
public interface SettingsUpdater {
    void applySettings(ConfigHolder configHolder);
}
