/*
 * Constructing a CacheHolder allocates a SparseIntArray and a HashMap, and keeps neither in a
 * field.
 */
package app.layout;

import android.util.SparseIntArray;

import java.util.HashMap;

public class CacheHolder {
    public CacheHolder() {
        new SparseIntArray();
        new HashMap<>();
    }
}
