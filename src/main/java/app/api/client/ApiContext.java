/*
 * Declares no members; TaskApiCall stores one and requires it to be non-null when a call fails.
 */
package app.api.client;

public class ApiContext {}
