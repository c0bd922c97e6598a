/*
 * Walks a list of ad detail beans from a given index and loads each entry through one of three SDK
 * paths, chosen by the bean's lig_hster value. The first non-null result goes to the caller's
 * callback. Each path gets a wrapping callback that calls loadAd again with index + 1 when it
 * receives null. The list is therefore tried as a fallback chain, one entry after another. Each
 * path builds its own context, request and loader, and no state is kept between calls.
 */
package ads

import adsapi.AdLoaderHandle
import adsapi.LoadRequest
import adsdk.AdListenerWrapper
import adsdk.AdManager
import ads.core.AdSizeParcel
import adsdk.AdapterCreator
import adsdk.CallbackWrapper
import adsdk.ClientHolder
import adsdk.EmptyLoader
import adsdk.EmptyLoaderWrapper
import adsdk.LoaderBuildTask
import adsdk.LoaderBuilder
import adsdk.ManagerBuildTask
import adsdk.ModeParcel
import adsdk.NativeListenerWrapper
import adsdk.NativeOptionsParcel
import adsdk.RequestParcelFactory
import android.content.Context
import android.os.RemoteException
import app.util3.AppLog
import com.google.firebase.analytics.FirebaseAnalytics
import dy.na.mic.bean.DynamicAdDetailBean
import functions.Function1
import java.util.Objects
import com.blankj.utilcode.util.Utils
import listeners.ServiceListener
import loader.AdLoadHelper
import app.prefs.SharedPrefs
import lorlevex.CKNO
import sdklog.SdkLog
import app.strings.XorCodec
import text.LanguageTagFormatter

