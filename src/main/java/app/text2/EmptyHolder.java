/*
 * Declares a final class with no members, carrying no state or behavior.
 */
package app.text2;

public final class EmptyHolder {
}
