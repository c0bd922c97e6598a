/*
 * Returns a fresh value on every get, chosen by the type given at construction. Type 0 yields a
 * new Ou3007O_2, and any other type yields a random non-negative decimal string.
 */
package ads.core;

public final class SessionIdSupplier implements TypedCallback
{
    public final int type;
    
    @Override
    public final Object get() {
        switch (this.type) {
            default: {
                // Masking clears the sign bit, so nextInt() of -1 becomes "2147483647"; the string
                // is passed to 〇oO before it is returned.
                final String value = String.valueOf(SessionIds.INSTANCE.random.nextInt() & Integer.MAX_VALUE);
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(value);
                return value;
            }
            case 0: {
                return new com.google.android.gms.internal.ads.Ou3007O_2();
            }
        }
    }
    
    public SessionIdSupplier(final int type) {
        this.type = type;
    }
}
