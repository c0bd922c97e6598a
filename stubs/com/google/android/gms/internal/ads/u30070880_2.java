// Stand-in for an obfuscated class of the ads SDK: an ordering that is the reverse of another one.
package com.google.android.gms.internal.ads;

import ads.core.SubtypeComparator;

import java.io.Serializable;

public final class u30070880_2<T> extends SubtypeComparator<T> implements Serializable {
    public final SubtypeComparator<? super T> forward;

    public u30070880_2(SubtypeComparator<? super T> forward) {
        this.forward = O8oOou3007u3007O_2.〇oO(forward);
    }

    @Override
    public int compare(T first, T second) {
        return forward.compare(second, first);
    }

    /** The reverse of the reverse: the ordering this one was made of. */
    @Override
    public <S extends T> SubtypeComparator<S> asSubtypeComparator() {
        return (SubtypeComparator<S>) forward;
    }
}
