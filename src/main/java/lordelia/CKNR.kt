/*
 * Shows a result screen after a VPN connection change. It reads a connected flag from the
 * launching intent and a stored server record as JSON, then fills the title, country flag and
 * country name. onDone sets the status text and icon, and initView calls it only if initViewModel
 * has already set resultListener. Each resume preloads one ad slot when online and, after a short
 * delay, logs an event and may start a native ad load. The back icon and back key both go through
 * disconnectAndExit.
 */
package lordelia

import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.DynamicAdLoader
import app.base.BaseBindingActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lightning.fast.speed.vpn.R
import app.cache.sync.DynamicConfigLoader
import app.binding.MainBaseBinding
import dy.na.mic.bean.DynamicVpnBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prefs.SharedPrefs
import app.coroutine.AdViewModel
import app.coroutine.Callback
import app.coroutine.DynamicVpnHolder
import app.strings.XorCodec
import util.JsonUtil
import util.NetworkState

class CKNR : BaseBindingActivity<MainBaseBinding, AdViewModel>(), Callback {

    /**
     * False when the intent has no extras; onDone uses it to choose between the two status texts
     * and icons.
     */
    private var connected = false
    private lateinit var dynamicVpnBean: DynamicVpnBean
    /**
     * Stays null until initViewModel assigns this activity, so a call through it before then does
     * nothing.
     */
    private var resultListener: Callback? = null
    /**
     * Replaced on every onResume.
     */
    private var loadJob: Job? = null

    override fun getLayoutId() = R.layout.activity_result_dynamic

    override fun createViewModel() = AdViewModel()

    override fun initView() {
        resultListener?.onDone()
        // Read in the delayed job in onResume to decide whether a native ad load starts.
        SharedPrefs.flagB = true
    }


    override fun initViewModel() {
        resultListener = this
        connected = intent.extras?.let {
            it.getBoolean(SharedPrefs.prefKeyTwo)
        } ?: false
        // Falls back to an empty bean when the stored JSON cannot be parsed
        dynamicVpnBean = runCatching {
            JsonUtil.fromJson<DynamicVpnBean>(SharedPrefs.readFirstValue(), DynamicVpnHolder().type)
        }.getOrDefault(DynamicVpnBean())
        binding.titleBar.imageBack.setOnClickListener { disconnectAndExit() }
        binding.titleBar.titleText.text = XorCodec.decode("", "")
        dynamicVpnBean.run {
            // A null country is passed as an empty string so the flag lookup always gets a
            // non-null key.
            val flagRes = DynamicConfigLoader.getCountryFlagRes(dynamic_country ?: "")
            binding.imageThird.setImageResource(flagRes)
            binding.textFirst.text = dynamic_country
        }
    }

    override fun onResume() {
        super.onResume()
        // The same slot key is used by disconnectAndExit to fetch and show a cached ad.
        val keyMaybe = SharedPrefs.prefKeyThirteen
        // When offline, preloading is skipped, but the delayed job below still runs.
        if (NetworkState.isConnected()) {
            DynamicAdLoader.AdCacheEntry.forSlot(keyMaybe)?.load()
        }

        loadJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            // Only continue if the screen is still in the foreground after the delay
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@launch
            Firebase.analytics.logEvent(XorCodec.decode("", ""), null)
            if (SharedPrefs.flagB) {
                val viewModel = createViewModel()
                val resultBinding = binding
                // Launched in the activity's lifecycle scope, so the load is cancelled when the
                // activity is destroyed.
                viewModel.adTask = lifecycleScope.launch { viewModel.loadNativeAd(resultBinding) }
            }

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed here; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            disconnectAndExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun disconnectAndExit() {
        Firebase.analytics.logEvent(XorCodec.decode("", ""), null)
        val adLoader = DynamicAdLoader
        val slotId = SharedPrefs.prefKeyThirteen
        val cache = adLoader.getAd(slotId)
        // With no cached ad the screen closes at once; otherwise it closes from the ad's
        // completion callback.
        if (cache == null) {
            finish()
            return
        }
        createViewModel()
        adLoader.showAd(slotId, this, cache) {
            finish()
        }
    }

     override fun onDone() {
        if (connected) {
            binding.textSecond.text = XorCodec.decode("", "")
            binding.imageFourth.setImageResource(R.drawable.ic_result_connect)
        } else {
            binding.textSecond.text = XorCodec.decode("", "")
            binding.imageFourth.setImageResource(R.drawable.ic_result_disconnect)
        }
    }

}
