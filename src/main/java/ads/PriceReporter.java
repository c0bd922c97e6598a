/*
 * Implements a signal callback that turns the received long amount into a BigDecimal price and
 * reports it, with a fixed currency, to the purchase recorder held by the app-wide client holder
 * for the stored context. Each call looks the holder up afresh, builds the amount and currency,
 * then logs and records under crash-guard checks. Failures inside logging or recording go to the
 * guard instead of the caller. Every variant value reaches the same sequence of steps.
 */
package ads;

import android.content.Context;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.feature.ClientHolder;
import app.feature.PurchaseRecorder;
import safety.CrashGuard;
import settings.LogSettings;
import ads.signal.SignalCallback;
import ads.signal.SignalTimestamp;
import app.strings.XorCodec;

public final class PriceReporter implements SignalCallback {

    /**
     * Selects the branch in onSignalsReady: 0 takes the first case and any other value takes the
     * default.
     */
    public final int variant;

    /**
     * Used to find the shared client holder, so it must be non-null by the time signals arrive.
     */
    public final Context context;

    public PriceReporter(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final void onSignalsReady(SignalTimestamp signalTimestamp) {
        switch (this.variant) {
            case 0: {
                Context context = this.context;
                // Fails fast with an exception if the callback was built with a null context.
                Intrinsics.checkNotNull(context, XorCodec.decode("", ""));
                long value = signalTimestamp.timestampMillis;
                XorCodec.decode("", "");
                ClientHolder holder = ClientHolder.INSTANCE.get(context);
                // value is given in millionths of the currency unit
                BigDecimal amount = new BigDecimal(String.valueOf(value / 1000000.0d));
                // Currency.getInstance throws if the decoded code is unknown; this runs outside
                // the guarded block, so that failure reaches the caller.
                Currency currency = Currency.getInstance(XorCodec.decode("", ""));
                PurchaseRecorder recorder = holder.recorder;
                Objects.requireNonNull(recorder);
                // Recording is skipped entirely while the guard reports the recorder as disabled;
                // the outer catch also covers the repeated check and the inner handler.
                if (!CrashGuard.isDisabled(recorder)) {
                    try {
                        if (!CrashGuard.isDisabled(recorder)) {
                            try {
                                if (LogSettings.shouldWarn()) {
                                    Log.w(PurchaseRecorder.TAG, XorCodec.decode("", ""));
                                }
                                recorder.record(amount, currency, null, false);
                            } catch (Throwable e) {
                                CrashGuard.handleThrowable(e, recorder);
                            }
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(e, recorder);
                    }
                }
                return;
            }
            default: {
                Context context = this.context;
                Intrinsics.checkNotNull(context, XorCodec.decode("", ""));
                long value = signalTimestamp.timestampMillis;
                XorCodec.decode("", "");
                ClientHolder holder = ClientHolder.INSTANCE.get(context);
                // value is given in millionths of the currency unit
                BigDecimal amount = new BigDecimal(String.valueOf(value / 1000000.0d));
                Currency currency = Currency.getInstance(XorCodec.decode("", ""));
                PurchaseRecorder recorder = holder.recorder;
                Objects.requireNonNull(recorder);
                if (!CrashGuard.isDisabled(recorder)) {
                    try {
                        if (!CrashGuard.isDisabled(recorder)) {
                            try {
                                if (LogSettings.shouldWarn()) {
                                    Log.w(PurchaseRecorder.TAG, XorCodec.decode("", ""));
                                }
                                recorder.record(amount, currency, null, false);
                            } catch (Throwable e) {
                                CrashGuard.handleThrowable(e, recorder);
                            }
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(e, recorder);
                    }
                }
                return;
            }
        }
    }
}
