package app.cache.sync

import com.google.gson.reflect.TypeToken
import dy.na.mic.bean.DynamicAdBean

/** Gson type of the ad-slot config stored from remote config. */
class DynamicAdBeanType3 : TypeToken<DynamicAdBean>()
