/*
 * Provides one shared instance whose base is built from the static O〇0O8Oo of O80ou3007u30070_2
 * and a count of 0.
 */
package ads.core;

public final class SharedEmptyStore extends ImmutableListMultimapBuilder<Object, Object> {
    public static final SharedEmptyStore INSTANCE = new SharedEmptyStore();

    public SharedEmptyStore() {
        // The double cast drops the generic type of O〇0O8Oo so it fits the constructor's parameter
        // type.
        super((com.google.android.gms.internal.ads.O8O0o80_2<Object, com.google.android.gms.internal.ads.oou3007O_2<Object>>) (com.google.android.gms.internal.ads.O8O0o80_2) com.google.android.gms.internal.ads.O80ou3007u30070_2.O〇0O8Oo, 0);
    }
}
