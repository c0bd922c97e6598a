/*
 * Supplies the ReadRecord held by a NativeViewSpec, reading the spec's record field afresh on each
 * get call rather than caching it at construction.
 */
package ads.core;

public final class FieldSupplier3 implements TypedCallback {
    public final NativeViewSpec source;

    @Override
    public final Object get() {
        ReadRecord readRecord = this.source.record;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(readRecord);
        return readRecord;
    }

    public FieldSupplier3(NativeViewSpec tabHolder) {
        this.source = tabHolder;
    }
}
