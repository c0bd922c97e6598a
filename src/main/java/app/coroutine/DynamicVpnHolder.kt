package app.coroutine

import app.holder.BaseHolder
import dy.na.mic.bean.DynamicVpnBean

class DynamicVpnHolder : BaseHolder<DynamicVpnBean>()
