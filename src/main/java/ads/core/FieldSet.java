/*
 * Stores values keyed by ProtoEnum in a SmallSortedMap, and before storing checks each value's
 * Java type against the field descriptor's kind. A key whose isUnrecognized() is true needs a
 * List, which is copied element by element with each element checked. clone rebuilds the set by
 * running setField over both the array entries and the overflow map. equals and hashCode delegate
 * to that map.
 */
package ads.core;

import app.strings.XorCodec;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldSet<T extends ProtoEnum<T>> {
    public static final int UNSET;
    public final SmallSortedMap<T, Object> fields;
    public boolean isImmutable;
    public boolean isInitialized;

    static {
        UNSET = 0;
        new FieldSet(true);
    }

    public FieldSet() {
        UnmodifiableMapField unmodifiableMapField = new UnmodifiableMapField(16);
        this.fields = unmodifiableMapField;
    }

    public FieldSet(boolean immutable) {
        // Passes 0 and then makes the map immutable. The isInitialized flag keeps makeImmutable
        // from running more than once.
        UnmodifiableMapField unmodifiableMapField = new UnmodifiableMapField(0);
        this.fields = unmodifiableMapField;
        if (!this.isInitialized) {
            unmodifiableMapField.makeImmutable();
            this.isInitialized = true;
        }
        if (!this.isInitialized) {
            unmodifiableMapField.makeImmutable();
            this.isInitialized = true;
        }
    }

    /**
     * A null value fails at requireNonNull before any kind is checked. A mismatch, or a kind
     * ordinal above 8, throws IllegalArgumentException with the field number, the kind and the
     * value's class name.
     */
    public static final void checkFieldValue(ProtoEnum protoEnum, Object obj) {
        com.google.android.gms.internal.ads.OOo0o_2 descriptor = protoEnum.getDescriptor();
        Charset charset = Internal.CHARSET;
        Objects.requireNonNull(obj);
        com.google.android.gms.internal.ads.OOo0o_2 defaultDescriptor = com.google.android.gms.internal.ads.OOo0o_2.〇O8O00oo〇;
        com.google.android.gms.internal.ads.u30078oO_2 defaultKind = com.google.android.gms.internal.ads.u30078oO_2.〇O8O00oo〇;
        switch (descriptor.〇8〇0.ordinal()) {
            case 0:
                if (obj instanceof Integer) {
                    return;
                }
                break;
            case 1:
                if ((obj instanceof Long)) {
                    return;
                }
                break;
            case 2:
                if ((obj instanceof Float)) {
                    return;
                }
                break;
            case 3:
                if ((obj instanceof Double)) {
                    return;
                }
                break;
            case 4:
                if ((obj instanceof Boolean)) {
                    return;
                }
                break;
            case 5:
                if ((obj instanceof String)) {
                    return;
                }
                break;
            case 6:
                // Kind 6 accepts either a ByteString or a raw byte array.
                if ((obj instanceof ByteString) || (obj instanceof byte[])) {
                    return;
                }
                break;
            case 7:
                // Kind 7 accepts either a plain Integer or a Tagged value.
                if ((obj instanceof Integer) || (obj instanceof Tagged)) {
                    return;
                }
                break;
            case 8:
                if ((obj instanceof ConfigSnapshot)) {
                    return;
                }
                break;
        }
        throw new IllegalArgumentException(String.format(XorCodec.decode("",
                ""),
                protoEnum.getNumber(), protoEnum.getDescriptor().〇8〇0, obj.getClass().getName()));
    }

    public final void setField(T obj, Object obj2) {
        if (!((ProtoEnum) obj).isUnrecognized()) {
            checkFieldValue((ProtoEnum) obj, obj2);
        } else {
            if (!(obj2 instanceof List)) {
                throw new IllegalArgumentException(XorCodec.decode("",
                        ""));
            }
            // Copies the caller's list, so later edits to it do not reach the stored value. Each
            // element is validated, and an empty list is accepted.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((List) obj2);
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj3 = arrayList.get(i);
                i++;
                checkFieldValue((ProtoEnum) obj, obj3);
            }
            obj2 = arrayList;
        }
        this.fields.put(obj, obj2);
    }

    public final Object clone() {
        // The copy starts from the mutable constructor, and each entry goes back through setField,
        // so values are re-validated and lists re-copied. isImmutable is carried over, but
        // isInitialized is not.
        FieldSet fieldSet = new FieldSet();
        for (int i2 = 0; i2 < this.fields.arraySize(); i2++) {
            Map.Entry<T, Object> entry = this.fields.getArrayEntry(i2);
            fieldSet.setField(entry.getKey(), entry.getValue());
        }
        SmallSortedMap<T, Object> smallSortedMap = this.fields;
        // Entries past the array part live in overflow, and an empty overflow is replaced by an
        // empty set before iteration.
        for (Map.Entry entry2 : (Iterable<Map.Entry>) (smallSortedMap.overflow.isEmpty() ? java.util.Collections.emptySet() : smallSortedMap.overflow.entrySet())) {
            fieldSet.setField((ProtoEnum) entry2.getKey(), entry2.getValue());
        }
        fieldSet.isImmutable = this.isImmutable;
        return fieldSet;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        return this.fields.equals(((FieldSet) obj).fields);
    }

    public final int hashCode() {
        return this.fields.hashCode();
    }
}
