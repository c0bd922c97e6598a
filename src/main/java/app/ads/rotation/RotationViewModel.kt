/*
 * Holds splash state shared between the activity and its ad coroutine. stage is volatile, so a
 * write on one thread is seen by readers on another; the other flags are plain fields.
 */
package app.ads.rotation

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * State of the splash: [stage] 0 while the open ad loads, 1 when it is ready to show,
 * 2 when there is none, 3 when today's ad cap is reached; [finished] tells the splash to move on.
 */
class RotationViewModel : BaseViewModel() {
    @Volatile
    var stage = 0

    /** Started again from the background (hot start). */
    var loaded = false

    var isAdShowing = false

    val finished = MutableLiveData<Boolean>()

    val adPreloaded = MutableLiveData<Boolean>()
}
