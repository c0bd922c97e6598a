/*
 * Keeps two Long values that SerializedMap.parse reads from a string, under Integer keys 0 and 1.
 * toMap puts both back even when null, and if parse returns null both stay null.
 */
package ads.core;

import java.util.HashMap;

/**
 * Two long values stored under the keys 0 and 1.
 */
public final class LongPairMap extends SerializedMap<Integer, Long> {
  public Long firstValue;
  public Long secondValue;

  public LongPairMap(String string) {
    HashMap parsed = parse(string);
    if (parsed != null) {
      firstValue = (Long) parsed.get(0);
      secondValue = (Long) parsed.get(1);
    }
  }

  @Override public HashMap<Integer, Long> toMap() {
    HashMap<Integer, Long> params = new HashMap<>();
    params.put(0, firstValue);
    params.put(1, secondValue);
    return params;
  }
}
