package app.info;

import app.aidl.AidlStub;
import app.aidl.RemoteService;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.widget.Oo_2;

import app.availability.BlockingServiceConnection;
import app.availability.PlayServicesAvailability;
import app.availability.StatusException;
import app.platform.PlatformServiceRegistry;
import app.strings.XorCodec;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

/**
 * Client for a bound ID service. Provides an API to get the ID as well as the limit ad
 * tracking flag.
 */
@ParametersAreNonnullByDefault
public class ServiceInfoClient {

    @GuardedBy("mAutoDisconnectTaskLock")
    public AutoDisconnectTask mAutoDisconnectTask;
    public final Object mAutoDisconnectTaskLock = new Object();
    @GuardedBy("this")
    public BlockingServiceConnection mServiceConnection;
    @GuardedBy("this")
    public RemoteService mService;
    @GuardedBy("this")
    public final Context mContext;
    @GuardedBy("this")
    public boolean mConnected;
    public final long mTimeoutMilliseconds;

    /**
     * Models the result of an ID service request.
     */
    public static final class IdInfo {

        /**
         * The ID.
         */
        public final String id;

        /**
         * Whether the Limit Ad Tracking is enabled or not.
         */
        public final boolean limitAdTracking;

        /**
         * Initialize an IdInfo object with the given ID and Limit Ad Tracking flag.
         */
        @Deprecated
        public IdInfo(String idfa, boolean limitAdTracking) {
            this.id = idfa;
            this.limitAdTracking = limitAdTracking;
        }

        /**
         * Get a loggable string representation of this IdInfo object.
         */
        @Override
        public String toString() {
            String idLen = String.valueOf(this.id);
            return new StringBuilder(7+idLen.length()
                ).append(XorCodec.decode("","")).append(idLen).append(XorCodec.decode("","")).append(this.limitAdTracking).toString();
        }
    }

