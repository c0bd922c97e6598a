package app.account;

import android.app.PendingIntent;
import android.os.Bundle;

import app.availability.ConnectionResult;
import app.strings.StringDecoder;

public abstract class ResultCallback extends ListenerHolder {

    public final com.google.android.gms.common.internal.O8u3007oO8u300788_2 client2;

    public final int statusCode;

    /**
     * Optional data; may carry a {@link PendingIntent} for the result.
     */
    public final Bundle extras;

    /**
     * @param statusCode The result code.
     * @param extras Optional data.
     */
    public ResultCallback(
            final com.google.android.gms.common.internal.O8u3007oO8u300788_2 client2,
            final int statusCode,
            final Bundle extras) {
        super(client2, Boolean.TRUE);
        this.client2 = client2;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    @Override
    public final void notifyListener(Object isSuccess) {
        if (statusCode == 0) {
            if (!hasResolution()) {
                // A success code that was not handled is reported with code 8.
                client2.〇80o(
                        1,
                        null
                );
                onResult(new ConnectionResult(
                        8,
                        null
                ));
            }
        } else {
            client2.〇80o(1, null);
            PendingIntent resolution = null;
            if (extras != null) {
                resolution = extras.getParcelable(
                        StringDecoder.decode(
                                "",
                                ""
                        )
                );
            }
            onResult(new ConnectionResult(statusCode, resolution));
        }
    }

    @Override
    public final void deliver() {
    }

    public abstract boolean hasResolution();

    /**
     * @param connectionResult The result, with the status code and optional pending intent.
     */
    public abstract void onResult(ConnectionResult connectionResult);
}
