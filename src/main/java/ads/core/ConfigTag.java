/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package ads.core;

public interface ConfigTag {
}
