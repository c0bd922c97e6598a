package ads.core;

import android.os.IInterface;

/** The binder interface that receives the result of a bidding-signals request. */
public interface ResultListener4 extends IInterface {
}
