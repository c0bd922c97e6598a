/*
 * Declares a class with no fields or methods; it carries no state.
 */
package ads.core;

public final class EmptyMessage {
}
