/*
 * Iterates over a StringValue, yielding a new StringValue each step. With mode 0 each step gives
 * the character's decimal index; with any other mode it gives the character itself. Example: "ab"
 * gives "0" then "1" in mode 0, and "a" then "b" otherwise. position counts the characters already
 * handed out. charAt works on UTF-16 units, so a surrogate pair comes out as two halves.
 */
package app.flags;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a string value: its indexes as numbers (mode 0) or its characters as one-character strings (mode 1). */
public final class ValueIterator implements Iterator<Value> {
    public final StringValue source;
    public final int mode;
    public int position = 0;

    public ValueIterator(StringValue source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final boolean hasNext() {
        // Compares against the source's length on every call, not a length saved at construction.
        return this.position < this.source.value.length();
    }

    @Override
    public final Value next() {
        int index = this.position;
        // Past the end, next throws NoSuchElementException and position stays unchanged.
        if (index >= this.source.value.length()) {
            throw new NoSuchElementException();
        }
        this.position = index + 1;
        if (this.mode == 0) {
            return new StringValue(String.valueOf(index));
        }
        return new StringValue(String.valueOf(this.source.value.charAt(index)));
    }
}
