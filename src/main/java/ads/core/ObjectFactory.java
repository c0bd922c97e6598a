/*
 * A TypedCallback whose get builds a new object on every call. The type given to the constructor
 * picks the class: values 0 to 3 select fixed classes, and any other value, including negatives,
 * yields a SchedulerConfig.
 */
package ads.core;

import app.strings.XorCodec;

public final class ObjectFactory implements TypedCallback {
    public final int type;

    public ObjectFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return new com.google.android.gms.internal.ads.u3007u30070u300788_2(1);
            case 1:
                return new NoOpListener();
            case 2:
                return new com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2();
            case 3:
                XorCodec.decode("", "");
                return new SlotPair(com.google.android.gms.internal.ads.o00OO8O_2.〇O8O00oo〇, com.google.android.gms.internal.ads.o00OO8O_2.o〇0〇8o〇);
            default:
                return new SchedulerConfig();
        }
    }
}
