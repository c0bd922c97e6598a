/*
 * Declares Marker4, an interface with no members.
 */
package ads.core;

public interface Marker4 {
}
