/*
 * Typed Provider3 that declares no extra methods.
 */
package ads.core;

public interface TypedCallback<T> extends Provider3<T> {
}
