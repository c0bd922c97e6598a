/*
 * Combines Cloneable with ConfigProvider so one type can satisfy both without adding members.
 */
package app.flags;

public interface CloneableMarker extends Cloneable, ConfigProvider {
}
