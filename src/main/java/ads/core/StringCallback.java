/*
 * One-method binder interface; implementations receive each string in a separate call.
 */
package ads.core;

import android.os.IInterface;

/** The binder interface that is sent one string (transaction 1). */
public interface StringCallback extends IInterface {
    void sendString(String str);
}
