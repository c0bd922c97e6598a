/*
 * Binder-capable callback that receives one response object per onResponse call.
 */
package ads.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.u30078u3007u300700_2;

public interface AdResponseCallback extends IInterface {
    void onResponse(u30078u3007u300700_2 response);
}
