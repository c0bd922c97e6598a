package dynamic

import app.base.BaseViewModel

/** View model of the server list. */
class DynamicViewModel : BaseViewModel()
