/*
 * Binder listener receiving either a list of Uris or a text message, each able to throw
 * RemoteException.
 */
package ads.core;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

public interface UriCallback extends IInterface {
    void onUris(List<Uri> uris) throws android.os.RemoteException;

    void onMessage(String text) throws android.os.RemoteException;

}
