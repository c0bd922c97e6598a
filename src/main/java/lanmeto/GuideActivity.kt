/*
 * Runs a startup screen that prepares ad slots, shows a cached ad when one is ready, and then
 * posts true to the view model's finished value, which the observer attached in initView reacts
 * to. initViewModel reads the launch flag, starts a remote data fetch and sends a background HTTP
 * request. startFlow picks the ad path from a limit check, and onResume, after a short delay, acts
 * on the view model's stage. Stage 1 shows a waiting ad from slot nine, while stages 2 and 3
 * finish directly.
 */
package lanmeto

import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.DynamicAdLoader
import app.base.BaseBindingActivity
import app.binding.ProgressBarBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lightning.fast.speed.vpn.R
import app.ads.home.StateChangeObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogFacade
import okhttp3.OkHttpClient
import okhttp3.Request
import app.prefs.SharedPrefs
import app.ads.rotation.AdvertisementPreloader
import app.ads.rotation.FirebaseDataFetcher
import app.ads.rotation.RotationOpenAdCoroutine
import app.ads.rotation.RotationViewModel
import strings.Strings
import app.cache.sync.CacheUpdateCallback
import app.cache.sync.DynamicTimeUtils

class GuideActivity : BaseBindingActivity<ProgressBarBinding, RotationViewModel>() {

    private var loadJob: kotlinx.coroutines.Job? = null
    private var observeJob: kotlinx.coroutines.Job? = null
    val viewModel by viewModels<RotationViewModel>()

    var loadingProgress = 0


    private var pendingState: Int = DEFAULT_STATE


    companion object {
        private const val DEFAULT_STATE = 0

        /**
         * When the limit is reached, only the preloader runs and stage becomes 3, so a later
         * onResume posts finished. Otherwise stage resets to 0, slot nine is released before its
         * load job starts, and the other four slots are released after it.
         */
        fun startFlow(activity: GuideActivity) {
            DynamicTimeUtils.startCheckCoroutine()
            if (DynamicTimeUtils.isLimitReached()) {
                LogFacade.debug(Strings.decode("", ""))
                activity.lifecycleScope.launch {
                    AdvertisementPreloader(activity).invoke()
                }
                activity.viewModel.stage = 3
                return
            }
            // Failures while preparing the ads are ignored
            runCatching {
                DynamicAdLoader.release(SharedPrefs.prefKeyNine)
                activity.viewModel.stage = 0
                activity.loadJob = activity.lifecycleScope.launch {
                    RotationOpenAdCoroutine(activity).loadAd()
                }
                DynamicAdLoader.release(SharedPrefs.prefKeyTen)
                DynamicAdLoader.release(SharedPrefs.prefKeyTwelve)
                DynamicAdLoader.release(SharedPrefs.prefKeyEleven)
                DynamicAdLoader.release(SharedPrefs.prefKeyThirteen)
            }
        }
    }

    /**
     * Shows the ad in slot nine without reloading it, and posts finished from the show callback,
     * which triggers the StateChangeObserver.
     */
    fun handleResult(ad: Any) {
        DynamicAdLoader.showAd(
            slot = SharedPrefs.prefKeyNine,
            owner = this@GuideActivity,
            target = ad,
            reload = false,
        ) {
            viewModel.finished.postValue(true)
        }
    }

    /**
     * Consumes the back key by returning true, so back cannot close this screen. Other keys return
     * false without calling the base handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun initView() {
        viewModel.finished.observe(this, StateChangeObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // 延迟300ms后确认界面仍处于RESUMED状态
            delay(300L)
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // If slot nine has no cache entry or its value is null, nothing is shown here.
                if (viewModel.stage == 1) {
                    val cached = DynamicAdLoader.AdCacheEntry.forSlot(SharedPrefs.prefKeyNine)?.value
                    if (cached != null) {
                        handleResult(cached)
                    }
                }
                if (viewModel.stage == 2 || viewModel.stage == 3) {
                    viewModel.finished.postValue(true)
                }
                // Clearing the flag after logging sends the event once for each time initViewModel
                // sets it.
                if (SharedPrefs.isEnabled) {
                    val eventName = Strings.decode("", "")
                    Firebase.analytics.logEvent(eventName, null)
                    SharedPrefs.isEnabled = false
                }
            }
        }
    }

    /**
     * Returns the delegate's instance, so the base class and this activity share one stage and
     * finished value.
     */
    override fun createViewModel(): RotationViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guide_dynamic
    }

    override fun initViewModel() {
        // When the extra is missing, loaded is false.
        createViewModel().loaded =
            intent.getBooleanExtra(SharedPrefs.prefKeyOne, false)
        // The fetch receives the launching coroutine's scope and is tied to lifecycleScope, so it
        // is cancelled when the activity is destroyed.
        observeJob = lifecycleScope.launch {
            FirebaseDataFetcher(this@GuideActivity).load(this)
        }
        SharedPrefs.isEnabled = true
        // The call is enqueued, so its result arrives asynchronously in CacheUpdateCallback and
        // does not hold up the screen.
        lifecycleScope.launch(Dispatchers.IO) {
            val url = Strings.decode("", "")
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(url)
                .build()
            client.newCall(request).enqueue(CacheUpdateCallback())
        }
    }
}
