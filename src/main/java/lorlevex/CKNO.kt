/*
 * Sets up process-wide services when the application starts, and uses the process lifecycle to
 * decide whether coming back to the foreground reopens GuideActivity. onCreate publishes the
 * context, registers ForegroundTracker, starts ads and observes ProcessLifecycleOwner. Only the
 * main process also starts Firebase, the config-loading job and the log writer. Every process then
 * migrates stored data, recopies assets after an update, creates notification channels and starts
 * DynamicTimeUtils checks. onStopState and onMoveToForeground share delayJob and launchPending: a
 * stop arms a three-second timer, and a start after it fires, with isRestored false, opens
 * GuideActivity from currentActivity.
 */
package lorlevex

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.strings.XorCodec
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.lightning.fast.speed.vpn.R
import directboot.LargeMessageListener
import app.cache.sync.DynamicConfigLoader
import app.cache.sync.DynamicTimeTask
import app.cache.sync.DynamicTimeUtils
import app.json.JsonConverter
import app.log.message.DefaultMessageFormatter
import app.log.output.PrinterSet
import app.log.stack.StackTraceFormatter
import app.log.thread.ThreadFormatter
import app.executor.LogcatTree
import app.foreground.ForegroundTracker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogConfig
import app.log.LogFacade
import app.log.LogWriter
import logplatform.LogPlatform
import timber.log.Timber
import app.prefs.SharedPrefs
import process.ProcessInfo
import app.stub.NoOpRpcBridge
import rules.RuleFiles
import lanmeto.GuideActivity
import sdfhh.CKNQ
import sdfhl.CKOJ
import settings.AppSettings
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * 应用程序入口，主要功能：
 * 1. 初始化通知渠道
 * 2. 注册 [ActivityTracker] 生命周期回调
 * 3. 利用 [ProcessLifecycleOwner] 追踪 App 的前后台
 * 4. 以及其他繁杂的功能
 */
class CKNO : Application(), LifecycleObserver {

    var resumeCount = 0

    /**
     * Timer started on each ON_STOP. It is cancelled and cleared on ON_START, so a return before
     * it completes leaves launchPending false.
     */
    var delayJob: Job? = null

    /**
     * Read by onMoveToForeground as the Intent context and as the caller of startActivity; this
     * class never assigns it.
     */
    var currentActivity: Activity? = null

    companion object {
        /**
         * The lint suppression is acceptable because the stored value is the application context,
         * which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        /**
         * Set true only when the ON_STOP timer completes; the next qualifying ON_START resets it,
         * so one stop yields at most one launch.
         */
        var launchPending = false

        /**
         * When true it blocks the foreground launch; this class only reads it.
         */
        var isRestored = false

        var isBackgroundResume = false

        var sha1_byte_size = false
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so the lateinit property is initialized before any later step of onCreate
        // runs.
        appContext = applicationContext
        registerActivityLifecycleCallbacks(ForegroundTracker(this))
        MobileAds.initialize(this) {}
        // ProcessLifecycleOwner reports ON_START and ON_STOP for the app as a whole rather than
        // per activity, and ON_STOP comes shortly after the last activity stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // This block runs only when the current process name equals the package name, so secondary
        // processes skip Firebase, config and logging setup.
        if (Utils.getApp().packageName == ProcessInfo.currentProcessName()) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            com.google.firebase.FirebaseApp.initializeApp(this)
            com.google.firebase.FirebaseApp.initializeApp(this)
            // Cancelling the held job before replacing it keeps one config-loading job referenced
            // at a time.
            DynamicConfigLoader.configHolder?.cancel()
            DynamicConfigLoader.configHolder =
                GlobalScope.launch { DynamicTimeTask(this@CKNO).loadAndUpdateConfig() }

            val newConfig = LogConfig.LogConfigBuilder().apply {
                level = Int.MAX_VALUE
                tag = XorCodec.decode("", "")
                includeThread = true
                includeStackTrace = true
                packagePrefix = null
                stackDepth = 2
                useFormatter = true
            }
            // 未设置的组件使用默认实现
            if (newConfig.jsonConverter == null) {
                newConfig.jsonConverter = JsonConverter(0)
            }
            if (newConfig.logFilter == null) {
                newConfig.logFilter = NoOpRpcBridge(0)
            }
            if (newConfig.threadNameProvider == null) {
                newConfig.threadNameProvider = ThreadFormatter()
            }
            if (newConfig.stackFormatter == null) {
                newConfig.stackFormatter = StackTraceFormatter()
            }
            if (newConfig.messageFormatter == null) {
                newConfig.messageFormatter = DefaultMessageFormatter()
            }
            if (newConfig.services == null) {
                // Copying into a new HashMap keeps later edits to the config's map from changing
                // the platform's own formatter map.
                newConfig.services = HashMap(LogPlatform.instance.objectFormatters())
            }
            val logConfig = LogConfig(newConfig)
            val printers = arrayOf(LogPlatform.instance.defaultPrinter())
            // Re-initialization only logs a warning and then replaces the writer; it does not
            // stop.
            if (LogFacade.initialized) {
                LogPlatform.instance.warn(XorCodec.decode("", ""))
            }
            LogFacade.initialized = true
            LogFacade.writer = LogWriter(logConfig, PrinterSet(*printers))
        }
        CKNQ::class
        CKOJ.app = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CKOJ.deviceContext.moveDatabaseFrom(this, XorCodec.decode("", ""))

