/*
 * An empty final class with no members and no behavior.
 */
package ads.core;

public final class Constants4 {}
