package ads.core;

/**
 * An empty interface whose only use is as a marker type.
 */
public interface EventMarker2 {}
