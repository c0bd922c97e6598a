/*
 * Marker interface with no members; implementing it only tags a type.
 */
package ads.core;

public interface ExtraMarker {
}
