/*
 * Connects to an install-referrer service over Binder and fetches the referrer details for this
 * app. startConnection checks the client's state, resolves one fixed service component, requires
 * the owning package's versionCode to be at least 80837300, and then binds. The listener hears the
 * outcome either at once or later from ReferrerServiceConnection's callbacks. The integer
 * connectionState is shared by all these paths: the connection callback sets it to 2,
 * endConnection sets it to 3, and failures reset it to 0. getInstallReferrer works only once
 * isReady holds, and it sends one Bundle that names this app's package.
 */
package app.installreferrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.List;

import app.ipc3.BundleService;
import app.layout.JsonUtils;
import app.strings.Strings;

public class ReferrerClientImpl extends InstallReferrerClient {

    public static final String logTag = Strings.getString( "", "" );

    /**
     * Holds the application context so the binding is not tied to the caller's Activity lifetime;
     * it is used for package queries, binding and unbinding.
     */
    public final Context appContext;

    /**
     * The state is 0 after construction or any failure, 2 once connected, and 3 after
     * endConnection; startConnection also rejects 1.
     */
    public int connectionState = 0;

    public static final String servicePackage = Strings.getString( "", "" );
    public static final String serviceName   = Strings.getString( "", "" );
    public static final String serviceAction = Strings.getString( "", "" );

    public BundleService referrerService;
    public ServiceConnection serviceConnection;

    public ReferrerClientImpl(Context context) {
        appContext = context.getApplicationContext();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        // A live connection is reported as OK again without binding a second time.
        if ( isReady() ) {
            JsonUtils.logVerbose(
                    logTag,
                    Strings.getString( "", "" ) );
            listener.onInstallReferrerSetupFinished( InstallReferrerResponse.OK );
            return;
        }
        if ( connectionState == 1 ) {
            JsonUtils.logWarning(
                    logTag,
                    Strings.getString( "", "" ) );
            listener.onInstallReferrerSetupFinished( InstallReferrerResponse.DEVELOPER_ERROR );
            return;
        }
        // After endConnection the state stays 3, so this instance cannot reconnect and every later
        // call ends here with DEVELOPER_ERROR.
        if ( connectionState == 3 ) {
            JsonUtils.logWarning(
                    logTag,
                    Strings.getString( "", "" ) );
            listener.onInstallReferrerSetupFinished( InstallReferrerResponse.DEVELOPER_ERROR );
            return;
        }

        JsonUtils.logVerbose( logTag, Strings.getString( "", "" ) );

        Intent intent = new Intent( serviceAction );
        intent.setComponent( new ComponentName( servicePackage, serviceName ) );

        // With an explicit component set, the query returns an entry only if that service is
        // installed; otherwise the listener gets FEATURE_NOT_SUPPORTED.
        List<ResolveInfo> resolveInfo = appContext.getPackageManager().queryIntentServices( intent, 0 );
        if ( resolveInfo == null || resolveInfo.isEmpty() || resolveInfo.get( 0 ).serviceInfo == null ) {
            connectionState = 0;
            JsonUtils.logVerbose( logTag, Strings.getString( "", "" ) );
            listener.onInstallReferrerSetupFinished( InstallReferrerResponse.FEATURE_NOT_SUPPORTED );
            return;
        }

        ServiceInfo serviceInfo = resolveInfo.get( 0 ).serviceInfo;
        String pkgName = serviceInfo.packageName;
        String className = serviceInfo.name;
        // The service must come from the expected package and be new enough
        boolean supportedVersion = false;
        // A different package or a missing class name leaves supportedVersion false. For example,
        // versionCode 80837299 fails and 80837300 passes.
        if ( servicePackage.equals( pkgName ) && className != null ) {
            PackageManager packageManager = appContext.getPackageManager();
            try {
                supportedVersion = packageManager.getPackageInfo( servicePackage, PackageManager.GET_META_DATA ).versionCode >= 80837300;
            }
            catch ( PackageManager.NameNotFoundException e ) {
                supportedVersion = false;
            }
        }
        if ( !supportedVersion ) {
            JsonUtils.logWarning(
                    logTag,
                    Strings.getString( "", "" ) );
            connectionState = 0;
            listener.onInstallReferrerSetupFinished( InstallReferrerResponse.FEATURE_NOT_SUPPORTED );
            return;
        }

        Intent serviceIntent = new Intent( intent );

        // The connection object carries the listener so the asynchronous callbacks report to the
        // same caller.
        serviceConnection = new ReferrerServiceConnection( listener );
        boolean bindResult = false;
        try {
            // BIND_AUTO_CREATE starts the service if needed. A true result only means binding
            // began; success reaches the listener later through onServiceConnected.
            bindResult = appContext.bindService( serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE );
        }
        catch ( SecurityException e ) {
            JsonUtils.logWarning(
                    logTag,
                    Strings.getString( "", "" ) );
            connectionState = 0;
            // A SecurityException from binding is reported as PERMISSION_ERROR.
            listener.onInstallReferrerSetupFinished( InstallReferrerResponse.PERMISSION_ERROR );
            return;
        }

        if ( bindResult ) {
            JsonUtils.logVerbose( logTag, Strings.getString( "", "" ) );
        }
        else {
            JsonUtils.logWarning( logTag, Strings.getString( "", "" ) );
            connectionState = 0;
            // A false result means the system could not bind, so the listener is told now.
            listener.onInstallReferrerSetupFinished( InstallReferrerResponse.SERVICE_UNAVAILABLE );
        }
    }

