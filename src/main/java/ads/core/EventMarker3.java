package ads.core;

/**
 * Marker interface.
 */
public interface EventMarker3 {}
