/*
 * Extends IInterface, so an implementation can be handed across a binder.
 */
package ads.core;

import android.os.IInterface;

/** The binder interface told of an event with its info (transaction 4). */
public interface EventCallback extends IInterface {
    void notifyEvent(ParcelableInfo errorInfo);
}