    @Override
    public void endConnection() {
        // The state changes first, so isReady turns false even when no connection was ever made.
        connectionState = 3;
        if ( serviceConnection != null ) {
            JsonUtils.logVerbose( logTag, Strings.getString( "", "" ) );
            appContext.unbindService( serviceConnection );
            // The connection is cleared so a second endConnection does not unbind again.
            serviceConnection = null;
        }
        referrerService = null;
    }

    public boolean isReady() {
        // All three must hold, so a null binder, which leaves the service null, still counts as
        // not ready.
        return connectionState == 2 && referrerService != null && serviceConnection != null;
    }

    @Override
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if ( !isReady() ) {
            // Calling before a successful setup throws instead of touching a null service.
            throw new IllegalStateException( Strings.getString( "", "" ) );
        }

        Bundle request = new Bundle();
        // The request carries only this app's package name under a fixed key, and the reply Bundle
        // is wrapped as ReferrerDetails.
        request.putString( Strings.getString( "", "" ), appContext.getPackageName() );
        try {
            return new ReferrerDetails( referrerService.exchangeBundle( request ) );
        }
        catch ( RemoteException e ) {
            JsonUtils.logWarning(
                    logTag,
                    Strings.getString( "", "" ) );
            // A failed remote call drops the state to 0, so the caller must connect again; the
            // exception is still rethrown.
            connectionState = 0;
            throw e;
        }
    }

    /**
     * Bridges binder callbacks into the client's fields and the caller's listener.
     */
    public final class ReferrerServiceConnection implements ServiceConnection {

        public final InstallReferrerStateListener listener;

        public ReferrerServiceConnection(InstallReferrerStateListener listener) {
            // A null listener is rejected here, inside startConnection, before any bind is
            // attempted.
            if ( listener == null ) {
                throw new RuntimeException( Strings.getString( "", "" ) );
            }
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            JsonUtils.logVerbose( Strings.getString( "", "" ), Strings.getString( "", "" ) );
            // Reading a static field of the stub makes sure the stub class is initialized
            int transactionCode = BundleService.BundleStub.TRANSACTION_CODE;
            BundleService connectedService;
            if ( service == null ) {
                connectedService = null;
            }
            else {
                // A binder in this process returns its own object; otherwise a BundleProxy wraps
                // the binder for cross-process calls.
                IInterface localInterface = service.queryLocalInterface( Strings.getString( "", "" ) );
                connectedService = localInterface instanceof BundleService
                        ? (BundleService) localInterface
                        : new BundleService.BundleStub.BundleProxy( service );
            }
            // The service and state are set before notifying, so the listener can call
            // getInstallReferrer from inside its OK callback.
            referrerService = connectedService;
            connectionState = 2;
            listener.onInstallReferrerSetupFinished( InstallReferrerResponse.OK );
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            JsonUtils.logWarning(
                    Strings.getString( "", "" ),
                    Strings.getString( "", "" ) );
            // serviceConnection is kept, so endConnection can still unbind it.
            referrerService = null;
            connectionState = 0;
            listener.onInstallReferrerServiceDisconnected();
        }

    }

}
