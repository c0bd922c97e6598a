/*
 * Pairs a KeyDescriptor with a map of attributes, both stored as passed.
 */
package ads.core;

import java.util.Map;

public final class KeyAttributePair {
  public final KeyDescriptor key;
  public final Map attributes;

  public KeyAttributePair(KeyDescriptor key, Map attributes) {
    this.key = key;
    this.attributes = attributes;
  }
}
