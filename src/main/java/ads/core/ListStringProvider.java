/*
 * As an IInterface, an implementation may be a local object or a binder proxy to another process.
 */
package ads.core;

import android.os.IInterface;
import java.util.List;

/** The binder interface of a remote source of a string (transaction 2) and a list of images (transaction 3). */
public interface ListStringProvider extends IInterface {
    String getString();

    List<NativeImageInterface> getList();
}
