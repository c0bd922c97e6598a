package ads.core;

import android.os.IInterface;

/** The binder interface carrying a native ad request's options to the adapter. */
public interface NativeOptions extends EventCallback {
}
