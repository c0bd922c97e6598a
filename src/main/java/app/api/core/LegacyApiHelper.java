/*
 * Deprecated holder for two listener interfaces that extend ConnectionCallbacks and
 * SignInResultListener without adding any members.
 */
package app.api.core;

import java.util.Collections;
import java.util.WeakHashMap;

import app.api.client.ConnectionCallbacks;
import app.api.client.SignInResultListener;
import app.strings.XorCodec;

@Deprecated
public abstract class LegacyApiHelper {

    static {
        XorCodec.decode("", "");
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated
    public interface FailureListener extends ConnectionCallbacks {
    }

    @Deprecated
    public interface ConnectionListener extends SignInResultListener {
    }
}
