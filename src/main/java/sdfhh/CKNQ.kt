/*
 * The home activity binds to the VPN service CKNV during view setup. Once bound, it registers a
 * status callback, and that callback moves each onMessage code onto the UI thread into onVpnState.
 * onVpnState maps the code to a State, ignores repeats and updates the connect button through
 * updateStatus. It uses userAction to tell answers to this screen's own taps apart from changes
 * made elsewhere. Connecting goes through VpnConnector, which asks for VPN consent via
 * vpnPermission when the system needs it and otherwise runs launchConnect. Flows from the view
 * model and the bus feed the server label, the status bundles and the guide text for as long as
 * the lifecycle scope runs.
 */
package sdfhh

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ads.DynamicAdLoader
import app.ads.home.ChangeVpnStatusSuspend
import app.ads.home.ClickHandler
import app.ads.home.CloseHomeAdAction
import app.ads.home.DynamicIpViewModel
import app.ads.home.GuideTextUpdater
import app.ads.home.LoadHomeAdAction
import app.ads.home.OnGuideDismiss
import app.ads.home.ShowHomeAdAction
import app.ads.home.StateChangeObserver
import app.ads.home.VpnBeanUpdateNoReconnect
import app.ads.home.VpnGuideView
import app.ads.home.jumpToServerList
import app.ads.home.mainVpnClick
import app.ads.home.showHomeAd
import app.ads.home.showVpnGuideDynamic
import app.base.BaseBindingActivity
import app.binding.HomeBaseBinding
import app.cache.sync.DynamicConfigLoader
import app.model.traffic.Callback
import app.model.traffic.StatusService
import app.model.traffic.TrafficStats
import app.prefs.SharedPrefs
import com.lightning.fast.speed.vpn.R
import dy.na.mic.bean.DynamicVpnBean
import dy.na.mic.utils.SharedFlowBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sdfhl.CKOJ
import sdfhm.CKNV
import sdfhm.RemoteStatusService
import util.JsonUtil

/**
 * The home screen: the connect button with the VPN's state and timer, the chosen server, the
 * first-run guide, the home native ad and the restricted-region check. It follows the VPN service
 * through its status binder and opens the server list and the result page.
 */
class CKNQ : BaseBindingActivity<HomeBaseBinding, DynamicIpViewModel>(), ServiceConnection {

    companion object {
        /** Stops waiting for the home native ad. */
        @JvmStatic
        fun closeHomeAd(host: CKNQ) {
            // Clearing the field matters as much as cancelling, because the home ad shower
            // launches a new job only while homeAdJob is null.
            host.homeAdJob?.cancel()
            host.homeAdJob = null
        }
    }

    /** The VPN service's state, in the order of its codes. */
    enum class State { Idle, Connecting, Connected, Stopping, Stopped }

    /** Shows the home native ad when asked. */
    fun interface HomeAdShower {
        fun show(state: Int)
    }

    class AdHolder {
        var homeAdShower: HomeAdShower? = null
    }

    val viewModel by viewModels<DynamicIpViewModel>()

    /** The VPN's state as last reported. */
    var target = State.Stopped

    /** Connect on return from the server list. */
    @JvmField
    var autoConnect = false

    /**
     * Non-null while a home ad job runs. The shower set in initViewModel starts a job only when
     * this is null, so repeated requests never stack jobs.
     */
    var homeAdJob: Job? = null

    val vpnController = VpnController()

    val vpnConnector = VpnConnector()

    private val adHolder = AdHolder()

    private var statusService: StatusService? = null

    /**
     * True only when bindService succeeded, so onDestroy unbinds only a binding that exists.
     * Unbinding a connection that was never bound throws IllegalArgumentException.
     */
    private var bound = false

