package ads.signal;

/**
 * Marker.
 */
public interface Marker {
}
