package ads.core;

import android.os.IInterface;

/**
 * Interface definition for remote service communication
 */
public interface RemoteServiceInterface extends IInterface {
}
