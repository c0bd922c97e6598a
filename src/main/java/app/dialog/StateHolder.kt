/*
 * Holds a LiveData state that is created lazily on first access.
 */
package app.dialog

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class StateHolder : BaseViewModel() {
    init {
        MutableLiveData<Any>()
    }

    val state by lazy { MutableLiveData<Any>() }
}
