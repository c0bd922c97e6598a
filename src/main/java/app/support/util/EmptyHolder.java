/*
 * Declares an empty class with no fields or methods.
 */
package app.support.util;

public class EmptyHolder {
}
