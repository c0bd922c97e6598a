package ads.core;

import android.os.IInterface;

/** The binder interface of a tracker that the ad process hands to the client. */
public interface TrackerInterface extends IInterface {
}
