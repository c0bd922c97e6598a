package app.feature

import com.facebook.internal.u3007O8_2
import com.facebook.internal.u3007Ooo_2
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

class FeatureRegistrar : u3007O8_2.u3007Ooo_2 {
    override fun `〇Ooo`(host: FeatureHost) {
        u3007Ooo_2.`O8〇oO8〇88`(u3007Ooo_2.u3007Ooo_3.`O〇0O8Oo`, RunInitTask)
        u3007Ooo_2.`O8〇oO8〇88`(u3007Ooo_2.u3007Ooo_3.OoO08o, EnableFlag)
        u3007Ooo_2.`O8〇oO8〇88`(u3007Ooo_2.u3007Ooo_3.`O〇8O08OOo`, FetchConfig)
        u3007Ooo_2.`O8〇oO8〇88`(u3007Ooo_2.u3007Ooo_3.`〇80o`, StartScheduler)
        u3007Ooo_2.`O8〇oO8〇88`(u3007Ooo_2.u3007Ooo_3.`〇8〇〇00`, SetThreadFlag)
    }

    override fun `O8〇oO8〇88`() { /* 無需追加 */ }

    object RunInitTask : u3007Ooo_2.O8u3007oO8u300788_2 {
        override fun `O8〇oO8〇88`(z: Boolean) {
            if (z) {
                val enabled = CoreFlags.enabled
                if (!CrashGuard.isBlocked(CoreFlags::class.java)) {
                    try {
                        try {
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

    object FetchConfig : u3007Ooo_2.O8u3007oO8u300788_2 {
        override fun `O8〇oO8〇88`(z: Boolean) {
            if (z) {
                val entries = ConfigStore.entries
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

    object EnableFlag : u3007Ooo_2.O8u3007oO8u300788_2 {
        override fun `O8〇oO8〇88`(z: Boolean) {
            if (z) {
                val enabled = ToggleState.enabled
                if (!CrashGuard.isBlocked(ToggleState::class.java)) {
                    try {
                        ToggleState.enabled = true
                        ToggleState.worker.start()
                    } catch (e: Throwable) {
                        CrashGuard.report(e, ToggleState::class.java)
                    }
                }
            }
        }
    }

    object StartScheduler : u3007Ooo_2.O8u3007oO8u300788_2 {
        override fun `O8〇oO8〇88`(z: Boolean) {
            if (z) {
                val enabled = ScheduleState.enabled
                if (!CrashGuard.isBlocked(ScheduleState::class.java)) {
                    try {
                        ScheduleState.enabled = true
                        ScheduleState.scheduler.start()
                    } catch (e: Throwable) {
                        CrashGuard.report(e, ScheduleState::class.java)
                    }
                }
            }
        }
    }

    object SetThreadFlag : u3007Ooo_2.O8u3007oO8u300788_2 {
        override fun `O8〇oO8〇88`(z: Boolean) {
            if (z) {
                val tag = ThreadFlags.TAG
                if (!CrashGuard.isBlocked(ThreadFlags::class.java)) {
                    try {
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
