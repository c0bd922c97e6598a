/*
 * A ProtectedList of Integer elements that declares no members of its own.
 */
package ads.core;

public interface IntCallback extends ProtectedList<Integer> {
}
