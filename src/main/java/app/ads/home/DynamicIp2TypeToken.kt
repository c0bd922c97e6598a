/*
 * A Gson type token for parsing JSON into a nullable DynamicIp2Bean.
 */
package app.ads.home

import com.google.gson.reflect.TypeToken
import dy.na.mic.bean.DynamicIp2Bean

class DynamicIp2TypeToken : TypeToken<DynamicIp2Bean?>()
