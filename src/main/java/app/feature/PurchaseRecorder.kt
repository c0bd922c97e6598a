/*
 * Forwards amount, currency and parameters unchanged to AppEventsLogger.logPurchase, through a
 * logger the recorder keeps for its whole life.
 */
package app.feature

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

/** Records purchases through the Facebook app-events logger. */
class PurchaseRecorder(private val logger: AppEventsLogger) {
    /** Logs a purchase; [implicit] tells a purchase that the SDK found by itself from one the app reports. */
    fun record(amount: BigDecimal, currency: Currency, parameters: Bundle?, implicit: Boolean) {
        logger.logPurchase(amount, currency, parameters)
    }

    companion object {
        const val TAG = "PurchaseRecorder"
    }
}
