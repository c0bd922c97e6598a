/*
 * Factory that keeps seven inputs in an array in argument order. On each get it builds a new store
 * and sets its field through GraphBindings.valueOf from the first input.
 */
package ads.core;

// Builds the signal graph's task store from seven inputs (providers or module values).
public final class SevenDependencyFactory implements TypedCallback<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> {
    public final Object[] inputs;
    public final int kind;

    public SevenDependencyFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, int kind) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh};
        this.kind = kind;
    }

    @Override
    public final com.google.android.gms.internal.ads.OO8u3007Ou3007O_2 get() {
        com.google.android.gms.internal.ads.OO8u3007Ou3007O_2 store = new com.google.android.gms.internal.ads.OO8u3007Ou3007O_2();
        // valueOf runs on every get, so each store reflects the first input as it stands at build
        // time.
        store.〇oO00O = GraphBindings.valueOf(this.inputs[0]);
        return store;
    }
}