    /**
     * @param context Context to be used to bind the ID service.
     * @param timeoutMilliseconds The time to wait for auto disconnect; not positive disables it.
     * @param useApplicationContext Whether to bind with the application context when there is one.
     * @param unused2 Not used.
     */
    public ServiceInfoClient(Context context, long timeoutMilliseconds, boolean useApplicationContext, boolean unused2) {
        Preconditions.checkNotNull(context);
        // Use app context from what we get.
        if (useApplicationContext) {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                context = appContext;
            }
        }
        this.mContext = context;
        this.mConnected = false;
        this.mTimeoutMilliseconds = timeoutMilliseconds;
    }

    /**
     * Get the ID info from the ID service.
     *
     * @param context Context to be used to bind the ID service.
     * @return ID info with the ID and the Limit Ad Tracking status.
     */
    public static IdInfo getAdvertisingIdInfo(Context context) throws IOException, StatusException {
        ServiceInfoClient connector = new ServiceInfoClient( context, -1L, true, false);
        try {
            // we're not getting info remotely
            boolean isInfoFromRemote = false;
            long loadStartTime = SystemClock.elapsedRealtime();
            connector.connect(isInfoFromRemote);
            IdInfo info = connector.getIdInfo(-1);
            // this is just to pass in time for this request
            long requestTime = SystemClock.elapsedRealtime() - loadStartTime;
            connector.reportUsage(info, true, 0.0f, requestTime, null);
            return info;
        } catch (Throwable usageSnapshotError) {
            connector.reportUsage(null, true, 0.0f, -1L, usageSnapshotError);
            throw usageSnapshotError;
        } finally {
            connector.disconnect();
        }
    }

    /**
     * Get whether the limit ad tracking option is enabled or not.
     *
     * @param context Context to be used to bind the ID service.
     * @return boolean indicating whether limit ad tracking is enabled.
     */
    public static boolean isLimitAdTrackingEnabled(Context context) throws IOException, StatusException {
        ServiceInfoClient connector = new ServiceInfoClient(context, -1L, false, false);
        boolean limitAdTracking;
        try {
            boolean isInfoFromRemote = false;
            connector.connect(isInfoFromRemote);
            Preconditions.checkNotMainThread(XorCodec.decode("",""));
            synchronized (connector) {
                if (!connector.mConnected) {
                    synchronized (connector.mAutoDisconnectTaskLock) {
                        AutoDisconnectTask task = connector.mAutoDisconnectTask;
                        if (!(task != null&&task.ready)) {
                            throw new IOException(XorCodec.decode("",""));
                        }
                    }
                    try {
                        connector.connect(false);
                    }
                    catch (Exception e) {
                        throw new IOException(XorCodec.decode("",""), e);
                    }
                    if (!connector.mConnected) {
                        throw new IOException(XorCodec.decode("",""));
                    }
                }
                Preconditions.checkNotNull(connector.mServiceConnection);
                Preconditions.checkNotNull(connector.mService);
                try {
                    limitAdTracking = connector.mService.isReady();
                } catch (RemoteException e) {
                    Log.i(XorCodec.decode("",""), XorCodec.decode("",""), e);
                    throw new IOException(XorCodec.decode("",""));
                }
            }
            connector.restartAutoDisconnectTask();
        } finally {
            connector.disconnect();
        }
        return limitAdTracking;
    }

    /**
     * @param ignored not used
     */
    public final IdInfo getIdInfo(final int ignored) throws IOException {
        Preconditions.checkNotMainThread(XorCodec.decode("",""));
        IdInfo info;
        synchronized (this) {
            if (!mConnected) {
                synchronized (mAutoDisconnectTaskLock) {
                    if (!(mAutoDisconnectTask != null&&mAutoDisconnectTask.ready)) {
                        throw new IOException(XorCodec.decode("",""));
                    }
                }
                try {
                    connect(false);
                }
                catch (Exception e) {
                    throw new IOException(XorCodec.decode("",""), e);
                }
                if (!mConnected) {
                    throw new IOException(XorCodec.decode("",""));
                }
            }
            Preconditions.checkNotNull(mServiceConnection);
            Preconditions.checkNotNull(mService);
            try {
                info = new IdInfo(mService.getName(), mService.setVerbose(true));
            } catch (RemoteException e) {
                Log.i(XorCodec.decode("",""), XorCodec.decode("",""), e);
                throw new IOException(XorCodec.decode("",""));
            }
        }
        restartAutoDisconnectTask();
        return info;
    }

    /**
     * Disconnects when this client is garbage collected.
     *
     * @throws Throwable if object resources could not be released properly.
     */
    @Override
    public final void finalize() throws Throwable {
        disconnect();
        super.finalize();
    }

    public final void restartAutoDisconnectTask() {
        synchronized (mAutoDisconnectTaskLock) {
            if (mAutoDisconnectTask != null) {
                mAutoDisconnectTask.latch.countDown();
                try {
                    mAutoDisconnectTask.join();
                } catch (InterruptedException e) {
                }
            }
            if (mTimeoutMilliseconds > 0) {
                mAutoDisconnectTask =  new AutoDisconnectTask(this, mTimeoutMilliseconds);
            }
        }
    }

    /**
     * Release the connection to the service. Future calls to this client will bind the service
     * again.
     */
    public final void disconnect() {
        Preconditions.checkNotMainThread(XorCodec.decode("",""));
        synchronized (this) {
            if (mContext == null || mServiceConnection == null) {
                return;
            }
            try {
                if (mConnected) {
                    PlatformServiceRegistry.getInstance().unbind(mContext, mServiceConnection);
                }
            } catch (Throwable th) {
                Log.i(XorCodec.decode("",""),XorCodec.decode("",""), th);
            }
            mConnected = false;
            mService = null;
            mServiceConnection = null;
        }
    }

    /**
     * Connect the client to the ID service. This allows getting ID info in the future from a
     * cached connection.
     *
     * <p>NOTE: You can optionally call this method at the beginning of your application lifecycle
     * in order to avoid a delay at the point where ID info is needed. With that said,
     * you should always call disconnect appropriately to avoid leaking service connections.
     *
     * @param selfIsInfoProvider When true, also restarts the timer that disconnects the
     * connection automatically after a given amount of time.
     * @throws IOException Signals that there was an error connecting to the service.
     * @throws StatusException Signals that there was a known error condition.
     */
    public final void connect(final boolean selfIsInfoProvider) throws IOException, StatusException {
        Preconditions.checkNotMainThread(XorCodec.decode("",""));
        synchronized (this) {
            if (mConnected) {
                disconnect();
            }
            Context context = mContext;
            try {
                context.getPackageManager().getPackageInfo(XorCodec.decode("",""), 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new StatusException(9);
            }
            int code = PlayServicesAvailability.instance.checkGooglePlayServicesAvailable(context, 12451000);
            if (code != 0&&code != 2) {
                throw new IOException(XorCodec.decode("",""));
            }
            BlockingServiceConnection connection = new BlockingServiceConnection();
            Intent intent = new Intent(XorCodec.decode("",""));
            intent.setPackage(XorCodec.decode("",""));
            final int flags = 1;
            boolean bound;
            try {
                bound = PlatformServiceRegistry.getInstance().bind( context, intent, connection, flags);
            } catch (Throwable err) {
                throw new IOException(err);
            }
            if (!bound) {
                throw new IOException(XorCodec.decode("",""));
            }
            mServiceConnection = connection;
            RemoteService service;
            try {
                IBinder binder = connection.getBinder(10000L,TimeUnit.MILLISECONDS);
                service = AidlStub.asInterface(binder);
            }
            catch (InterruptedException e) {
                throw new IOException(XorCodec.decode("",""));
            }
            catch (Throwable err) {
                throw new IOException(err);
            }
            mService = service;
            mConnected = true;
            if (selfIsInfoProvider) {
                restartAutoDisconnectTask();
            }
        }
    }

    public final boolean reportUsage( IdInfo info, final boolean b, float samplingRate, long successTimeMs, Throwable exception) {
        boolean randomSampleHit = !(Math.random()>0.0);
        if (!randomSampleHit) {
            return false;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(XorCodec.decode("","") ,XorCodec.decode("",""));
        if (info != null) {
            String valueLat = true != info.limitAdTracking ? XorCodec.decode("", "") : XorCodec.decode("", "");
            params.put(XorCodec.decode("",""), valueLat);
            if (info.id != null) {
                params.put(XorCodec.decode("","") ,Integer.toString(info.id.length()));
            }
        }
        if (exception != null) {
            params.put(XorCodec.decode("",""), exception.getClass().getName());
        }
        final String key = Oo_2.O8〇oO8〇88("", "", params, XorCodec.decode("","") ,"","");
        params.put(key, Long.toString(successTimeMs));
        new UsageReporter(params).start();
        return true;
    }
}
