/*
 * Receives the binding and connection callbacks for the measurement service on behalf of an
 * UploadController. Each callback becomes a task handed to owner.O8〇oO8〇88.O8〇oO8〇88().〇O8O00oo〇,
 * so the follow-up work runs there rather than inside the callback. Every callback first asserts
 * that it is on the main thread. The connected flag and the service field are shared with those
 * tasks; both are volatile and are changed here only while holding this object's lock. A usable
 * binder leads to a SwitchTask, while failures clear that state and may unbind owner.connection.
 */
package app.upload;

import ads.core.SwitchTask;
import app.strings.XorCodec;
import app.util3.DispatchRunnable;
import com.google.android.gms.common.internal.Preconditions;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class ServiceLink implements ServiceConnection,
        com.google.android.gms.common.internal.O8u3007oO8u300788_2.O8u3007oO8u300788_3,
        com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2 {
    public volatile boolean connected;
    public volatile MeasurementServiceClient service;
    public final UploadController owner;

    public ServiceLink(UploadController uploadController) {
        this.owner = uploadController;
    }

    /**
     * Receives a ConnectionResult and passes it on to the measurement context only when one exists
     * and its Oo() check passes. It then resets the state and posts a ServiceConnectTask with 1,
     * which differs from the 0 that 〇o08o posts.
     */
    @Override
    public final void O800〇008O(app.availability.ConnectionResult connectionResult) {
        Preconditions.checkMainThread(XorCodec.decode("", ""));
        com.google.android.gms.measurement.internal.u3007O8_2 candidate = this.owner.O8〇oO8〇88.〇〇;
        com.google.android.gms.measurement.internal.u3007O8_2 measurementContext = null;
        if (candidate != null && candidate.Oo()) {
            measurementContext = candidate;
        }
        if (measurementContext != null) {
            measurementContext.〇〇.〇o0〇o0(XorCodec.decode("", ""), connectionResult);
        }
        synchronized (this) {
            this.connected = false;
            this.service = null;
        }
        this.owner.O8〇oO8〇88.O8〇oO8〇88().〇O8O00oo〇(new ServiceConnectTask(this, 1));
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Preconditions.checkMainThread(XorCodec.decode("", ""));
        synchronized (this) {
            ClientCallback analyticsService = null;
            // A null binder counts as not connected and is only reported, with no further
            // handling.
            if (iBinder == null) {
                this.connected = false;
                this.owner.O8〇oO8〇88.O〇〇〇o().Oo0.〇O8(XorCodec.decode("", ""));
            } else {
                try {
                    String interfaceDescriptor = iBinder.getInterfaceDescriptor();
                    // Only a binder whose descriptor matches the expected one is used. A local
                    // ClientCallback is taken directly; otherwise the binder is wrapped in a
                    // MeasurementServiceProxy.
                    if (XorCodec.decode("", "").equals(interfaceDescriptor)) {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface(XorCodec.decode("", ""));
                        if (queryLocalInterface instanceof ClientCallback) {
                            analyticsService = (ClientCallback) queryLocalInterface;
                        } else {
                            analyticsService = new MeasurementServiceProxy(iBinder);
                        }
                        this.owner.O8〇oO8〇88.O〇〇〇o().Oo.〇O8(XorCodec.decode("", ""));
                    } else {
                        this.owner.O8〇oO8〇88.O〇〇〇o().Oo0.〇o0〇o0(XorCodec.decode("", ""), interfaceDescriptor);
                    }
                } catch (RemoteException unused) {
                    this.owner.O8〇oO8〇88.O〇〇〇o().Oo0.〇O8(XorCodec.decode("", ""));
                }
                // No usable service came out of the checks above, so the connection is dropped. An
                // IllegalArgumentException from unbinding is swallowed so the callback still
                // completes.
                if (analyticsService == null) {
                    this.connected = false;
                    try {
                        app.platform.PlatformServiceRegistry platformServiceRegistry = app.platform.PlatformServiceRegistry.getInstance();
                        UploadController controller = this.owner;
                        platformServiceRegistry.unbindService(controller.O8〇oO8〇88.O8〇oO8〇88, controller.connection);
                    } catch (IllegalArgumentException unused2) {
                    }
                } else {
                    // The service that was found is handed on in a SwitchTask; this method does
                    // not assign the service field itself.
                    this.owner.O8〇oO8〇88.O8〇oO8〇88().〇O8O00oo〇(new SwitchTask(this, analyticsService));
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Preconditions.checkMainThread(XorCodec.decode("", ""));
        this.owner.O8〇oO8〇88.O〇〇〇o().O〇80Oo0O.〇O8(XorCodec.decode("", ""));
        this.owner.O8〇oO8〇88.O8〇oO8〇88().〇O8O00oo〇(new DispatchRunnable(this, componentName));
    }

    @Override
    public final void 〇o08o(int i) {
        Preconditions.checkMainThread(XorCodec.decode("", ""));
        this.owner.O8〇oO8〇88.O〇〇〇o().O〇80Oo0O.〇O8(XorCodec.decode("", ""));
        this.owner.O8〇oO8〇88.O8〇oO8〇88().〇O8O00oo〇(new ServiceConnectTask(this, 0));
    }

    @Override
    public final void 〇o〇0〇8(Bundle bundle) {
        Preconditions.checkMainThread(XorCodec.decode("", ""));
        synchronized (this) {
            try {
                // A null service makes checkNotNull throw, and that exception is not in the catch
                // below, so it leaves this callback.
                Preconditions.checkNotNull(this.service);
                ClientCallback analyticsService = (ClientCallback) this.service.o8o0();
                this.owner.O8〇oO8〇88.O8〇oO8〇88().〇O8O00oo〇(new SwitchTask(this, analyticsService));
            } catch (DeadObjectException | IllegalStateException unused) {
                this.service = null;
                this.connected = false;
            }
        }
    }
}
