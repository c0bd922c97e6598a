/*
 * Returns a value chosen by type: 0 gives a decoded string, 1 gives an IntTriple of 1001, 1002 and
 * 1003, and any other type gives ExecutorHolder.background after it is passed to
 * O8oOou3007u3007O_2.〇oO. SupplierHolder.DEFAULT is the type 0 instance.
 */
package ads.core;

import ads.strings.StringDecoder;

public final class SwitchSupplier implements TypedCallback {
    public final int type;

    public SwitchSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return StringDecoder.decode("", "");
            case 1:
                return new  IntTriple(1001, 1002, 1003);
            default: {
                BackgroundExecutor executorService = ExecutorHolder.background;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executorService);
                return executorService;
            }
        }
    }
}
