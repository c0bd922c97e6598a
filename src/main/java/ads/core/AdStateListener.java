package ads.core;

import android.os.IInterface;

// A type of the ad request's object graph; its users only pass it around.
public interface AdStateListener extends IInterface {
}
