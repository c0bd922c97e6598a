/*
 * Exposes the map underneath an implementer, typed only as Object.
 */
package ads.core;

/** Gives the map that backs it. */
public interface MapView {
    Object backingMap();
}
