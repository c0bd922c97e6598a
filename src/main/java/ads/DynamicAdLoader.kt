/*
 * Keeps one preloaded ad per named slot, fetches new ones through AdLoader, and shows them either
 * through a Loader or AbstractRemoteClient target or as an inflated NativeAdView. Each
 * AdCacheEntry holds the last ad and its load time for one slot key. load() skips work while a
 * request is pending or a fresh ad is cached, and otherwise requests the slot's sorted list from
 * the config bean. Once an ad has been shown, showAd and showNativeAd clear that slot's entry and
 * can start the next load. release() reloads only while the network is connected.
 */
package ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.cache.sync.DynamicAdBeanType1
import app.cache.sync.DynamicAdBeanType3
import app.cache.sync.DynamicConfigLoader
import app.cache.sync.DynamicTimeUtils
import app.log.LogFacade
import app.prefs.SharedPrefs
import app.service2.AbstractRemoteClient
import app.strings.Strings
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.lightning.fast.speed.vpn.R
import ads.core.RemoteImageHolder
import assets.AssetReader
import dy.na.mic.bean.DynamicAdBean
import loader.Loader
import nativeads.NativeAdContent
import lorlevex.CKNO
import ui.BaseActivity
import util.AppSettings
import util.JsonUtil
import util.ListUtils
import util.NetworkState

object DynamicAdLoader {

    /**
     * Process-wide guard that showAd checks and then sets; while it is true, every later showAd
     * call returns without showing anything or running its callback.
     */
    object LoadingFlag { var active = false }

    /**
     * The constructor is private, so entries come only from the companion's lazy holders, which
     * gives one shared entry per slot key.
     */
    class AdCacheEntry private constructor(val key: String) {

        /**
         * Null means nothing is loaded, and the empty string marks a load refused by the limit
         * check; both count as "nothing cached".
         */
        var value: Any? = null

        /**
         * Millis of the last successful load. A value of 0 skips the one-hour expiry check, so a
         * cached ad with a zero timestamp never expires.
         */
        var timestamp: Long = 0L

        var loading = false

        /**
         * The loading flag is left untouched, so a pending request still finishes and its callback
         * can store a new ad after the reset.
         */
        fun reset() {
            value = null
            timestamp = 0L
        }

