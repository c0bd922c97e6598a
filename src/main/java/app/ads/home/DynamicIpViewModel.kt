/*
 * Holds the screen state for choosing a dynamic VPN server and exposes it through LiveData
 * channels that the view observes. At construction, dynamicRef is loaded from cached preference
 * JSON, or from a bundled asset when that fails. applyVpnBean saves the chosen server into the
 * Profile database row. It then either marks the server current for connecting or stores it as
 * JSON, and notifies the matching channel. isInRestrictedRegion decides its answer from two cached
 * IP lookups and then from the device language. The dialog and job fields are kept so that
 * dismissDialog and cancelJob can release them later.
 */
package app.ads.home

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.github.shadowsocks.database.Profile
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.reflect.TypeToken
import assets.AssetReader
import db.DatabaseHelper
import dy.na.mic.bean.DynamicIp2Bean
import dy.na.mic.bean.DynamicIpBean
import dy.na.mic.bean.DynamicRefBean
import dy.na.mic.bean.DynamicVpnBean
import kotlinx.coroutines.Job
import model.ResultBean
import app.prefs.SharedPrefs
import lorlevex.CKNO
import store.ProfileStore
import strings.Strings
import ui.BaseActivity
import util.JsonUtil
import java.util.Locale

class DynamicIpViewModel : BaseViewModel() {
    /**
     * Each channel is wrapped in Lazy, so callers reach it through .value and it is created on
     * first access. postValue lets updates come from any thread.
     */
    val resultLiveData = lazy { MutableLiveData<Int?>() }
    val ipLiveData = lazy { MutableLiveData<DynamicVpnBean?>() }
    val vpnLiveData = lazy { MutableLiveData<DynamicVpnBean?>() }
    val bundleLiveData = lazy { MutableLiveData<Bundle?>() }

    // 优先读取缓存的配置，读取或解析失败时使用默认配置
    val dynamicRef: DynamicRefBean =
        runCatching {
            val refValue = SharedPrefs.getPreferences()
                .getString(Strings.decode("", ""), "")
            // A null parse result counts as a failure: getOrNull() yields null and the asset
            // fallback runs.
            val candidate: DynamicRefBean? = JsonUtil.fromJson(refValue ?: "", object : TypeToken<DynamicRefBean?>() {}.type)
            candidate
        }.getOrNull() ?: run {
            // The fallback is outside runCatching, so an exception from reading or parsing the
            // asset escapes the constructor.
            val fallback: DynamicRefBean = JsonUtil.fromJson(
                AssetReader.read(Strings.decode("", "")),
                object : TypeToken<DynamicRefBean?>() {}.type
            )
            fallback
        }

    init {
        // 构造结果未被使用
        DynamicVpnBean()
    }

    /**
     * Within this class, only applyVpnBean replaces it, and only when connect is true.
     */
    var currentVpn: DynamicVpnBean = DynamicVpnBean()

    var job: Job? = null
    var dialog: Dialog? = null
    @JvmField
    var serverSwitch: VpnGuideView? = null

    /**
     * handleResult logs an analytics event only when mode is 0 or 2, so the default of 1 logs
     * nothing.
     */
    @JvmField
    var mode: Int = 1
    var initialized: Boolean = true

    fun applyVpnBean(candidate: DynamicVpnBean, connect: Boolean) {
        val profileStore = ProfileStore
        // Updates the stored profile in place when the lookup by ProfileStore.id() finds one, and
        // otherwise fills and inserts a new Profile.
        val query = DatabaseHelper.find(profileStore.id())

        if (query != null) {
            applyDbItem(query, candidate)
            DatabaseHelper.update(query)
        } else {
            DatabaseHelper.insert(applyDbItem(Profile(), candidate))
        }
        profileStore.setFlag(1L)

        // With connect false, currentVpn is left unchanged. The bean goes to preferences as JSON
        // and ipLiveData is notified instead of vpnLiveData.
        if (connect) {
            currentVpn = candidate
            vpnLiveData.value.postValue(candidate)
        } else {
            val json = JsonUtil.toJson(candidate)
            SharedPrefs.persistString(json)
            ipLiveData.value.postValue(candidate)
        }
    }

    /**
     * Mutates and returns the same entity, so one method serves both the update and insert paths.
     * For example, country DE and city Berlin give the name "DE-Berlin". A null password or
     * protocol becomes an empty string and a null port becomes 0.
     */
    fun applyDbItem(entity: Profile, candidate: DynamicVpnBean): Profile {
        entity.name = candidate.dynamic_country.toString() + "-" + candidate.dynamic_city
        entity.host = candidate.dynamic_ip.toString()
        entity.password = candidate.dynamic_password ?: ""
        entity.method = candidate.dynamic_protocol ?: ""
        entity.remotePort = candidate.dynamic_port ?: 0
        return entity
    }

