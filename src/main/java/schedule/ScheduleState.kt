/*
 * Every read of scheduler builds a new, unstarted Thread, which enables event deactivation when it
 * runs. enabled starts false and is not changed in this file.
 */
package schedule

import com.facebook.appevents.eventdeactivation.EventDeactivationManager

/** Event deactivation of the Facebook SDK: whether it is on, and the thread that starts it. */
object ScheduleState {
    @JvmField
    var enabled = false

    val scheduler: Thread get() = Thread { EventDeactivationManager.enable() }
}
