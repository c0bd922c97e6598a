/*
 * Handles a connection-failure callback by ignoring the ConnectionResult's contents, passing a new
 * RuntimeException to the adapter's 〇8〇0.Oo and handing what that returns to the adapter type's
 * static O8〇oO8〇88.
 */
package ads.core;

import app.availability.ConnectionResult;
import strings.StringDecoder;

public final class ErrorReporter implements com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2 {
    public final com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 adapter;

    @Override // com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2
    public final void O800〇008O(ConnectionResult connectionResult) {
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(this.adapter.〇8〇0.Oo(new RuntimeException(StringDecoder.decode("", ""))));
    }

    public ErrorReporter(com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 adapter) {
        this.adapter = adapter;
    }
}
