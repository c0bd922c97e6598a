/*
 * Binder interface: invoke takes a callback, options and flags, and returns a result.
 */
package ads.core;

import android.os.IInterface;

public interface AdInvoker extends IInterface {
    InvocationResult invoke(CallbackBinder callbackBinder, InvokeOptions options, int flags);
}
