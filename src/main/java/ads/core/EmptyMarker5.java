package ads.core;

/**
 * Declares no members, so implementing it only marks a type.
 */
public interface EmptyMarker5 {}