object AdLoader {
    /**
     * Recursion ends once index leaves the list. For example, if both entries of a two-entry list
     * report null, loadAd runs at 0, 1 and 2, and the third call hands null to callback. A
     * negative index also ends at once, because getOrNull returns null for it.
     */
    fun loadAd(
        key: String,
        context: Context,
        list: List<DynamicAdDetailBean>,
        index: Int,
        callback: Function1<Any?, Unit>
    ) {
        val bigDataBean = list.getOrNull(index)
        if (bigDataBean == null) {
            callback.invoke(null)
            return
        }

        AppLog.debug(
            LanguageTagFormatter.format(key)
                .append(XorCodec.decode("", ""))
                .append(bigDataBean)
                .toString()
        )
        // Moves on to the next entry of the list when this one yields no result
        val nextCallback = object : Function1<Any?, Unit> {
            override fun invoke(p1: Any?) {
                if (p1 == null) {
                    AdLoader.loadAd(key, context, list, index + 1, callback)
                } else {
                    callback.invoke(p1)
                }
            }
        }
        // lig_hster is matched against three SharedPrefs constants, and any value equal to none of
        // them goes to the else branch.
        val dispatcher = bigDataBean.lig_hster
        when (dispatcher) {
            // This path builds a manager through ManagerBuildTask, sets mode 1 on it and registers
            // ContextLoadTask, wrapped with the ad unit id, as the load callback. The request is
            // created from the request data only after all three arguments pass their checks.
            SharedPrefs.prefKeyFourteen -> {
                val applicationContext = context.applicationContext
                val adUnitId = bigDataBean.lig_thful
                val requestBuilder = LoadRequest.Builder()
                val request = LoadRequest(requestBuilder)
                val loadCallback = ContextLoadTask(key, nextCallback, context)
                // Preconditions.checkNotNull throws if the value is null, so a missing context,
                // unit id or request stops the branch before any SDK call.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(
                    applicationContext,
                    XorCodec.decode("", "")
                )
                com.google.android.gms.common.internal.Preconditions.checkNotNull(adUnitId, XorCodec.decode("", ""))
                com.google.android.gms.common.internal.Preconditions.checkNotNull(request, XorCodec.decode("", ""))
                val requestData = request.data
                val adapterCreator = AdapterCreator()
                val requestFactory = RequestParcelFactory.INSTANCE
                try {
                    val adSize = AdSizeParcel()
                    val clientApi = ClientHolder.shared.clientApi
                    // requireNonNull throws NullPointerException if clientApi is null, and that
                    // exception is not caught by the RemoteException handler below.
                    Objects.requireNonNull(clientApi)
                    val manager = ManagerBuildTask(clientApi, applicationContext, adSize, adUnitId, adapterCreator, 1)
                        .buildManager(applicationContext, false) as AdManager?
                    val modeParcel = ModeParcel(1)
                    if (manager != null) {
                        manager.setMode(modeParcel)
                        manager.setLoadCallback(CallbackWrapper(loadCallback, adUnitId))
                        manager.loadAd(requestFactory.create(applicationContext, requestData))
                    }
                } catch (e: RemoteException) {
                    SdkLog.logCallFailed(XorCodec.decode("", ""), e)
                }
            }

            SharedPrefs.prefKeySixteen -> {
                // The analytics event is logged only when key equals prefKeyTwelve and the CKNO
                // flag is true. It is logged before the load starts, whatever the outcome.
                if (key == SharedPrefs.prefKeyTwelve && CKNO.sha1_byte_size) {
                    val message = XorCodec.decode("", "")
                    FirebaseAnalytics.getInstance(Utils.getApp()).logEvent(message, null)
                }
                val applicationContext = context.applicationContext
                val adUnitId = bigDataBean.lig_thful
                val requestBuilder = LoadRequest.Builder()
                // AdLoadHelper performs the load, and ContextRefreshTask receives nextCallback so
                // the chain can continue.
                AdLoadHelper.load(
                    applicationContext,
                    adUnitId,
                    LoadRequest(requestBuilder),
                    ContextRefreshTask(key, nextCallback, context)
                )
            }

            // This native path configures a LoaderBuilder step by step. Each setter has its own
            // try, so a failed step is logged and the remaining steps still run.
            SharedPrefs.prefKeyFifteen -> {
                if (key == SharedPrefs.prefKeyEleven && CKNO.sha1_byte_size) {
                    val message = XorCodec.decode("", "")
                    FirebaseAnalytics.getInstance(Utils.getApp()).logEvent(message, null)
                }
                val applicationContext = context.applicationContext
                val adUnitId = bigDataBean.lig_thful
                com.google.android.gms.common.internal.Preconditions.checkNotNull(
                    applicationContext,
                    XorCodec.decode("", "")
                )
                val clientApi = ClientHolder.shared.clientApi
                val adapterCreator = AdapterCreator()
                Objects.requireNonNull(clientApi)
                val loaderBuilder = LoaderBuildTask(clientApi, applicationContext, adUnitId, adapterCreator)
                    .buildLoader(applicationContext, false) as LoaderBuilder
                // ServiceListener and PageLoadTask both receive nextCallback, so either one can
                // advance or finish the chain.
                val serviceListener = ServiceListener(nextCallback, key, context)
                try {
                    loaderBuilder.addNativeListener(NativeListenerWrapper(serviceListener))
                } catch (e: RemoteException) {
                    SdkLog.logSetupFailed(XorCodec.decode("", ""), e)
                }
                val pageLoadTask = PageLoadTask(key, nextCallback)
                try {
                    loaderBuilder.setAdListener(AdListenerWrapper(pageLoadTask))
                } catch (e: RemoteException) {
                    SdkLog.logSetupFailed(XorCodec.decode("", ""), e)
                }
                // A key equal to prefKeyTen gives 1, prefKeyEleven gives 0, and any other key
                // gives 3.
                val placement =
                    if (key == SharedPrefs.prefKeyTen) 1 else (if (key == SharedPrefs.prefKeyEleven) 0 else 3)
                try {
                    loaderBuilder.setNativeOptions(NativeOptionsParcel(4, false, -1, false, placement, null, false, 0))
                } catch (e: RemoteException) {
                    SdkLog.logSetupFailed(XorCodec.decode("", ""), e)
                }
                // Falls back to an empty loader when building fails
                val adLoader = try {
                    AdLoaderHandle(applicationContext, loaderBuilder.build(), RequestParcelFactory.INSTANCE)
                } catch (e: RemoteException) {
                    SdkLog.logBuildFailed(XorCodec.decode("", ""), e)
                    val emptyLoader = EmptyLoader()
                    AdLoaderHandle(applicationContext, EmptyLoaderWrapper(emptyLoader), RequestParcelFactory.INSTANCE)
                }
                val requestBuilder = LoadRequest.Builder()
                // The load is issued on whichever handle was built, real or empty.
                adLoader.load(LoadRequest(requestBuilder))
            }

            else -> {
                // An unmatched dispatcher skips straight to the next entry without loading
                // anything.
                nextCallback.invoke(null)
            }
        }
    }
}
