/*
 * Keeps four Long values under keys 0 to 3, loaded from a serialized string by the constructor and
 * turned back into a map by toMap.
 */
package ads.core;

import java.util.HashMap;

public final class FourLongMap extends SerializedMap<Integer, Long> {
    public Long firstValue;
    public Long fourthValue;
    public Long secondValue;
    public Long thirdValue;

    public FourLongMap(String str) {
        HashMap map = SerializedMap.parse(str);
        // A null parse result leaves all four values null.
        if (map != null) {
            this.firstValue = (Long) map.get(0);
            this.secondValue = (Long) map.get(1);
            this.thirdValue = (Long) map.get(2);
            this.fourthValue = (Long) map.get(3);
        }
    }

    @Override // ads.core.SerializedMap
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> hashMap = new HashMap<>();
        hashMap.put(0, this.firstValue);
        hashMap.put(1, this.secondValue);
        hashMap.put(2, this.thirdValue);
        hashMap.put(3, this.fourthValue);
        return hashMap;
    }
}
