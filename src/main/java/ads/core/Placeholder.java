/*
 * Declares an empty final class with no fields or methods.
 */
package ads.core;

public final class Placeholder {
}
