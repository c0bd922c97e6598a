/*
 * Single-method accessor returning an android.os.IInterface for binder use.
 */
package ads.core;

import android.os.IInterface;

// Hands out the remote interface of a part of a shown ad (its media content), as OnTransactStub's code 7 asks.
public interface InterfaceProvider {
    IInterface getInterface();
}
