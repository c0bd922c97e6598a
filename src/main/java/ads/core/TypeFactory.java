/*
 * Returns a string-table value for type 0. Any other type returns a shared instance after passing
 * it to a helper.
 */
package ads.core;

/*
Supplies one of two values, chosen by the type code.
 */
public final class TypeFactory implements TypedCallback {
    public final int type;

    @Override
    public final Object get() {
        // Only 0 is special; every other code, negative ones included, takes the default branch.
        switch (this.type) {
            case 0:
                return StringTable.StringDecoder.decode("", "");
            default:
                com.google.android.gms.internal.ads.u3007o8OOoO0_2 instance = com.google.android.gms.internal.ads.u3007o8OOoO0_2.O〇8O08OOo;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(instance);
                return instance;
        }
    }

    public TypeFactory(int t) {
        this.type = t;
    }
}
