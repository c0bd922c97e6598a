/*
 * Declares no members, so it supplies only the type itself.
 */
package app.api.client;

public final class ApiUtils {}
