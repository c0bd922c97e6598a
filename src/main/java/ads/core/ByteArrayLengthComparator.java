/*
 * Orders byte arrays by length, shortest first; for example, lengths 3 and 5 compare as -2.
 */
package ads.core;

import java.util.Comparator;

public final class ByteArrayLengthComparator implements Comparator<byte[]> {
    @Override
    public final int compare(final byte[] array, final byte[] array2) {
        return array.length - array2.length;
    }
}
