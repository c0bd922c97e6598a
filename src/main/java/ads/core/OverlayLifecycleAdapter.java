/*
 * Maps three lifecycle callbacks onto one of two targets chosen by the constructor. Kind 0 holds a
 * SafeBooleanHolder whose delegate receives onResume2, onPause2 and onDestroy2. Kind 1 holds an ad
 * view that receives onResume, onPause and destroy. initialize resumes the target, start pauses it
 * and release destroys it. For kind 0, any delegate failure is wrapped and logged as a warning
 * rather than thrown. Kind 1 skips a null view but lets the view's own exceptions through.
 */
package ads.core;

import android.content.Context;

import java.util.Objects;

import ads.core.CallbackHolder;
import app.strings.XorCodec;
import app.util3.AppLog;

public final class OverlayLifecycleAdapter implements ContextLifecycle {
    public final int kind;
    public final Object target;

    public OverlayLifecycleAdapter(final SafeBooleanHolder value) {
        this.kind = 0;
        this.target = value;
    }

    public OverlayLifecycleAdapter(final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adView) {
        this.kind = 1;
        this.target = adView;
    }

    @Override
    public final void initialize(final Context context) {
        Object delegate2;
        switch (this.kind) {
            // Any kind other than 0 takes this branch, which with these constructors means only
            // kind 1.
            default:
                delegate2 = this.target;
                if (delegate2 != null) {
                    ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) delegate2).onResume();
                }
                break;
            case 0:
                try {
                    SafeBooleanHolder holder = (SafeBooleanHolder) this.target;
                    // A null holder throws NullPointerException, which the WrappedException catch
                    // does not stop.
                    Objects.requireNonNull(holder);
                    try {
                        holder.delegate.onResume2();
                    }
                    catch (final Throwable t) {
                        // Wrapping lets the single catch below log failures from either delegate
                        // call.
                        throw new WrappedException(t);
                    }
                    // If onResume2 failed, control has already jumped to the catch, so the context
                    // is not set.
                    if (context != null) {
                        SafeBooleanHolder contextHolder = (SafeBooleanHolder) this.target;
                        Objects.requireNonNull(contextHolder);
                        try {
                            // The context is handed over wrapped in a CallbackHolder.
                            contextHolder.delegate.setContext(new CallbackHolder<>(context));
                        }
                        catch (final Throwable t) {
                            throw new WrappedException(t);
                        }
                    }
                }
                catch (final WrappedException e) {
                    // Failures end here, and the lifecycle call returns normally after the
                    // warning.
                    AppLog.warnWithCaller(XorCodec.decode("", ""), e);
                }
                break;
        }
    }

    @Override
    public final void start(final Context context) {
        Object delegate2;
        // start pauses the target rather than resuming it.
        switch (this.kind) {
            default:
                delegate2 = this.target;
                if (delegate2 != null) {
                    ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) delegate2).onPause();
                }
                break;
            case 0:
                try {
                    SafeBooleanHolder holder = (SafeBooleanHolder) this.target;
                    Objects.requireNonNull(holder);
                    try {
                        holder.delegate.onPause2();
                    }
                    catch (final Throwable t) {
                        throw new WrappedException(t);
                    }
                }
                catch (final WrappedException e) {
                    AppLog.warnWithCaller(XorCodec.decode("", ""), e);
                }
                break;
        }
    }

    @Override
    public final void release(final Context context) {
        Object delegate2;
        // release destroys the target but keeps the reference, since target is final.
        switch (this.kind) {
            default:
                delegate2 = this.target;
                if (delegate2 != null) {
                    ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) delegate2).destroy();
                }
                break;
            case 0:
                try {
                    SafeBooleanHolder holder = (SafeBooleanHolder) this.target;
                    Objects.requireNonNull(holder);
                    try {
                        holder.delegate.onDestroy2();
                    }
                    catch (final Throwable t) {
                        throw new WrappedException(t);
                    }
                }
                catch (final WrappedException e) {
                    AppLog.warnWithCaller(XorCodec.decode("", ""), e);
                }
                break;
        }
    }
}
