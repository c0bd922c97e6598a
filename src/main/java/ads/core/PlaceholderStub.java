/*
 * Empty final class with no members or behavior.
 */
package ads.core;

public final class PlaceholderStub
{
}