            val originFile = RuleFiles.fileOf(XorCodec.decode("", ""), this)
            // An unreadable source skips the migration. The source is deleted only after the UTF-8
            // text is written, and a read or write failure throws out of onCreate.
            if (originFile.canRead()) {
                val targetFile = RuleFiles.fileOf(XorCodec.decode("", ""))
                val text = InputStreamReader(FileInputStream(originFile), Charsets.UTF_8).use { it.readText() }
                targetFile.writeText(text)
                originFile.delete()
            }
        }
        System.setProperty(XorCodec.decode("", ""), XorCodec.decode("", ""))
        val sink: Timber.Tree = LogcatTree()
        // Planting Forest itself is refused; this check fails first with its own message.
        require(sink !== Timber.Forest) { XorCodec.decode("", "") }
        Timber.plant(sink)
        // The listener starts only on API 24+, with the direct-boot setting on and the user
        // unlocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && AppSettings.directBootAware && CKOJ.userManager.isUserUnlocked) {
            LargeMessageListener.start()
        }
        AppSettings.publicStore.run {
            // 应用更新后重新复制 assets
            if ((get(XorCodec.decode("", "")) ?: -1L) != CKOJ.packageInfo.lastUpdateTime) {
                try {
                    assets.list(XorCodec.decode("", ""))!!.forEach { asset ->
                        assets.open("" + asset).use { input ->
                            File(CKOJ.deviceContext.noBackupFilesDir, asset).outputStream().use { output ->
                                input.copyTo(output)
                            }
                        }
                    }
                } catch (e: IOException) {
                    Timber.w(e)
                }
                put(XorCodec.decode("", ""), CKOJ.packageInfo.lastUpdateTime)
            }
        }
        // The VPN channel uses IMPORTANCE_MIN from API 28 and IMPORTANCE_LOW on API 26 and 27; the
        // other three are always LOW.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CKOJ.notificationManager.createNotificationChannels(listOf(
                NotificationChannel(XorCodec.decode("", ""),
                    CKOJ.app.getText(R.string.service_vpn), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        NotificationManager.IMPORTANCE_MIN
                    } else {
                        NotificationManager.IMPORTANCE_LOW
                    }),
                NotificationChannel(XorCodec.decode("", ""),
                    CKOJ.app.getText(R.string.service_proxy), NotificationManager.IMPORTANCE_LOW),
                NotificationChannel(XorCodec.decode("", ""),
                    CKOJ.app.getText(R.string.service_transproxy), NotificationManager.IMPORTANCE_LOW),
                NotificationChannel(XorCodec.decode("", ""),
                    CKOJ.app.getText(R.string.service_subscription), NotificationManager.IMPORTANCE_LOW)
            ))
            CKOJ.notificationManager.deleteNotificationChannel(XorCodec.decode("", ""))
        }
        DynamicTimeUtils.instance.apply {
            // Runs in every process on DynamicTimeUtils.scope, separately from the
            // main-process-only load above.
            DynamicTimeUtils.scope.launch {
                DynamicTimeTask().loadAndUpdateConfig()
            }
            startCheckCoroutine()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Example: stop at 0 s and start at 2 s, and the job is cancelled with no launch; start at
        // 5 s, and launchPending is already true, so GuideActivity opens.
        delayJob?.cancel()
        delayJob = null
        if (launchPending && !isRestored) {
            launchPending = false
            val intent = Intent(currentActivity, GuideActivity::class.java)
            intent.putExtra(SharedPrefs.prefKeyOne, true)
            currentActivity?.startActivity(intent)
            // These three flags are set only on the path that opens GuideActivity.
            SharedPrefs.flagA = true
            SharedPrefs.flagB = true
            SharedPrefs.flagC = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopState() {
        // After 3000 ms the flag is set and any open AdActivity and GuideActivity instances are
        // finished, so the foreground return shows a fresh GuideActivity.
        delayJob = GlobalScope.launch {
            launchPending = false
            // 延迟 3 秒
            delay(3000)
            launchPending = true
            ActivityUtils.finishActivity(AdActivity::class.java)
            ActivityUtils.finishActivity(GuideActivity::class.java)
        }
    }
}
