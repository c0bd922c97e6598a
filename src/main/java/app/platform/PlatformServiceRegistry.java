/*
 * Process-wide singleton that routes service binding through one place. bind fills in the caller's
 * class name and the tracking flag, then delegates to bindService, which picks the platform
 * overload. unbind delegates in the same way. getInstance and instance return the same object.
 */
package app.platform;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import java.util.concurrent.Executor;

/** Binds and unbinds services for the app's clients, in one place. */
public final class PlatformServiceRegistry {
    private static final PlatformServiceRegistry INSTANCE = new PlatformServiceRegistry();

    private PlatformServiceRegistry() {
    }

    public static PlatformServiceRegistry getInstance() {
        return INSTANCE;
    }

    public static PlatformServiceRegistry instance() {
        return INSTANCE;
    }

    public boolean bind(Context context, Intent intent, ServiceConnection connection, int flags) {
        // The calling name is the runtime class of the context, for example an activity subclass.
        // No executor is passed, so the plain overload is used.
        return bindService(context, context.getClass().getName(), intent, connection, flags, true, null);
    }

    /** Binds the service, on the given executor where the platform takes one. */
    public boolean bindService(Context context, String callingName, Intent intent, ServiceConnection connection,
            int flags, boolean track, Executor executor) {
        // The executor overload of Context.bindService exists from API 29. Below that level, or
        // with no executor, the connection callbacks arrive through the plain overload on the
        // platform's default callback thread.
        if (executor != null && Build.VERSION.SDK_INT >= 29) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    public void unbind(Context context, ServiceConnection connection) {
        unbindService(context, connection);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        // The platform throws IllegalArgumentException when the connection is not currently bound.
        context.unbindService(connection);
    }
}
