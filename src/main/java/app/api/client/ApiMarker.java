/*
 * Declares an empty interface with no methods, so implementing it only tags a type.
 */
package app.api.client;

public interface ApiMarker {}