    fun dismissDialog() {
        // Clearing the reference after dismissing makes a repeated call do nothing.
        dialog?.dismiss()
        dialog = null
    }

    fun cancelJob() {
        job?.cancel()
        job = null
    }

    // 依据缓存的 IP 信息判断，均无缓存时依据系统语言判断
    fun isInRestrictedRegion(): Boolean {
        // When this cache is non-empty, only its country_code is checked and the other sources are
        // ignored.
        val ipCacheJson = SharedPrefs.getPreferences()
            .getString(Strings.decode("", ""), "") ?: ""
        Locale.getDefault().language
        if (ipCacheJson.isEmpty()) {
            val ipResolveCacheJson = SharedPrefs.getPreferences()
                .getString(Strings.decode("", ""), "") ?: ""
            val deviceCountry = Locale.getDefault().language
            if (ipResolveCacheJson.isEmpty()) {
                // With neither cache present, the device language is compared against two values.
                return deviceCountry == Strings.decode("", "") || deviceCountry == Strings.decode("", "")
            }
            var ipResolve = DynamicIp2Bean("", "", "")
            // A parse failure is swallowed here, so the empty default bean is what gets compared.
            runCatching {
                ipResolve = JsonUtil.fromJson(ipResolveCacheJson, DynamicIp2TypeToken().type)
            }
            val serverIpListKeys =
                ipResolve.`cc`
            return serverIpListKeys == Strings.decode("", "")
                    || serverIpListKeys == Strings.decode("", "")
                    || serverIpListKeys == Strings.decode("", "")
                    || serverIpListKeys == Strings.decode("", "")
        }
        var ip = DynamicIpBean("", "", "", "")
        runCatching {
            // As above, an unparsable cache leaves the empty default bean in place.
            ip = JsonUtil.fromJson(ipCacheJson, DynamicIpTypeToken().type)
        }
        return ip.country_code == Strings.decode("", "")
                || ip.country_code == Strings.decode("", "")
                || ip.country_code == Strings.decode("", "")
                || ip.country_code == Strings.decode("", "")
    }

    /**
     * Packs the on/off state under prefKeyTwo and the first stored preference value under
     * prefKeyFive, then posts the bundle.
     */
    fun postStatusBundle(isOn: Boolean) {
        val preferences = SharedPrefs
        val flagValueA = preferences.readFirstValue()
        val refreshBundle = Bundle()
        refreshBundle.putBoolean(SharedPrefs.prefKeyTwo, isOn)
        refreshBundle.putString(SharedPrefs.prefKeyFive, flagValueA)
        bundleLiveData.value.postValue(refreshBundle)
    }

    /**
     * The callback always runs after any logging. For example, mode 0 with code 1 logs the first
     * event and then calls onResult(0), or onResult(2) when CKNO.isBackgroundResume is true.
     */
    fun handleResult(result: ResultBean, onResult: (Int) -> Unit) {
        if (mode == 0 && result.code == 1) {
            val eventId = Strings.decode("", "")
            Firebase.analytics.logEvent(eventId, null)
        }

        if (mode == 2 && result.code == 1) {
            val eventId = Strings.decode("", "")
            Firebase.analytics.logEvent(eventId, null)
        }

        if (CKNO.isBackgroundResume) {
            onResult(2)
        } else {
            onResult(0)
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so only its positive button closes
     * it.
     */
    fun showAlertDialog(activity: BaseActivity) {
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle(Strings.decode("", ""))
        dialogBuilder.setMessage(Strings.decode("", ""))
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(Strings.decode("", ""), ExitDialogListener.INSTANCE)
        val alert = dialogBuilder.create()
        alert.setCancelable(false)
        alert.show()
        // Buttons exist only after show(). -1 and -2 are DialogInterface.BUTTON_POSITIVE and
        // BUTTON_NEGATIVE, -16777216 is opaque black, and the safe calls skip any button that is
        // absent.
        val activateLink = alert.getButton(-1)
        activateLink?.setTextColor(-16777216)
        val declineLink = alert.getButton(-2)
        declineLink?.setTextColor(-16777216)
    }

    /**
     * Used by isInRestrictedRegion to parse the first IP cache.
     */
    class DynamicIpTypeToken : TypeToken<DynamicIpBean>()
}