        /**
         * The default bean is built only when the caller passes none. Stored preference JSON is
         * tried first, and asset JSON is used if parsing throws or gives null. The retry call
         * passes the same bean on, so it is not read again.
         */
        fun load(context: Context = CKNO.appContext, retry: Int = 1, bean: DynamicAdBean = run {
            val type = DynamicAdBeanType3().type
            runCatching {
                JsonUtil.fromJson<DynamicAdBean>(SharedPrefs.getPreferences().getString(Strings.XorCodec.decode("", ""), "") ?: "", type) as DynamicAdBean
            }.getOrNull() ?: (JsonUtil.fromJson<DynamicAdBean>(AssetReader.read(Strings.XorCodec.decode("", "")), DynamicAdBeanType1().type) as DynamicAdBean)
        }) {
            val dataManager = DynamicTimeUtils
            // The check coroutine is started on every call, before any of the early returns.
            dataManager.startCheckCoroutine()

            if (loading) {
                LogFacade.debug(key + Strings.XorCodec.decode("", ""))
                return
            }
            // This is a snapshot, so it still holds the expired ad after reset() below.
            val cached = value
            if (cached != null && cached != "") {
                val ts = timestamp
                // Cached ads older than one hour are dropped and loaded again
                if (ts > 0 && System.currentTimeMillis() - ts > 3600000) {
                    LogFacade.debug(key + Strings.XorCodec.decode("", ""))
                    reset()
                } else {
                    LogFacade.debug(key + Strings.XorCodec.decode("", ""))
                    return
                }
            }
            // After an expiry reset this check is skipped, because the snapshot is still
            // non-empty, so the reload runs without consulting isLimitReached.
            if (cached == null || cached == "") {
                if (dataManager.isLimitReached()) {
                    LogFacade.debug(Strings.XorCodec.decode("", ""))
                    // Stores the empty marker, so the next call runs the limit check again rather
                    // than returning early.
                    value = ""
                    return
                }
            }
            // For these three slots the switch aborts before loading is set, so the entry stays
            // unchanged and a later call can try again.
            if (key == SharedPrefs.prefKeyThirteen || key == SharedPrefs.prefKeyTwelve || key == SharedPrefs.prefKeyTen) {
                if (DynamicConfigLoader.shouldUseLigSwitch()) {
                    LogFacade.error(Strings.XorCodec.decode("", "") + key + Strings.XorCodec.decode("", ""))
                    return
                }
            }

            // Set before the request so that overlapping calls for this entry return early.
            loading = true
            LogFacade.debug(key + Strings.XorCodec.decode("", ""))
            val adLoader = AdLoader
            // A null ad keeps any earlier value. Loading is cleared before the retry so the
            // recursive load is not blocked. Starting at retry 1, a failure loads with 2, and a
            // second failure stops because 2 < 2 is false, so there are at most two attempts.
            val onLoaded: (Any?) -> Unit = { ad ->
                val hasAd = ad != null
                LogFacade.debug(key + Strings.XorCodec.decode("", "") + hasAd)
                if (hasAd) {
                    value = ad
                    timestamp = System.currentTimeMillis()
                }
                loading = false
                // Only the prefKeyNine slot retries a failed load
                if (!hasAd && key == SharedPrefs.prefKeyNine && retry < 2) {
                    load(context, retry + 1, bean)
                }
            }
            // The slot key chooses the bean's list, which is sorted with AdDetailComparator before
            // the request.
            adLoader.loadAd(
                key,
                context,
                ListUtils.sortedWith(
                    when (key) {
                        SharedPrefs.prefKeyNine -> bean.lig_anth
                        SharedPrefs.prefKeyTwelve -> bean.lig_plum
                        SharedPrefs.prefKeyTen -> bean.lig_fari
                        SharedPrefs.prefKeyEleven -> bean.lig_fusia
                        SharedPrefs.prefKeyThirteen -> bean.lig_pulch
                        else -> AppSettings.defaultList
                    },
                    AdDetailComparator()
                ),
                0,
                CallbackAction(onLoaded),
            )
        }

        /**
         * Entries are created on first lookup. forSlot returns null for any other key, and callers
         * then skip the cache step.
         */
        companion object {
            val anthCache = lazy { AdCacheEntry(SharedPrefs.prefKeyNine) }
            val plumCache = lazy { AdCacheEntry(SharedPrefs.prefKeyTwelve) }
            val fariCache = lazy { AdCacheEntry(SharedPrefs.prefKeyTen) }
            val pulchCache = lazy { AdCacheEntry(SharedPrefs.prefKeyThirteen) }
            val fusiaCache = lazy { AdCacheEntry(SharedPrefs.prefKeyEleven) }

            fun forSlot(slot: String): AdCacheEntry? = when (slot) {
                SharedPrefs.prefKeyNine -> anthCache.value
                SharedPrefs.prefKeyTen -> fariCache.value
                SharedPrefs.prefKeyTwelve -> plumCache.value
                SharedPrefs.prefKeyThirteen -> pulchCache.value
                SharedPrefs.prefKeyEleven -> fusiaCache.value
                else -> null
            }
        }
    }

    fun showAd(slot: String, owner: BaseActivity, target: Any, reload: Boolean = false, callback: () -> Unit) {
        // Runs through UnitAction once the target reports its event: clears the slot, optionally
        // starts the next load, then calls the caller's callback.
        val onRefresh: () -> Unit = {
            AdCacheEntry.forSlot(slot)?.let {
                it.reset()
                if (reload) it.load()
            }
            callback()
        }

        // Nothing is shown unless the activity is resumed and no show is in progress; in that case
        // the callback is not called.
        if (LoadingFlag.active || owner.lifecycleRegistry.currentState != Lifecycle.State.RESUMED) {
            return
        }
        LoadingFlag.active = true

        val action = UnitAction(onRefresh)

        // Targets of any other type are not shown; the refresh and callback run at once.
        when (target) {
            is Loader -> {
                target.setAdEventListener(PageSessionTask(slot, action))
                target.show(owner)
            }
            is AbstractRemoteClient -> {
                // Under the switch, these two slots skip the remote client and go straight to the
                // refresh.
                if ((slot == SharedPrefs.prefKeyThirteen || slot == SharedPrefs.prefKeyTwelve) && DynamicConfigLoader.shouldUseLigSwitch()) {
                    LogFacade.error(Strings.XorCodec.decode("", ""))
                    action.produce()
                } else {
                    target.onStatusChanged(PageSessionTask(slot, action))
                    target.onActivityBound(owner)
                }
            }
            else -> action.produce()
        }
    }

