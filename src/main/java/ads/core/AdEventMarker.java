package ads.core;

// Marker interface.
public interface AdEventMarker {
}
