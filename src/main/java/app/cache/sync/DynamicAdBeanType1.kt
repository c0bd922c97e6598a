package app.cache.sync

import com.google.gson.reflect.TypeToken
import dy.na.mic.bean.DynamicAdBean

/** Gson type of the ad-slot config read from the shipped defaults. */
class DynamicAdBeanType1 : TypeToken<DynamicAdBean>()