    /** Set while a connect or disconnect started here waits for the service to answer. */
    private var userAction = false

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity is started. With consent it connects. On refusal it hides the ad, shows a toast
     * and sets the idle state as a user action.
     */
    private val vpnPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                launchConnect()
            } else {
                binding.setShowAd(false)
                Toast.makeText(this, R.string.vpn_permission_denied, Toast.LENGTH_SHORT).show()
                updateStatus(0, true)
            }
        }

    /**
     * Added to the service in onServiceConnected, and only onMessage is used. Calls can arrive on
     * a binder thread, so the state change is posted to the UI thread before any view is touched.
     */
    private val statusCallback = object : Callback.CallbackStub() {
        override fun onTick(time: Long) {
        }

        override fun onResult(time: Long, trafficStats: TrafficStats) {
        }

        override fun onMessage(code: Int, message: String?, detail: String?) {
            runOnUiThread { onVpnState(code) }
        }
    }

    inner class VpnController {
        var guideView: VpnGuideView? = null

        /** Takes [bean] as the server; with [reconnect] the VPN connects to it. */
        fun updateBean(bean: DynamicVpnBean, reconnect: Boolean) {
            viewModel.applyVpnBean(bean, reconnect)
        }
    }

    inner class VpnConnector {
        /** Connects to [bean], or to the current server: asks for the VPN permission first when needed. */
        fun connect(bean: DynamicVpnBean?, onStarted: (() -> Unit)?) {
            // The bean is applied first, so the chosen server is current before connecting.
            // onStarted runs as soon as the request is made, not once the VPN is up: when a
            // consent screen is shown, it runs before the user has answered.
            bean?.let { applyVpnBean(it) }
            val permission = CKOJ.prepare()
            if (permission != null) {
                vpnPermission.launch(permission)
            } else {
                launchConnect()
            }
            onStarted?.invoke()
        }
    }

    fun getAdHolder() = adHolder

    override fun getLayoutId() = R.layout.activity_main

    override fun createViewModel() = viewModel

    override fun initViewModel() {
        // A new server from ipLiveData only changes the label. One from vpnLiveData changes the
        // label and then connects to the new current server.
        viewModel.ipLiveData.value.observe(this) { bean -> bean?.let { showServer(it) } }
        viewModel.vpnLiveData.value.observe(this) { bean ->
            bean?.let {
                showServer(it)
                vpnConnector.connect(null, null)
            }
        }
        // The number tells the shared StateChangeObserver which source it serves: 0 for the bundle
        // LiveData, and 1 to 3 for the three bus keys.
        viewModel.bundleLiveData.value.observe(this, StateChangeObserver(this, 0))
        collectBus(SharedPrefs.prefKeySix, StateChangeObserver(this, 1))
        collectBus(SharedPrefs.prefKeySeven, StateChangeObserver(this, 2))
        collectBus(SharedPrefs.prefKeyEight, StateChangeObserver(this, 3))
        lifecycleScope.launch {
            SharedFlowBus.getFlow(SharedPrefs.prefKeyThree).collect { GuideTextUpdater(this@CKNQ).invoke(it.toString()) }
        }
        // Set here so that callers holding getAdHolder can ask for the home ad. At most one ad job
        // runs at a time.
        adHolder.homeAdShower = HomeAdShower {
            if (homeAdJob == null) homeAdJob = lifecycleScope.launch { showHomeAd(this@CKNQ, this) }
        }
    }

    override fun initView() {
        // The stored server is JSON in the prefs, and a read or parse failure gives null instead
        // of a crash. With no stored server, a random one is picked and saved, so the next start
        // finds it.
        val stored = runCatching {
            JsonUtil.fromJson<DynamicVpnBean?>(SharedPrefs.readFirstValue(), DynamicVpnBean::class.java)
        }.getOrNull()
        val server = stored ?: runCatching { DynamicConfigLoader.pickRandomVpnBean() }.getOrNull()
            ?.also { SharedPrefs.persistString(JsonUtil.toJson(it)) }
        server?.let { showServer(it) }
        // ClickHandler runs first, and then onConnectClick decides between connecting and
        // disconnecting.
        binding.root.findViewById<View>(R.id.imageView)?.setOnClickListener { view ->
            ClickHandler(this).onClick(view)
            onConnectClick()
        }
        binding.root.findViewById<View>(R.id.linearLayout)?.setOnClickListener { jumpToServerList(this) }
        binding.dividerView.setOnClickListener { OnGuideDismiss(this).invoke() }
        // 0 is the idle progress state, and onConnectClick treats 1 as a change already under way.
        binding.setProgressState(0)
        lifecycleScope.launch { showVpnGuideDynamic(this@CKNQ) }
        if (viewModel.isInRestrictedRegion()) {
            viewModel.showAlertDialog(this)
        }
        // BIND_AUTO_CREATE creates the service if it is not running. The VPN's state arrives
        // later, through onServiceConnected.
        bound = bindService(Intent(this, CKNV::class.java), this, Context.BIND_AUTO_CREATE)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground releases the ad loader held under that key and asks for
        // the home ad with state 1.
        DynamicAdLoader.release(SharedPrefs.prefKeyTen)
        ShowHomeAdAction(this).invoke(1)
    }

    override fun onPause() {
        super.onPause()
        CloseHomeAdAction(this).invoke()
    }

    override fun onDestroy() {
        // The listener is removed before unbinding, so the service stops calling back into a
        // destroyed activity.
        statusService?.removeListener(statusCallback)
        statusService = null
        if (bound) unbindService(this)
        bound = false
        super.onDestroy()
    }

    /** Takes [bean] as the current server without connecting. */
    fun applyVpnBean(bean: DynamicVpnBean) {
        VpnBeanUpdateNoReconnect(this).invoke(bean)
    }

    fun dismissGuide() {
        binding.lottieAnimation1.cancelAnimation()
        binding.setDarkMode(false)
    }

    /** Starts the VPN service with the current server. */
    fun startVpn() {
        CKOJ.startService()
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service == null) return
        // A binder from the same process is already a StatusService, and any other binder is
        // wrapped in a proxy. The current state is read at once, so the screen matches a VPN that
        // was already running.
        val status = service as? StatusService ?: StatusService.ServiceStub.ServiceProxy(service)
        statusService = status
        status.addListener(statusCallback)
        onVpnState(status.state)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        statusService = null
    }

    private fun onConnectClick() {
        // When Connected, a tap disconnects. With progress state 1 a change is under way, so the
        // tap is ignored. Any other state connects to the current server.
        when {
            target == State.Connected -> {
                userAction = true
                CKOJ.stopService()
            }
            binding.progressState == 1 -> Unit
            else -> vpnConnector.connect(null, null)
        }
    }

    private fun launchConnect() {
        // Marks the coming state changes as this screen's own before showing the connecting state.
        // mainVpnClick receives startVpn, which starts the service, and a hook that loads the home
        // ad.
        userAction = true
        updateStatus(1, true)
        lifecycleScope.launch {
            mainVpnClick(viewModel, { startVpn() }, { ad -> LoadHomeAdAction(this@CKNQ).invoke(ad) })
        }
    }

    private fun onVpnState(code: Int) {
        val previous = target
        // A code outside the enum's range maps to Stopped. Repeated codes return early, so two
        // CONNECTED messages post only one status bundle.
        target = State.values().getOrElse(code) { State.Stopped }
        if (target == previous) return
        // Codes not listed below only update target, and the Stopping check relies on that. A
        // status bundle is posted only for this screen's own connect, or for its own disconnect
        // seen passing through Stopping. After that, userAction is cleared.
        when (code) {
            RemoteStatusService.CONNECTING -> updateStatus(1, userAction)
            RemoteStatusService.CONNECTED -> {
                binding.setShowAd(false)
                updateStatus(2, userAction)
                if (userAction) viewModel.postStatusBundle(true)
                userAction = false
            }
            RemoteStatusService.STOPPED, RemoteStatusService.IDLE -> {
                binding.setShowAd(false)
                updateStatus(0, userAction)
                if (userAction && previous == State.Stopping) viewModel.postStatusBundle(false)
                userAction = false
            }
        }
    }

    private fun updateStatus(status: Int, fromUser: Boolean) {
        // Each call launches its own coroutine in the lifecycle scope, which is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch { ChangeVpnStatusSuspend(this@CKNQ, status, fromUser).run() }
    }

    private fun showServer(bean: DynamicVpnBean) {
        // A null country falls back to an empty string for the flag lookup. The best server is
        // labelled by its country alone, and any other server as country-city, for example
        // DE-Berlin.
        binding.imgMainFlag.setImageResource(DynamicConfigLoader.getCountryFlagRes(bean.dynamic_country ?: ""))
        binding.tvMainName.text = if (bean.dynamic_best == true) bean.dynamic_country else "${bean.dynamic_country}-${bean.dynamic_city}"
    }

    private fun collectBus(key: String, observer: StateChangeObserver) {
        lifecycleScope.launch {
            // Collection lasts until the lifecycle scope is cancelled on destroy.
            SharedFlowBus.getFlow(key).collect { observer.onChanged(it) }
        }
    }
}
