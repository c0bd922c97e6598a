package ads.core;

import android.os.IInterface;

/** The binder interface handed out by a remote creator; callers only pass it on. */
public interface ServiceContract extends IInterface {
}
