/*
 * Adds no members, so it behaves exactly as EmptyHolder2 does.
 */
package ads.core;

public final class EmptyStub extends EmptyHolder2 {
}
