/*
 * Abstract comparator whose asSubtypeComparator wraps this instance in u30070880_2 so it can order
 * a subtype S of T.
 */
package ads.core;

import java.util.Comparator;

public abstract class SubtypeComparator<T> implements Comparator<T>
{
    @Override
    public abstract int compare(final T p0, final T p1);
    
    public <S extends T> SubtypeComparator<S> asSubtypeComparator() {
        return new com.google.android.gms.internal.ads.u30070880_2<>(this);
    }
}
