/*
 * Server side of binder callbacks. handleTransaction dispatches on the transaction code, reads
 * arguments in the order the sender wrote them, and forwards them to the ServiceCallbackDispatcher
 * that this stub must be at runtime. Code 3 also stores the connection response on the client and
 * merges its config into the shared ConfigSingleton before the callback is delivered. Known codes
 * get a no-exception reply, and unknown codes return false.
 */
package app.account;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import ads.core.RemoteInterfaceStub;
import ads.core.ParcelUtils;
import app.service.ClientImpl;
import app.strings.StringDecoder;

public abstract class RemoteStub
        extends RemoteInterfaceStub
        implements RemoteServiceInterface {
    public RemoteStub() {
        super(
                StringDecoder.decode(
                        "",
                        ""
                )
        );
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                final int code2 = data.readInt();
                final IBinder binder = data.readStrongBinder();
                final Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ((ServiceCallbackDispatcher) this).deliverCallback(code2, binder, bundle);
                break;
            }
            case 2: {
                // The arguments are read and discarded, and Log.wtf records the call with a new
                // exception for its stack trace.
                data.readInt();
                ParcelUtils.readParcelable(data, Bundle.CREATOR);
                Log.wtf(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        new Exception()
                );
                break;
            }
            case 3: {
                final int code2 = data.readInt();
                final IBinder binder = data.readStrongBinder();
                final ConnectionResponse connectionInfo =
                        ParcelUtils.readParcelable(data, ConnectionResponse.CREATOR);
                final ServiceCallbackDispatcher dispatcher = (ServiceCallbackDispatcher) this;
                final com.google.android.gms.common.internal.O8u3007oO8u300788_2 clientImpl =
                        dispatcher.client;
                // Preconditions.checkNotNull throws NullPointerException when the client is null,
                // which stops the transaction before any state changes.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(
                        clientImpl,
                        StringDecoder.decode(
                                "",
                                ""
                        )
                );
                com.google.android.gms.common.internal.Preconditions.checkNotNull(connectionInfo);
                // The response is stored on the client before the callback runs.
                clientImpl.o〇0〇8o〇 = connectionInfo;
                if (clientImpl instanceof ClientImpl) {
                    final ConnectionParams connectionParams = connectionInfo.status;
                    final ConfigSingleton configSingleton = ConfigSingleton.getInstance();
                    ParcelFlags config = connectionParams == null ? null : connectionParams.config;
                    // Use the default when none was sent; otherwise keep the highest version.
                    synchronized (configSingleton) {
                        if (config == null) {
                            // A response without a config resets the stored value to the default,
                            // even if a newer version was stored.
                            config = ConfigSingleton.DEFAULT_CONFIG;
                            configSingleton.config = config;
                        } else {
                            final ParcelFlags current = configSingleton.config;
                            // For example, a stored version 3 is replaced by an incoming 5 but
                            // kept when 2 or 3 arrives. Binder calls can arrive on several
                            // threads, so the compare and set stay under the lock.
                            if (current == null || current.versionCode < config.versionCode) {
                                configSingleton.config = config;
                            }
                        }
                    }
                }
                // Only the response's extras reach the callback, and the config has already been
                // applied by this point.
                dispatcher.deliverCallback(code2, binder, connectionInfo.extras);
                break;
            }
            default:
                return false;
        }

        // This is written only for handled codes; unknown codes return false above without
        // touching reply.
        reply.writeNoException();
        return true;
    }
}
