package app.coroutine

import app.base.BaseViewModel
import app.util.OO880_2

class AdViewModel : BaseViewModel() {
    @JvmField
    var adTask: OO880_2? = null
}