    /**
     * May return the empty-string limit marker rather than an ad, and returns null for unknown
     * slots.
     */
    fun getAd(slot: String): Any? {
        return AdCacheEntry.forSlot(slot)?.value
    }

    fun showNativeAd(slot: String, frame: ViewGroup, ad: Any, reload: Boolean, callback: () -> Unit) {
        // Throws if the frame has no fl_ad view.
        val skeleton = frame.findViewById<View>(R.id.fl_ad)!!
        // Hides the placeholder and returns without calling the callback or touching the cache.
        if (slot == SharedPrefs.prefKeyTen && DynamicConfigLoader.shouldUseLigSwitch()) {
            LogFacade.debug(Strings.XorCodec.decode("", ""))
            skeleton.setVisibility(View.GONE)
            return
        }

        val staticAd: View? = frame.findViewById(R.id.img_dynamic_ad_frame)
        // An object that is not native ad content returns before any view changes, and the
        // callback is not called.
        val nativeAd = ad as? NativeAdContent ?: return

        if (staticAd != null) {
            staticAd.setVisibility(View.GONE)
        }

        val container = frame.findViewById<ViewGroup>(R.id.dynamic_ad_frame)
        if (container != null) {
            container.setVisibility(View.VISIBLE)
        }

        // The prefKeyTen slot uses the home layout and every other slot uses the result layout.
        // Passing the container as parent with attach false only supplies layout params.
        val adView = if (slot == SharedPrefs.prefKeyTen) {
            LayoutInflater.from(frame.getContext())
                .inflate(R.layout.layout_home_ad_dynamic, frame.findViewById(R.id.dynamic_ad_frame), false) as NativeAdView
        } else {
            LayoutInflater.from(frame.getContext())
                .inflate(R.layout.layout_result_ad_dynamic, frame.findViewById(R.id.dynamic_ad_frame), false) as NativeAdView
        }

        // Throws if the frame has no dynamic_ad_frame.
        container!!.removeAllViews()
        container.addView(adView)

        // Every asset view is optional: it is registered with the NativeAdView and filled only if
        // the layout contains it.
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        if (mediaView != null) {
            adView.setMediaView(mediaView)
            val mediaContent = nativeAd.mediaContent()
            if (mediaContent != null) {
                mediaView.setMediaContent(mediaContent)
                mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            }
        }

        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        if (headline != null) {
            adView.setHeadlineView(headline)
            headline.setText(nativeAd.headline())
        }

        val body = adView.findViewById<TextView>(R.id.ad_body)
        if (body != null) {
            adView.setBodyView(body)
            body.setText(nativeAd.body())
        }

        val cta = adView.findViewById<TextView>(R.id.ad_call_to_action)
        if (cta != null) {
            adView.setCallToActionView(cta)
            cta.setText(nativeAd.callToAction())
        }

        val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
        if (iconView != null) {
            adView.setIconView(iconView)
            val icon = nativeAd.icon()
            iconView.setImageDrawable((icon as RemoteImageHolder?)?.drawable)
        }

        // Called after the asset views are registered, so the Mobile Ads SDK binds clicks and
        // impressions to them.
        adView.setNativeAd(nativeAd)
        // Increments the counter on DynamicTimeUtils, the same object whose isLimitReached gates
        // loads.
        DynamicTimeUtils.incrementCounter()
        LogFacade.debug(slot + Strings.XorCodec.decode("", ""))
        // Clears the slot so the ad just shown is not handed out again.
        AdCacheEntry.forSlot(slot)?.let {
            it.reset()
            if (reload) it.load()
        }
        callback()
    }

    /**
     * Only starts a load; all of load()'s own early-return checks still apply.
     */
    fun release(slot: String) {
        if (NetworkState.isConnected()) {
            AdCacheEntry.forSlot(slot)?.load()
        }
    }

}
