/*
 * Maps the native-listener, ad-listener and options setters onto the remote builder's storage
 * factory, listener and policy calls, and build returns its SessionBase loader.
 */
package adsdk

import ads.core.ServiceCallback4
import ads.core.SessionBase
import android.os.RemoteException

/** Builds a native ad loader through the client API's loader builder. */
class LoaderBuilder(private val builder: ServiceCallback4) {
    @Throws(RemoteException::class)
    fun addNativeListener(listener: NativeListenerWrapper) = builder.setStorageFactory(listener)

    @Throws(RemoteException::class)
    fun setAdListener(listener: AdListenerWrapper) = builder.setListener(listener)

    @Throws(RemoteException::class)
    fun setNativeOptions(options: NativeOptionsParcel) = builder.setPolicy(options)

    /**
     * Every call here goes to the remote builder and can throw RemoteException.
     */
    @Throws(RemoteException::class)
    fun build(): SessionBase = builder.build()
}
