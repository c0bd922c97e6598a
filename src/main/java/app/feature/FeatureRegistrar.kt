/*
 * Responds to a successful app-settings fetch by asking FeatureManager about five features, each
 * paired with a callback object that does nothing unless told the feature is enabled. Each
 * callback reads one static value and asks CrashGuard whether its guarded class is blocked. If it
 * is not, the callback starts or queues its work inside a try block that hands any Throwable to
 * CrashGuard for that same class. The callbacks keep no state of their own and do not depend on
 * each other.
 */
package app.feature

import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import app.text3.ConfigKeys
import app.text3.ConfigStore
import core.CoreFlags
import core.CoreTasks
import flags.ThreadFlags
import safety.CrashGuard
import schedule.ScheduleState
import sdk.Sdk
import settings.Dispatcher
import settings.FeatureHost
import toggle.ToggleState

class FeatureRegistrar : FetchedAppSettingsManager.FetchedAppSettingsCallback {
    override fun onSuccess(host: FeatureHost?) {
        // Pairings do not follow the names: RestrictiveDataFiltering enables ToggleState,
        // PrivacyProtection posts the ConfigStore task, EventDeactivation starts the scheduler and
        // IapLogging sets ThreadFlags.
        FeatureManager.checkFeature(FeatureManager.Feature.AAM, RunInitTask)
        FeatureManager.checkFeature(FeatureManager.Feature.RestrictiveDataFiltering, EnableFlag)
        FeatureManager.checkFeature(FeatureManager.Feature.PrivacyProtection, FetchConfig)
        FeatureManager.checkFeature(FeatureManager.Feature.EventDeactivation, StartScheduler)
        FeatureManager.checkFeature(FeatureManager.Feature.IapLogging, SetThreadFlag)
    }

    /**
     * A failed fetch checks no features, so none of the callbacks below can run from this path.
     */
    override fun onError() { /* 無需追加 */ }

    object RunInitTask : FeatureManager.Callback {
        override fun onCompleted(z: Boolean) {
            if (z) {
                val enabled = CoreFlags.enabled
                if (!CrashGuard.isBlocked(CoreFlags::class.java)) {
                    try {
                        try {
                            // Any Exception from getting the executor or queuing CoreTasks.TASK
                            // stops at the inner catch, which only reads two values, so just
                            // non-Exception throwables such as Errors reach CrashGuard.report.
                            Sdk.executor().execute(CoreTasks.TASK)
                        } catch (e: Exception) {
                            val tag = Dispatcher.TAG
                            val behaviors = Sdk.behaviors
                        }
                    } catch (e: Throwable) {
                        CrashGuard.report(e, CoreFlags::class.java)
                    }
                }
            }
        }
    }

    object FetchConfig : FeatureManager.Callback {
        override fun onCompleted(z: Boolean) {
            if (z) {
                val entries = ConfigStore.entries
                // The class passed to isBlocked is the same one reported in the catch, keeping
                // each callback's guard keyed to one class.
                if (!CrashGuard.isBlocked(ConfigStore::class.java)) {
                    try {
                        Dispatcher.post(ConfigKeys.TASK)
                    } catch (e: Throwable) {
                        CrashGuard.report(e, ConfigStore::class.java)
                    }
                }
            }
        }
    }

    object EnableFlag : FeatureManager.Callback {
        override fun onCompleted(z: Boolean) {
            if (z) {
                val enabled = ToggleState.enabled
                if (!CrashGuard.isBlocked(ToggleState::class.java)) {
                    try {
                        // The flag is set before the worker starts, so a throwing start leaves it
                        // true while the error goes to CrashGuard.
                        ToggleState.enabled = true
                        ToggleState.worker.start()
                    } catch (e: Throwable) {
                        CrashGuard.report(e, ToggleState::class.java)
                    }
                }
            }
        }
    }

    object StartScheduler : FeatureManager.Callback {
        override fun onCompleted(z: Boolean) {
            if (z) {
                val enabled = ScheduleState.enabled
                if (!CrashGuard.isBlocked(ScheduleState::class.java)) {
                    try {
                        // Same order as EnableFlag: the flag is raised first, then the scheduler
                        // is started, so a failing start leaves the flag set.
                        ScheduleState.enabled = true
                        ScheduleState.scheduler.start()
                    } catch (e: Throwable) {
                        CrashGuard.report(e, ScheduleState::class.java)
                    }
                }
            }
        }
    }

    object SetThreadFlag : FeatureManager.Callback {
        override fun onCompleted(z: Boolean) {
            if (z) {
                val tag = ThreadFlags.TAG
                if (!CrashGuard.isBlocked(ThreadFlags::class.java)) {
                    try {
                        // As in the other callbacks, the flag is set before start(), so it stays
                        // set if start() throws.
                        ThreadFlags.enabled.set(true)
                        ThreadFlags.start()
                    } catch (e: Throwable) {
                        CrashGuard.report(e, ThreadFlags::class.java)
                    }
                }
            }
        }
    }
}
