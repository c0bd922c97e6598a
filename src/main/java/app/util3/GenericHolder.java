/*
 * Generic subclass of u3007u3007088u3007OO_2 that adds no members of its own.
 */
package app.util3;

import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;

public final class GenericHolder<T> extends u3007u3007088u3007OO_2<T> {
}
