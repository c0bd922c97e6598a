package ads.core;

import android.os.IInterface;

// The measurement API that the ads SDK serves over a binder (BundleCallbackStub dispatches its calls).
public interface BundleCallback extends IInterface {
}
