package app.coroutine

import app.base.BaseViewModel
import app.binding.MainBaseBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class AdViewModel : BaseViewModel() {
    @JvmField
    var adTask: Job? = null

    /** Shows the result page's native ad once the engine has one (see [InitResultAdCoroutine]). */
    suspend fun loadNativeAd(binding: MainBaseBinding) = coroutineScope {
        InitResultAdCoroutine(this@AdViewModel, binding).invoke(this)
    }
}
