/*
 * Declares the binder call that delivers one named event and its string value.
 */
package ads.core;

import android.os.IInterface;

/** The binder interface that is sent a named event with its value (transaction 1). */
public interface SignalsService extends IInterface {
    void sendEvent(String name, String value);
}
