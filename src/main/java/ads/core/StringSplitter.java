/*
 * Splits a character sequence with a given splitter, returning the pieces as an iterator.
 */
package ads.core;

import java.util.Iterator;

public interface StringSplitter {
    Iterator<String> split(androidx.appcompat.widget.o0o8u3007_2 splitter, CharSequence charSequence);
}
