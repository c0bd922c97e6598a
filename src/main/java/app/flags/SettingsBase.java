package app.flags;

/** Base of the settings classes ({@link BaseSettings}). */
public abstract class SettingsBase {
}
