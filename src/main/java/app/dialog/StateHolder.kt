package app.dialog

import androidx.lifecycle.u3007O8O00oou3007_2
import app.base.BaseViewModel

class StateHolder : BaseViewModel() {
    init {
        u3007O8O00oou3007_2<Any>()
    }

    val state by lazy { u3007O8O00oou3007_2<Any>() }
}
