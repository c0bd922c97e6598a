/*
 * An insertion-ordered map that can be frozen: once mutable is false, clear, put, putAll and
 * remove throw UnsupportedOperationException, and EMPTY is a frozen empty instance. put and putAll
 * refuse null keys and values, which lets equals and hashCode call methods on values without null
 * checks. Byte array values are compared and hashed by contents rather than identity, so two maps
 * holding equal arrays are equal and hash alike.
 */
package app.flags;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FrozenLinkedMap extends LinkedHashMap {
    public static final FrozenLinkedMap EMPTY;
    public boolean mutable = true;

    public FrozenLinkedMap() {
    }

    public FrozenLinkedMap(Map map) {
        super(map);
    }

    /**
     * A byte array hashes from its length, with h = h * 31 + b for each byte, and a result of 0 is
     * mapped to 1. For {1, 2}: start at 2, then 2 * 31 + 1 = 63, then 63 * 31 + 2 = 1955.
     */
    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            Charset charset = ByteUtil.charset;
            int length = bArr.length;
            int i = length;
            for (int i2 = 0; i2 < length; i2++) {
                i = (i * 31) + bArr[i2];
            }
            return i == 0 ? 1 : i;
        }
        return obj.hashCode();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the shared immutable empty set.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                // Contents are compared only when both sides are byte arrays; in every other case
                // plain equals decides.
                if (!(value instanceof byte[]) || !(obj2 instanceof byte[])) {
                    if (!value.equals(obj2)) {
                        return false;
                    }
                } else if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Summing key ^ value over the entries makes the result independent of iteration
            // order, matching equals, which ignores order too.
            i += hashOf(entry.getValue()) ^ hashOf(entry.getKey());
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = ByteUtil.charset;
        Objects.requireNonNull(obj);
        Objects.requireNonNull(obj2);
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before any is copied, so a null anywhere leaves the map
        // unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = ByteUtil.charset;
            Objects.requireNonNull(obj);
            Objects.requireNonNull(map.get(obj));
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    static {
        FrozenLinkedMap frozenLinkedMap = new FrozenLinkedMap();
        EMPTY = frozenLinkedMap;
        frozenLinkedMap.mutable = false;
    }
}
