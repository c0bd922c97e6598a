/*
 * An abstract settings type that adds no members to SettingsBase.
 */
package app.flags;

public abstract class BaseSettings extends SettingsBase {
}
