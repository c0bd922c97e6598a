/*
 * Checks a package and certificate against a remote auth service loaded through DynamiteModule.
 * init must run first to store the application context. connect binds the service once, using a
 * volatile field and a lock, and verifyPackage connects, sends the request with the package
 * manager and turns each failure or a false answer into a result. The detailed text for a false
 * answer is deferred to a DigestReport.
 */
package app.availability;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import app.account.AbstractServiceStub;
import app.account.IAuthService;
import app.account.ValidatorProxy;
import ads.core.CallbackHolder;
import app.strings.XorCodec;

public final class SignatureChecker {
    static {
        new ExtraCertificate(AbstractCertificate.stringToBytes(XorCodec.decode("",
                "")));
        new ByteCertificate(AbstractCertificate.stringToBytes(XorCodec.decode("",
                "")));
    }

    public static final CachedCertificate primaryCertificate = new PrimaryCertificate(
            AbstractCertificate.stringToBytes(XorCodec.decode("",
            "")));
    public static final CachedCertificate secondaryCertificate = new SecondaryCertificate(
            AbstractCertificate.stringToBytes(XorCodec.decode("",
            "")));
    /**
     * volatile so the unlocked null check in connect sees a service published under the lock.
     */
    public static volatile IAuthService remoteService;
    public static Context appContext;
    public static final Object lock = new Object();

    /**
     * Only the first context is kept, as its application context; later calls log a warning and
     * change nothing.
     */
    public static synchronized void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        } else {
            Log.w(XorCodec.decode("", ""),
                    XorCodec.decode("", ""));
        }
    }

    /**
     * Returns at once when already bound; otherwise appContext must have been set by init.
     */
    public static void connect() throws DynamiteModule.O8u3007oO8u300788_2 {
        if (remoteService != null) {
            return;
        }
        com.google.android.gms.common.internal.Preconditions.checkNotNull(appContext);
        synchronized (lock) {
            // Checked again under the lock so that threads racing past the first check bind only
            // once.
            if (remoteService == null) {
                IBinder iBinder = DynamiteModule.〇o0〇o0(appContext,
                        DynamiteModule.〇o0〇o0, XorCodec.decode("", ""))
                        .〇O8(XorCodec.decode("", ""));
                int i = AbstractServiceStub.DEFAULT_VALUE;
                IAuthService authBinder;
                if (iBinder == null) {
                    authBinder = null;
                } else {
                    // A binder in the same process yields its local IAuthService; otherwise
                    // ValidatorProxy wraps the binder for remote calls.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface(XorCodec.decode("", ""));
                    if (queryLocalInterface instanceof IAuthService) {
                        authBinder = (IAuthService) queryLocalInterface;
                    } else {
                        authBinder = new ValidatorProxy(iBinder);
                    }
                }
                remoteService = authBinder;
            }
        }
    }

    /**
     * Returns a failure result when loading or the remote call fails, the shared success value
     * when checkAccess returns true, and otherwise a CallableFeature holding a DigestReport.
     */
    public static com.google.android.gms.common.u3007o0u3007o0_2 verifyPackage(String packageName, AbstractCertificate certificate, boolean allowTestKeys, boolean allowNonGoogle) {
        try {
            connect();
        } catch (DynamiteModule.O8u3007oO8u300788_2 dlNotFoundException) {
            Log.e(XorCodec.decode("", ""), XorCodec.decode("", ""), dlNotFoundException);
            // The message is the decoded prefix plus the exception message; String.valueOf turns a
            // null message into "null".
            String valueOf = String.valueOf(dlNotFoundException.getMessage());
            String prefix = XorCodec.decode("", "");
            return com.google.android.gms.common.u3007o0u3007o0_2.〇O8(valueOf.length() != 0 ?
                    prefix.concat(valueOf) :
                    new String(prefix), dlNotFoundException);
        }
        com.google.android.gms.common.internal.Preconditions.checkNotNull(appContext);
        com.google.android.gms.common.u3007O8_2 verifyRequest = new com.google.android.gms.common.u3007O8_2(packageName, certificate,
                allowTestKeys, allowNonGoogle);
        boolean isCheckPassed;
        try {
            isCheckPassed = remoteService.checkAccess(
                    verifyRequest,
                    new CallbackHolder<>(appContext.getPackageManager()));
        } catch (RemoteException remoteException) {
            Log.e(XorCodec.decode("", ""), XorCodec.decode("", ""), remoteException);
            return com.google.android.gms.common.u3007o0u3007o0_2.〇O8(XorCodec.decode("", ""), remoteException);
        }
        if (isCheckPassed) {
            return com.google.android.gms.common.u3007o0u3007o0_2.〇o0〇o0;
        } else {
            // Only allowTestKeys, the package name and the certificate go to the report;
            // allowNonGoogle is not passed.
            return new CallableFeature(new DigestReport(allowTestKeys, packageName, certificate));
        }
    }
}
