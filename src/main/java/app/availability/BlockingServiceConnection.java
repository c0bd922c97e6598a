/*
 * Hands a service binder from the connection callback to one waiting caller. onServiceConnected
 * queues each binder it receives, and getBinder, called once off the main thread, blocks until a
 * binder arrives or the timeout runs out.
 */
package app.availability;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.strings.XorCodec;

public class BlockingServiceConnection implements ServiceConnection {
    /**
     * Set before the wait begins, so a second getBinder call throws IllegalStateException even
     * when the first one timed out.
     */
    public boolean consumed = false;

    public final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

    public IBinder getBinder(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread(XorCodec.decode("", ""));
        if (consumed) {
            throw new IllegalStateException(XorCodec.decode("", ""));
        }
        consumed = true;
        IBinder binder = binders.poll(timeout, unit);
        // poll returns null when the timeout expires while the queue is still empty, and that
        // becomes a TimeoutException.
        if (binder == null) {
            throw new TimeoutException(XorCodec.decode("", ""));
        } else {
            return binder;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        binders.add(service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
