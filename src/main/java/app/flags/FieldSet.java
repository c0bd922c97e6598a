/*
 * Holds field values keyed by VersionedItem in a SmallSortedMap, checking each value's runtime
 * type against the field's declared Java type before storing it. Items whose isValid returns true
 * take a List whose elements are checked one by one and stored as a private copy. The boolean
 * constructor builds a locked map of capacity 0, while the no-argument one builds a mutable map of
 * capacity 16. clone rebuilds a copy through setField, and equality and hashing come from the map
 * alone.
 */
package app.flags;

import app.strings.XorCodec;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldSet {
    public static final int EMPTY_FLAGS = 0;
    public boolean immutable;
    public final SmallSortedMap fields;
    public boolean initialized;

    // Rejects a value whose runtime type does not match the field's Java type.
    public static final void checkFieldValue(VersionedItem item, Object value) {
        VersionKey fieldType = item.getKey();
        Charset charset = ByteUtil.charset;
        // A null value fails here with NullPointerException before any type check.
        Objects.requireNonNull(value);
        boolean matches;

        // Ordinals 6 and 8 return early on success; every other ordinal, including unknown ones
        // via default, falls through to the shared mismatch check. For example, a Long given for
        // ordinal 0 throws, naming the item's rank, its Java type and the value's class.
        switch (fieldType.javaType.ordinal()) {
            case 0: matches = value instanceof Integer; break;
            case 1: matches = value instanceof Long; break;
            case 2: matches = value instanceof Float; break;
            case 3: matches = value instanceof Double; break;
            case 4: matches = value instanceof Boolean; break;
            case 5: matches = value instanceof String; break;
            case 6:
                // Byte data is accepted as either a ByteString or a raw byte array.
                if (!(value instanceof ByteString) && !(value instanceof byte[])) {
                    throw new IllegalArgumentException(String.format(XorCodec.decode("",
                            ""), new Object[]{item.getRank(), item.getKey().javaType, value.getClass().getName()}));
                }
                return;
            case 7: matches = value instanceof Integer; break;
            case 8:
                if (!(value instanceof MessageView)) {
                    throw new IllegalArgumentException(String.format(XorCodec.decode("",
                            ""), new Object[]{item.getRank(), item.getKey().javaType, value.getClass().getName()}));
                }
                return;
            default: matches = false; break;
        }

        if (!matches) {
            throw new IllegalArgumentException(String.format(XorCodec.decode("", ""), new Object[]{item.getRank(), item.getKey().javaType, value.getClass().getName()}));
        }
    }

    static {
        new FieldSet(true);
    }

    public FieldSet(boolean emptySentinel) {
        this.fields = new FieldMap(0);
        // The map is locked right after creation, so this set cannot gain fields.
        if (!this.initialized) {
            ((FieldMap) this.fields).makeImmutable();
            this.initialized = true;
        }
        if (!this.initialized) {
            ((FieldMap) this.fields).makeImmutable();
            this.initialized = true;
        }
    }

    public final void setField(VersionedItem item, Object value) {
        if (item.isValid()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException(XorCodec.decode("", ""));
            }
            // Copying into a new ArrayList means later changes to the caller's list do not reach
            // the stored value.
            ArrayList listCopy = new ArrayList();
            listCopy.addAll((List<?>) value);
            int listSize = listCopy.size();
            for (int i = 0; i < listSize; i++) {
                checkFieldValue(item, listCopy.get(i));
            }
            value = listCopy;
        } else {
            checkFieldValue(item, value);
        }
        this.fields.put(item, value);
    }

    @Override
    public final Object clone() {
        // The copy starts with a mutable map of capacity 16 and is filled through setField, so
        // every value is checked again and each list is copied again.
        FieldSet copy = new FieldSet();
        for (int i = 0; i < this.fields.getArrayEntryCount(); i++) {
            Map.Entry entry = this.fields.getArrayEntryAt(i);
            copy.setField((VersionedItem) entry.getKey(), entry.getValue());
        }
        SmallSortedMap map = this.fields;
        // Entries beyond the sorted array live in the overflow map; when that map is empty an
        // empty iterable is used instead.
        for (Map.Entry entry : (Iterable<Map.Entry>) (map.overflowEntries.isEmpty() ? EmptyIterators.emptyIterable
                : map.overflowEntries.entrySet())) {
            copy.setField((VersionedItem) entry.getKey(), entry.getValue());
        }
        // Only the immutable flag is copied; the copy's map itself stays unlocked.
        copy.immutable = this.immutable;
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FieldSet)) {
            return false;
        }

        FieldSet fieldSet = (FieldSet) obj;
        SmallSortedMap fieldsMap = this.fields;
        SmallSortedMap otherFieldsMap = fieldSet.fields;
        Object objectToCompare = otherFieldsMap;
        // Equality depends only on the stored fields, not on the immutable or initialized flags,
        // which keeps it consistent with hashCode.
        return fieldsMap.equals(objectToCompare);

    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public FieldSet() {
        SmallSortedMap map = new FieldMap(16);
        this.fields = map;
    }
}
