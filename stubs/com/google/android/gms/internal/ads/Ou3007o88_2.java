// Stand-in for an obfuscated class of the ads SDK: the iterator over the parts of a sequence split by
// a splitter (androidx.appcompat.widget.o0o8u3007_2); it hands on to the splitter's strategy.
package com.google.android.gms.internal.ads;

import androidx.appcompat.widget.o0o8u3007_2;

import java.util.Iterator;

public class Ou3007o88_2 implements Iterator<String> {
    private final Iterator<String> parts;

    public Ou3007o88_2(o0o8u3007_2 splitter, CharSequence toSplit) {
        this.parts = splitter.〇oO00O(toSplit);
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public String next() {
        return parts.next();
    }
}
