/*
 * Holds a thread-safe flag that starts false and a start() that delegates to
 * InAppPurchaseManager.startTracking(). @JvmField and @JvmStatic let Java reach both without going
 * through the object instance.
 */
package flags

import com.facebook.appevents.iap.InAppPurchaseManager
import java.util.concurrent.atomic.AtomicBoolean

/** Automatic in-app purchase logging of the Facebook SDK. */
object ThreadFlags {
    @JvmField
    val TAG: String = ThreadFlags::class.java.simpleName

    @JvmField
    val enabled = AtomicBoolean(false)

    /** Starts tracking purchases through the Facebook SDK. */
    @JvmStatic
    fun start() = InAppPurchaseManager.startTracking()
}
