package ads.core;

/**
 * An empty interface with no methods; implementing it adds only the type.
 */
public interface MarkerInterface4 {}
