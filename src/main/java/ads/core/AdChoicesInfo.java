package ads.core;

import android.os.IInterface;

/** The binder interface of a native ad's ad-choices content. */
public interface AdChoicesInfo extends IInterface {
}
