/*
 * Holds a sparse, ordered array value with a second map of named properties, both kept in
 * TreeMaps. Element positions are the sorted keys of one map, and the length is derived from the
 * highest key, so a missing key is a hole that reads as Value.UNDEFINED. The accessors, join,
 * removeAt and setElement keep that shape, and callMethod builds named operations on them. Each
 * call argument is first evaluated through the Request. Some operations change this array in
 * place; others return a new array or value.
 */
package app.flags;

import androidx.appcompat.widget.Ou3007u3007u3007o_2;
import app.parcel2.ParcelWriter;
import app.flags.Request;
import app.strings.Strings;
import app.support.util.LogStringUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class ArrayValue implements Value, KeyValueStore, Iterable<Value> {
    /**
     * Sparse storage keyed by position, so iteration runs in ascending index order. size() reads
     * lastKey(), so every index below the highest key counts toward the length whether or not it
     * is stored.
     */
    public final SortedMap<Integer, Value> elements = new TreeMap<>();
    /**
     * Named entries read and written through getEntry, containsKey and putEntry. equals, hashCode
     * and copy do not touch this map.
     */
    public final Map<String, Value> properties = new TreeMap<>();

    /**
     * Visits only the stored positions in ascending order, so holes are skipped. For keys {0, 3}
     * it yields 0 then 3.
     */
    public final Iterator<Integer> indexes() {
        return this.elements.keySet().iterator();
    }

    @Override
    public final Double toNumber() {
        // elements.size() counts stored entries, not the derived length. A single stored entry at
        // index 2 takes this branch, but getElement(0) then reads the hole at 0 and converts
        // Value.UNDEFINED. An empty map gives 0.0, and two or more stored entries give NaN.
        if (this.elements.size() == 1) {
            return this.getElement(0).toNumber();
        } else if (this.elements.size() > 0) {
            return Double.NaN;
        }

        return 0.0;
    }

    public final String join(String separator) {
        if (separator == null) {
            separator = "";
        }

        StringBuilder builder = new StringBuilder();
        if (!this.elements.isEmpty()) {
            for(int i = 0; i < this.size(); ++i) {
                Value element = this.getElement(i);
                // The separator goes before every element, holes and undefined values included, so
                // each gap keeps its place. The first separator is then removed at the end, so [a,
                // hole, b] with "," builds ",a,,b" and returns "a,,b".
                builder.append(separator);
                if (!(element instanceof UndefinedValue) && !(element instanceof UndefinedValue2)) {
                    builder.append(element.asString());
                }
            }

            // Strips the leading separator that the loop added before the first element. For an
            // empty separator this deletes nothing.
            builder.delete(0, separator.length());
        }

        return builder.toString();
    }

    /**
     * Walks every index up to the length, so holes come out as Value.UNDEFINED and the list length
     * equals size().
     */
    public final List toList() {
        List list = new ArrayList(this.size());

        for(int i = 0; i < this.size(); ++i) {
            Value element = this.getElement(i);
            list.add(element);
        }

        return list;
    }

    /**
     * When the map is empty, lastKey() throws NoSuchElementException, so callers check size first.
     * An index outside 0..lastKey is ignored without an error.
     */
    public final void removeAt(int index) {
        int lastIndex = this.elements.lastKey();
        if (index <= lastIndex && index >= 0) {
            this.elements.remove(index);
            // Removing the highest key would drop the length by more than one if a hole sits just
            // below it. Storing Value.UNDEFINED at index - 1 keeps the drop at exactly one: keys
            // {0, 2} with index 2 become {0, 1}, size 2.
            if (index == lastIndex) {
                index += -1;
                if (!this.elements.containsKey(index) && index >= 0) {
                    this.elements.put(index, Value.UNDEFINED);
                }
            } else {
                // shift the following elements down by one
                for(int i = index; i <= this.elements.lastKey(); ++i) {
                    // Each stored entry above the removed index moves down by one, from low to
                    // high, so no entry is overwritten. For keys {0, 1, 3} with removeAt(1), key 3
                    // moves to 2, giving {0, 2} and size 3. The loop bound is re-read every pass
                    // because each move lowers lastKey(), and the loop stops once it passes the
                    // moved top entry.
                    Value element = this.elements.get(i);
                    if (element != null) {
                        this.elements.put(i - 1, element);
                        this.elements.remove(i);
                    }
                }

            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ArrayValue)) {
            return false;
        } else {
            ArrayValue array = (ArrayValue)other;
            // Compares derived lengths, so keys {0, 2} and {0, 1, 2} pass this check and are then
            // compared per index.
            if (this.size() != array.size()) {
                return false;
            } else if (this.elements.isEmpty()) {
                return array.elements.isEmpty();
            } else {
                for(int i = 0; i <= this.elements.lastKey(); ++i) {
                    // getElement turns holes into Value.UNDEFINED, so a hole and a stored
                    // undefined value compare as equal whenever the element types' equals says so.
                    Value element = this.getElement(i);
                    if (!element.equals(array.getElement(i))) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the element map, so two arrays that differ only in properties hash alike.
        return this.elements.hashCode() * 31;
    }

    public final Value getElement(int index) {
        // At or past the derived length this throws. Any smaller index goes through hasElement, so
        // a negative index also throws, there with the index in the message.
        if (index >= this.size()) {
            throw new IndexOutOfBoundsException(Strings.decode("", ""));
        } else if (this.hasElement(index)) {
            Value element = this.elements.get(index);
            if (element != null) {
                return element;
            }
        }

        // Reached for a hole, and also for a stored null, which setElement never writes because
        // null removes the key instead.
        return Value.UNDEFINED;
    }

    @Override
    public final Value getEntry(String key) {
        // One reserved key from Strings.decode is answered with the current length as a
        // DoubleValue and is never looked up in properties. containsKey reports the same key as
        // present.
        if (Strings.decode("", "").equals(key)) {
            return new DoubleValue((double)this.size());
        } else if (this.containsKey(key)) {
            Value value = this.properties.get(key);
            if (value != null) {
                return value;
            }
        }

        return Value.UNDEFINED;
    }

    @Override
    public final String toString() {
        return this.join(Strings.decode("", ""));
    }

    @Override
    public final Iterator keyIterator() {
        // Keys come out as all stored positions (Integers) first, then all property names
        // (Strings), each group in sorted order.
        Iterator indexKeys = this.elements.keySet().iterator();
        Iterator propertyKeys = this.properties.keySet().iterator();
        return new ConcatIterator(indexKeys, propertyKeys);
    }

    @Override
    public final boolean containsKey(String key) {
        return Strings.decode("", "").equals(key) || this.properties.containsKey(key);
    }

    @Override
    public final void putEntry(String key, Value value) {
        // Passing null deletes the property, so a stored property value is never null.
        if (value == null) {
            this.properties.remove(key);
        } else {
            this.properties.put(key, value);
        }
    }

    @RequiresNonNull({"elements"})
    public final void setElement(int index, Value value) {
        // Indexes above 32468 are refused with IllegalStateException, which caps the derived
        // length at 32469. Negative indexes throw IndexOutOfBoundsException.
        if (index > 32468) {
            throw new IllegalStateException(Strings.decode("", ""));
        } else if (index < 0) {
            throw new IndexOutOfBoundsException(LogStringUtils.appendLabeledInt("", "", new StringBuilder(), index));
        } else {
            if (value == null) {
                // Removing a key leaves a hole. If the removed key was the highest, the length
                // shrinks to the next stored key plus one: keys {0, 4} with index 4 removed leave
                // size 1.
                this.elements.remove(index);
            } else {
                this.elements.put(index, value);
            }

        }
    }

    @Override
    public final Value copy() {
        ArrayValue copy = new ArrayValue();

        // nested stores are shared, other values are copied
        for (Map.Entry<Integer, Value> entry : this.elements.entrySet()) {
            // Nested key-value stores, such as inner arrays, are put into the copy as the same
            // objects, so changes through the copy show up in the original. Every other element is
            // replaced by its own copy(). The copy's property map starts empty, and holes stay
            // holes because only stored keys are visited.
            if (entry.getValue() instanceof KeyValueStore) {
                copy.elements.put(entry.getKey(), entry.getValue());
            } else {
                copy.elements.put(entry.getKey(), entry.getValue().copy());
            }
        }

        return copy;
    }

    public final boolean hasElement(int index) {
        if (index >= 0 && index <= this.elements.lastKey()) {
            return this.elements.containsKey(index);
        } else {
            throw new IndexOutOfBoundsException(LogStringUtils.appendLabeledInt("", "", new StringBuilder(), index));
        }
    }

    @Override
    public final Boolean toBoolean() {
        // Every array converts to true, the empty one included.
        return Boolean.TRUE;
    }

    @Override
    public final String asString() {
        return this.join(Strings.decode("", ""));
    }

    public final int size() {
        // The length is the highest stored key plus one, so keys {0, 4} give 5. An empty map gives
        // 0 without calling lastKey(), which would throw.
        return this.elements.isEmpty() ? 0 : this.elements.lastKey() + 1;
    }

    /**
     * Stores item i at index i, so a null item leaves a hole. Each item is cast to Value, so any
     * other type throws ClassCastException, and a list longer than 32469 items hits setElement's
     * cap.
     */
    public ArrayValue(List list) {
        this();
        if (list != null) {
            for(int i = 0; i < list.size(); ++i) {
                this.setElement(i, (Value)list.get(i));
            }
        }

    }

    @Override
    public final Iterator<Value> iterator() {
        // Iteration is handed to ObjectChecks with this array.
        return new ObjectChecks(this);
    }

    @Override
    public final Value callMethod(String name, Request request, List args) {
        // Names that match none of the twenty strings from Strings.decode go to
        // Ou3007u3007u3007o_2, together with this array, the name wrapped in a StringValue, the
        // request and the raw arguments. Only names that pass this guard reach the switch below.
        if (!Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)
                && !Strings.decode("", "").equals(name)) {
            return Ou3007u3007u3007o_2.〇o〇0O〇0O(this, new StringValue(name), request, args);
        }
        // index is the running counter for the in-place reversal and the rewrite after sorting.
        // argIndex starts at 2 because the insertion branch reads its new items from the third
        // argument on.
        int index = 0;
        int argIndex = 2;
        int method;
        // Picks a branch number from the name's hashCode. The equals check inside each case guards
        // against hash collisions, and a name that passes the guard but matches no case gets -1
        // and falls to the default throw.
        switch (name.hashCode()) {
            case -1776922004:
                if (name.equals(Strings.decode("", ""))) {
                    method = 18;
                    break;
                }
                method = -1;
                break;
            case -1354795244:
                if (name.equals(Strings.decode("", ""))) {
                    method = 0;
                    break;
                }
                method = -1;
                break;
            case -1274492040:
                if (name.equals(Strings.decode("", ""))) {
                    method = 2;
                    break;
                }
                method = -1;
                break;
            case -934873754:
                if (name.equals(Strings.decode("", ""))) {
                    method = 10;
                    break;
                }
                method = -1;
                break;
            case -895859076:
                if (name.equals(Strings.decode("", ""))) {
                    method = 17;
                    break;
                }
                method = -1;
                break;
            case -678635926:
                if (name.equals(Strings.decode("", ""))) {
                    method = 3;
                    break;
                }
                method = -1;
                break;
            case -467511597:
                if (name.equals(Strings.decode("", ""))) {
                    method = 6;
                    break;
                }
                method = -1;
                break;
            case -277637751:
                if (name.equals(Strings.decode("", ""))) {
                    method = 19;
                    break;
                }
                method = -1;
                break;
            case 107868:
                if (name.equals(Strings.decode("", ""))) {
                    method = 7;
                    break;
                }
                method = -1;
                break;
            case 111185:
                if (name.equals(Strings.decode("", ""))) {
                    method = 8;
                    break;
                }
                method = -1;
                break;
            case 3267882:
                if (name.equals(Strings.decode("", ""))) {
                    method = 5;
                    break;
                }
                method = -1;
                break;
            case 3452698:
                if (name.equals(Strings.decode("", ""))) {
                    method = 9;
                    break;
                }
                method = -1;
                break;
            case 3536116:
                if (name.equals(Strings.decode("", ""))) {
                    method = 15;
                    break;
                }
                method = -1;
                break;
            case 3536286:
                if (name.equals(Strings.decode("", ""))) {
                    method = 16;
                    break;
                }
                method = -1;
                break;
            case 96891675:
                if (name.equals(Strings.decode("", ""))) {
                    method = 1;
                    break;
                }
                method = -1;
                break;
            case 109407362:
                if (name.equals(Strings.decode("", ""))) {
                    method = 13;
                    break;
                }
                method = -1;
                break;
            case 109526418:
                if (name.equals(Strings.decode("", ""))) {
                    method = 14;
                    break;
                }
                method = -1;
                break;
            case 965561430:
                if (name.equals(Strings.decode("", ""))) {
                    method = 11;
                    break;
                }
                method = -1;
                break;
            case 1099846370:
                if (name.equals(Strings.decode("", ""))) {
                    method = 12;
                    break;
                }
                method = -1;
                break;
            case 1943291465:
                if (name.equals(Strings.decode("", ""))) {
                    method = 4;
                    break;
                }
                method = -1;
                break;
            default:
                method = -1;
                break;
        }
        // Stays null unless the sort branch is given a comparator argument, in which case
        // ValueComparator receives it in place of null.
        ObjectValue comparator = null;
        double start = 0.0;
        Value result;
        switch (method) {
            // Works on a copy, so this array is unchanged. Each argument array is appended with
            // its own indexes shifted by the copy's current length, keeping its holes; any other
            // value is appended as one element. For [1, 2] with arguments 3 and [4, 5] the result
            // is [1, 2, 3, 4, 5]. A NamedValue argument throws.
            case 0:
                {
                    result = this.copy();
                    if (!args.isEmpty()) {
                        for (Value arg : (List<Value>) args) {
                            Value value = request.evaluate(arg);
                            if (value instanceof NamedValue) {
                                throw new IllegalStateException(Strings.decode("", ""));
                            }
                            ArrayValue copy = (ArrayValue) result;
                            int offset = copy.size();
                            if (value instanceof ArrayValue) {
                                ArrayValue other = (ArrayValue) value;
                                Iterator<Integer> iterator = other.indexes();
                                while (iterator.hasNext()) {
                                    Integer key = iterator.next();
                                    copy.setElement(key.intValue() + offset, other.getElement(key));
                                }
                                continue;
                            }
                            copy.setElement(offset, value);
                        }
                    }
                    return result;
                }
            // Requires exactly one argument that evaluates to a UserFunction. An empty array gives
            // true at once. Otherwise the result is true only when the array that
            // ParcelWriter.filter returns, called with FALSE and TRUE, has the same length as this
            // array.
            case 1:
                {
                    ValueUtil.checkArgCount(Strings.decode("", ""), 1, args);
                    Value callback = request.evaluate((Value) args.get(0));
                    if (!(callback instanceof UserFunction)) {
                        throw new IllegalArgumentException(Strings.decode("", ""));
                    }
                    if (this.size() == 0) {
                        return Value.TRUE;
                    }
                    if (ParcelWriter.filter(this, request, (UserFunction) callback, Boolean.FALSE,
                            Boolean.TRUE).size() != this.size()) {
                        return Value.FALSE;
                    }
                    return Value.TRUE;
                }
            case 2:
                {
                    ValueUtil.checkArgCount(Strings.decode("", ""), 1, args);
                    Value callback = request.evaluate((Value) args.get(0));
                    if (!(callback instanceof UserFunction)) {
                        throw new IllegalArgumentException(Strings.decode("", ""));
                    }
                    if (this.elements.size() == 0) {
                        return new ArrayValue();
                    }
                    // ParcelWriter.filter is called with null and TRUE; only the stored indexes of
                    // its result are used. For each index, the element at that index is taken from
                    // a copy of this array and appended, so the result is packed with no holes.
                    // Nested stores come through shared, because copy() shares them.
                    Value copy = this.copy();
                    ArrayValue matches = ParcelWriter.filter(this, request, (UserFunction) callback, null,
                            Boolean.TRUE);
                    ArrayValue filtered = new ArrayValue();
                    result = filtered;
                    Iterator<Integer> iterator = matches.indexes();
                    while (iterator.hasNext()) {
                        int key = iterator.next();
                        Value element = ((ArrayValue) copy).getElement(key);
                        filtered.setElement(filtered.size(), element);
                    }
                    return result;
                }
            case 3:
                {
                    ValueUtil.checkArgCount(Strings.decode("", ""), 1, args);
                    Value callback = request.evaluate((Value) args.get(0));
                    if (!(callback instanceof UserFunction)) {
                        throw new IllegalArgumentException(Strings.decode("", ""));
                    }
                    if (this.elements.size() == 0) {
                        return Value.UNDEFINED;
                    }
                    // The callback runs through ParcelWriter.filter for its effects only. Its
                    // result is discarded and the branch always returns Value.UNDEFINED.
                    ParcelWriter.filter(this, request, (UserFunction) callback, null, null);
                    return Value.UNDEFINED;
                }
            case 4:
                {
                    // Forward search taking at most two arguments. The target defaults to
                    // Value.UNDEFINED. The start position is truncated; if it is at or past the
                    // length the answer is -1, and a negative start is counted from the end. For
                    // size 5 and start -2, the search begins at 3.
                    ValueUtil.checkMaxArgs(Strings.decode("", ""), 2, args);
                    Value target = Value.UNDEFINED;
                    if (!args.isEmpty()) {
                        target = request.evaluate((Value) args.get(0));
                    }
                    if (args.size() > 1) {
                        double from = ValueUtil.truncate(request.evaluate((Value) args.get(1)).toNumber());
                        if (from >= this.size()) {
                            return new DoubleValue(-1.0);
                        }
                        start = from < 0.0 ? this.size() + from : from;
                    }
                    // Only stored keys are visited, so a hole never matches even when the target
                    // is undefined. Matching uses ValueUtil.valuesEqual, and the first stored
                    // position at or after start that matches is returned.
                    Iterator<Integer> iterator = this.indexes();
                    int key;
                    double position;
                    do {
                        if (!iterator.hasNext()) {
                            return new DoubleValue(-1.0);
                        }
                        key = iterator.next();
                        position = key;
                    } while (position < start || !ValueUtil.valuesEqual(this.getElement(key), target));
                    return new DoubleValue(position);
                }
            case 5:
                {
                    // Takes at most one argument. With no argument the separator is a fixed string
                    // from Strings.decode; an undefined argument means an empty separator. An
                    // empty array returns Value.EMPTY_STRING without calling join.
                    ValueUtil.checkMaxArgs(Strings.decode("", ""), 1, args);
                    if (this.size() == 0) {
                        return Value.EMPTY_STRING;
                    }
                    String separator;
                    if (!args.isEmpty()) {
                        Value value = request.evaluate((Value) args.get(0));
                        separator = !(value instanceof UndefinedValue2) && !(value instanceof UndefinedValue)
                                ? value.asString() : "";
                    } else {
                        separator = Strings.decode("", "");
                    }
                    return new StringValue(this.join(separator));
                }
            case 6:
                {
                    ValueUtil.checkMaxArgs(Strings.decode("", ""), 2, args);
                    Value target = Value.UNDEFINED;
                    if (!args.isEmpty()) {
                        target = request.evaluate((Value) args.get(0));
                    }
                    // Backward search with at most two arguments. The start defaults to the last
                    // index, and a NaN start also falls back to it. A negative start is counted
                    // from the end, so for size 4 a start of -1 becomes 3. A start still below
                    // zero after that returns -1.
                    double from = this.size() - 1;
                    if (args.size() > 1) {
                        Value fromValue = request.evaluate((Value) args.get(1));
                        from = Double.isNaN(fromValue.toNumber().doubleValue()) ? this.size() - 1
                                : ValueUtil.truncate(fromValue.toNumber().doubleValue());
                        if (from < 0.0) {
                            from += (double) this.size();
                        }
                    }
                    if (from < 0.0) {
                        return new DoubleValue(-1.0);
                    }
                    // The start is capped at the last index, so a start past the end still scans
                    // from the top. Holes are skipped by the hasElement check.
                    for (int i = (int) Math.min(this.size() - 1, from); i >= 0; i--) {
                        if (this.hasElement(i) && ValueUtil.valuesEqual(this.getElement(i), target)) {
                            return new DoubleValue((double) i);
                        }
                    }
                    return new DoubleValue(-1.0);
                }
            case 7:
                {
                    ValueUtil.checkArgCount(Strings.decode("", ""), 1, args);
                    Value callback = request.evaluate((Value) args.get(0));
                    if (!(callback instanceof UserFunction)) {
                        throw new IllegalArgumentException(Strings.decode("", ""));
                    }
                    if (this.size() == 0) {
                        return new ArrayValue();
                    }
                    // Needs one UserFunction argument. The array built by ParcelWriter.filter,
                    // called with null and null, is returned as it is. An empty array gives a new
                    // empty array without running the callback.
                    return ParcelWriter.filter(this, request, (UserFunction) callback, null, null);
                }
            case 8:
                {
                    // Takes no arguments. The last element is read before removeAt drops it. If a
                    // hole sits just below it, removeAt puts Value.UNDEFINED there, so keys {0, 2}
                    // return element 2 and leave size 2.
                    ValueUtil.checkArgCount(Strings.decode("", ""), 0, args);
                    int size = this.size();
                    if (size == 0) {
                        return Value.UNDEFINED;
                    }
                    int last = size - 1;
                    result = this.getElement(last);
                    this.removeAt(last);
                    return result;
                }
            case 9:
                if (!args.isEmpty()) {
                    for (Value arg : (List<Value>) args) {
                        Value value = request.evaluate(arg);
                        // Each evaluated argument is stored at the current length, one after
                        // another. The new length is returned, and with no arguments that is just
                        // the current length.
                        this.setElement(this.size(), value);
                    }
                }
                return new DoubleValue((double) this.size());
            case 10:
                // Both reduce branches hand the raw arguments to ParcelWriter.reduce and differ
                // only in the boolean passed.
                return ParcelWriter.reduce(this, request, args, true);
            case 11:
                return ParcelWriter.reduce(this, request, args, false);
            case 12:
                {
                    // Takes no arguments and reverses in place, swapping index with size - 1 -
                    // index up to the middle, so the middle element of an odd length stays put.
                    // Holes move along with the values: keys {0, 1, 3} with size 4 become {0, 2,
                    // 3}. The branch ends with break, so this array itself is returned.
                    ValueUtil.checkArgCount(Strings.decode("", ""), 0, args);
                    int size = this.size();
                    if (size != 0) {
                        for (; index < size / 2; index++) {
                            int mirror = size - 1 - index;
                            if (this.hasElement(index)) {
                                Value element = this.getElement(index);
                                // The left slot is cleared first so that, when the mirror slot is
                                // a hole, the left position becomes a hole instead of keeping its
                                // old value.
                                this.setElement(index, null);
                                if (this.hasElement(mirror)) {
                                    this.setElement(index, this.getElement(mirror));
                                }
                                this.setElement(mirror, element);
                            } else if (this.hasElement(mirror)) {
                                this.setElement(index, this.getElement(mirror));
                                this.setElement(mirror, null);
                            }
                        }
                    }
                    break;
                }
            case 13:
                // Takes no arguments. The first element is read, then removeAt(0) shifts every
                // stored entry down by one. An empty array returns Value.UNDEFINED.
                ValueUtil.checkArgCount(Strings.decode("", ""), 0, args);
                if (this.size() == 0) {
                    return Value.UNDEFINED;
                }
                result = this.getElement(0);
                this.removeAt(0);
                return result;
            case 14:
                {
                    // Takes at most two arguments; with none it returns a full copy. The begin
                    // value is truncated and clamped to 0..size, with negatives counted from the
                    // end. An optional end is handled the same way. For size 5 and begin -3, the
                    // result holds elements 2, 3 and 4.
                    ValueUtil.checkMaxArgs(Strings.decode("", ""), 2, args);
                    if (args.isEmpty()) {
                        return this.copy();
                    }
                    double end = this.size();
                    double begin = ValueUtil.truncate(request.evaluate((Value) args.get(0)).toNumber());
                    double from = begin < 0.0 ? Math.max(begin + end, 0.0) : Math.min(begin, end);
                    if (args.size() == 2) {
                        double to = ValueUtil.truncate(request.evaluate((Value) args.get(1)).toNumber());
                        if (to < 0.0) {
                            end = Math.max(end + to, 0.0);
                        } else {
                            end = Math.min(end, to);
                        }
                    }
                    ArrayValue slice = new ArrayValue();
                    result = slice;
                    // Each position is read with getElement and appended, so holes become stored
                    // Value.UNDEFINED entries in the new array. An end at or below the begin
                    // leaves it empty.
                    for (int i = (int) from; i < end; i++) {
                        Value element = this.getElement(i);
                        slice.setElement(slice.size(), element);
                    }
                    return result;
                }
            case 15:
                {
                    // Needs one ObjectValue argument; an empty array returns false. The callback
                    // is invoked with the element, its index as a DoubleValue and this array. Only
                    // stored keys are visited, and the first truthy result gives true.
                    ValueUtil.checkArgCount(Strings.decode("", ""), 1, args);
                    Value callback = request.evaluate((Value) args.get(0));
                    if (!(callback instanceof ObjectValue)) {
                        throw new IllegalArgumentException(Strings.decode("", ""));
                    }
                    if (this.size() == 0) {
                        return Value.FALSE;
                    }
                    ObjectValue function = (ObjectValue) callback;
                    Iterator<Integer> iterator = this.indexes();
                    int key;
                    do {
                        if (!iterator.hasNext()) {
                            return Value.FALSE;
                        }
                        key = iterator.next();
                    } while (!this.hasElement(key) || !function.invoke(request,
                            Arrays.asList(new Value[]{this.getElement(key),
                            new DoubleValue((double) key), this})).toBoolean());
                    return Value.TRUE;
                }
            case 16:
                {
                    // Takes at most one argument. Arrays shorter than two are returned unchanged.
                    // toList turns holes into Value.UNDEFINED, so after sorting those become
                    // stored entries. The elements are then rewritten densely from index 0, while
                    // properties stay as they were.
                    ValueUtil.checkMaxArgs(Strings.decode("", ""), 1, args);
                    if (this.size() < 2) {
                        break;
                    }
                    List sorted = this.toList();
                    if (!args.isEmpty()) {
                        Value value = request.evaluate((Value) args.get(0));
                        if (!(value instanceof ObjectValue)) {
                            // A comparator argument must be an ObjectValue. With no argument,
                            // ValueComparator receives null.
                            throw new IllegalArgumentException(Strings.decode("", ""));
                        }
                        comparator = (ObjectValue) value;
                    }
                    Collections.sort(sorted, new ValueComparator(comparator, request));
                    this.elements.clear();
                    for (Value element : (ArrayList<Value>) sorted) {
                        this.setElement(index, element);
                        index++;
                    }
                    break;
                }
            case 17:
                {
                    // With no arguments, nothing is removed and an empty array is returned. The
                    // start is truncated, with negatives counted from the end and clamped at 0,
                    // and values past the end clamped to the length. size is captured before
                    // anything is removed so the removal loop has a fixed bound.
                    if (args.isEmpty()) {
                        return new ArrayValue();
                    }
                    int from = (int) ValueUtil.truncate(request.evaluate((Value) args.get(0)).toNumber());
                    if (from < 0) {
                        from = Math.max(0, this.size() + from);
                    } else if (from > this.size()) {
                        from = this.size();
                    }
                    int size = this.size();
                    ArrayValue removed = new ArrayValue();
                    if (args.size() > 1) {
                        // A negative count becomes zero. Every pass reads and removes at the same
                        // start position because removeAt shifts the rest down. For [a, b, c, d]
                        // with start 1 and count 2, removed becomes [b, c] and this becomes [a,
                        // d].
                        int count = Math.max(0,
                                (int) ValueUtil.truncate(request.evaluate((Value) args.get(1)).toNumber().doubleValue()));
                        if (count > 0) {
                            for (int i = from; i < Math.min(size, from + count); i++) {
                                Value element = this.getElement(from);
                                removed.setElement(removed.size(), element);
                                this.removeAt(from);
                            }
                        }
                        if (args.size() > 2) {
                            for (; argIndex < args.size(); argIndex++) {
                                Value value = request.evaluate((Value) args.get(argIndex));
                                if (value instanceof NamedValue) {
                                    throw new IllegalArgumentException(Strings.decode("", ""));
                                }
                                // The items from the third argument on go in at start, start + 1
                                // and so on. A NamedValue item throws. At or past the current
                                // length an item is stored directly; otherwise the stored entries
                                // from the top down to the position move up by one first.
                                // Continuing the example, inserting x gives [a, x, d].
                                int position = from + argIndex - 2;
                                if (position < 0) {
                                    throw new IllegalArgumentException(LogStringUtils.appendLabeledInt("",
                                            "", new StringBuilder(), position));
                                }
                                if (position >= this.size()) {
                                    this.setElement(position, value);
                                } else {
                                    // move the following elements up by one
                                    for (int key = this.elements.lastKey(); key >= position; key--) {
                                        Value element = this.elements.get(key);
                                        if (element != null) {
                                            this.setElement(key + 1, element);
                                            this.elements.remove(key);
                                        }
                                    }
                                    this.setElement(position, value);
                                }
                            }
                        }
                    } else {
                        // Without a count, everything from start to the old end is removed.
                        // Clearing through setElement leaves no trailing holes, because the
                        // highest key goes last.
                        for (; from < size; from++) {
                            Value element = this.getElement(from);
                            removed.setElement(removed.size(), element);
                            this.setElement(from, null);
                        }
                    }
                    return removed;
                }
            case 18:
                // Takes no arguments and joins with a fixed separator string from Strings.decode.
                ValueUtil.checkArgCount(Strings.decode("", ""), 0, args);
                return new StringValue(this.join(Strings.decode("", "")));
            case 19:
                // Builds the new layout in a scratch array: the arguments first, then the existing
                // elements shifted by the argument count, holes kept. It then clears this array
                // and copies the result back. [c] with arguments a and b becomes [a, b, c] and
                // returns 3. A NamedValue argument throws before this array is changed.
                if (!args.isEmpty()) {
                    ArrayValue shifted = new ArrayValue();
                    for (Value arg : (List<Value>) args) {
                        Value value = request.evaluate(arg);
                        if (value instanceof NamedValue) {
                            throw new IllegalStateException(Strings.decode("", ""));
                        }
                        shifted.setElement(shifted.size(), value);
                    }
                    int offset = shifted.size();
                    Iterator<Integer> iterator = this.indexes();
                    while (iterator.hasNext()) {
                        Integer key = iterator.next();
                        shifted.setElement(key.intValue() + offset, this.getElement(key));
                    }
                    this.elements.clear();
                    Iterator<Integer> shiftedKeys = shifted.indexes();
                    while (shiftedKeys.hasNext()) {
                        Integer key = shiftedKeys.next();
                        this.setElement(key, shifted.getElement(key));
                    }
                }
                return new DoubleValue((double) this.size());
            default:
                // Reached only by a name that passed the guard above but was not confirmed by any
                // case.
                throw new IllegalArgumentException(Strings.decode("", ""));
        }
        // The reversal and sort branches break out of the switch and return this same array.
        result = this;
        return result;
    }

    public ArrayValue() {
    }
}
