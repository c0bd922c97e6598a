/*
 * Splits a text into consecutive pieces of at most 4000 chars, reading the text lazily on each
 * next call. Only the input text is kept from the constructor.
 */
package ads.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The pieces of a text cut into chunks of at most 4000 chars, the longest line the log takes at once
 * (an empty text gives one empty piece).
 */
public final class SplitIterator implements Iterator<String> {
    private static final int CHUNK_LENGTH = 4000;

    private final CharSequence input;
    private int start;
    private boolean done;

    public SplitIterator(StringSplitter strategy, androidx.appcompat.widget.o0o8u3007_2 splitter, CharSequence input) {
        this.input = input;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        // Example: a 9000-char text gives pieces 0 to 4000, 4000 to 8000 and 8000 to 9000, then
        // hasNext turns false.
        int end = Math.min(start + CHUNK_LENGTH, input.length());
        String piece = input.subSequence(start, end).toString();
        start = end;
        // An empty text ends after one empty piece, because 0 >= 0 sets done on the first call.
        done = start >= input.length();
        return piece;
    }
}
