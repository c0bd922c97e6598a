/*
 * Declares an empty class with no members, usable only as a type.
 */
package app.api.client;

public class BaseMarker {
}
