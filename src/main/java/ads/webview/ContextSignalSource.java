/*
 * A single method that maps a Context to an untyped signal object.
 */
package ads.webview;

import android.content.Context;

/** Gives the signal of a context: a Writable that the request's bundle is written with. */
public interface ContextSignalSource {
    Object get(Context context);
}
