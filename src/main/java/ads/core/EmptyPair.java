/*
 * Generic class with two type parameters and no members or behavior of its own.
 */
package ads.core;

public final class EmptyPair<K, V>
{
}
