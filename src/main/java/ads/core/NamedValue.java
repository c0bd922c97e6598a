/*
 * CharMatcher base whose toString returns a description fixed when each instance is built.
 */
package ads.core;

public abstract class NamedValue extends CharMatcher {
  public final String description;

  public NamedValue() {
    this.description = StringTable.StringDecoder.decode("", "");
  }

  @Override
  public final String toString() {
    return this.description;
  }
}
