/*
 * Extends u3007O8_2 and implements SignInProtocol, passing 44, the supplied settings and the
 * listeners to the superclass. Its overrides supply a fixed sign-in flag, constant strings and a
 * constant number. They also return an extras Bundle that may gain the settings' 〇oO value, and
 * convert an IBinder into a ServiceProxy.
 */
package app.parcel;

import app.strings.XorCodec;

import app.signin.SignInProtocol;

import app.api.core.LegacyApiHelper.ConnectionListener;
import app.api.core.LegacyApiHelper.FailureListener;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.u3007O8_2;
import com.google.android.gms.common.internal.u3007Ooo_2;

public class SignInClient extends u3007O8_2
    implements SignInProtocol
{
    public final com.google.android.gms.common.internal.u3007Ooo_2 clientSettings;
    public final Bundle extras;
    public final boolean signInEnabled;
    public final Integer sessionId;

    public SignInClient(@RecentlyNonNull final Context context, @RecentlyNonNull final Looper looper, @RecentlyNonNull final com.google.android.gms.common.internal.u3007Ooo_2 clientSettings, @RecentlyNonNull final Bundle extras, @RecentlyNonNull final FailureListener failureListener, @RecentlyNonNull final ConnectionListener connectionListener) {
        super(context, looper, 44, clientSettings, failureListener, connectionListener);
        this.signInEnabled = true;
        this.clientSettings = clientSettings;
        this.extras = extras;
        // sessionId is copied from the settings once, at construction.
        this.sessionId = clientSettings.〇o〇0O〇0O;
    }

    @RecentlyNonNull
    @Override
    public final Bundle 〇O8O00oo〇() {
        final String clientPackageName = this.clientSettings.〇oO;
        // only added when the client's package differs from this app's
        if (!this.〇O8.getPackageName().equals(clientPackageName)) {
            // The same Bundle is changed and returned on each call, so a repeated call rewrites
            // the same key rather than adding entries.
            this.extras.putString(XorCodec.decode("", ""), this.clientSettings.〇oO);
        }
        return this.extras;
    }

    @RecentlyNonNull
    @Override
    public final String OoO08o() {
        return XorCodec.decode("", "");
    }

    @Override
    public final boolean O〇80Oo0O() {
        // Always true, since the constructor sets this final flag and nothing else assigns it.
        return this.signInEnabled;
    }

    @RecentlyNonNull
    @Override
    public final IInterface o0o8〇(@RecentlyNonNull final IBinder binder) {
        ServiceProxy serviceProxy;
        if (binder == null) {
            // A null binder gives a null result.
            serviceProxy = null;
        }
        else {
            final IInterface queryLocalInterface = binder.queryLocalInterface(XorCodec.decode("", ""));
            // An in-process object that already is a ServiceProxy is reused; otherwise the binder
            // is wrapped in a new ServiceProxy.
            serviceProxy = ((queryLocalInterface instanceof ServiceProxy) ? ((ServiceProxy)queryLocalInterface) : new ServiceProxy(binder));
        }
        return serviceProxy;
    }

    @RecentlyNonNull
    @Override
    public final String o〇0〇8o〇() {
        return XorCodec.decode("", "");
    }

    @Override
    public final int 〇O() {
        return 12451000;
    }
}
