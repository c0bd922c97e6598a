/*
 * Holds the map passed to its constructor in a public final field.
 */
package app.flags;

import java.util.Map;

public final class MapHolder {
  public final Map map;

  public MapHolder(Map paramMap) {
    map = paramMap;
  }
}
