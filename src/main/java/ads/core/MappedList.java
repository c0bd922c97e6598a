/*
 * Read-only list view that converts the source element on each get instead of storing results;
 * size follows the source, so later changes to the source show through.
 */
package ads.core;

import java.util.AbstractList;
import java.util.List;

// Отображает числа исходного списка в значения перечисления, неизвестные — в значение по умолчанию
public final class MappedList<F, T> extends AbstractList<T> {
    public final List<F> source;

    public MappedList(List<F> source,  Converter<F, T> converter) {
        this.source = source;
    }

    @Override
    public final T get(int index) {
        // The element is cast to Integer, so a non-Integer element throws ClassCastException; the
        // lookup is repeated on every get.
        T rv = (T) com.google.android.gms.internal.ads.u300780o_2.〇Ooo((Integer) source.get(index));
        return rv != null ? rv : (T) com.google.android.gms.internal.ads.u300780o_2.〇O8O00oo〇;
    }

    @Override
    public final int size() {
        return source.size();
    }
}
