/*
 * Loads remotely tunable settings as Gson-parsed beans and uses them to gate a feature switch,
 * pick a VPN server and map country codes to flag drawables. Bean loaders read a JSON string from
 * SharedPrefs first and a bundled asset second. shouldUseLigSwitch reads a mode number from the
 * reference bean, then tests the rule bean's fields against SharedPrefs.readSecondValue(). Every
 * call re-reads and re-parses its sources, so nothing parsed is kept between calls.
 */
package app.cache.sync

import ads.DynamicAdLoader
import app.prefs.SharedPrefs
import app.strings.XorCodec
import assets.AssetReader
import com.lightning.fast.speed.vpn.R
import dy.na.mic.bean.DynamicAdBean
import dy.na.mic.bean.DynamicRefBean
import dy.na.mic.bean.DynamicVpnBean
import dy.na.mic.bean.LigEatateBean
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import util.JsonUtil

object DynamicConfigLoader {
    /**
     * Starts null and is public for callers to set or cancel; nothing in this object reads or
     * writes it.
     */
    @JvmField
    var configHolder: Job? = null

    // Stored config wins; a missing or unparsable value falls back to the bundled asset.
    @JvmStatic
    fun loadRefBean(): DynamicRefBean {
        val type = object : TypeToken<DynamicRefBean>() {}.type
        // Any exception while reading or parsing the stored string becomes null through getOrNull,
        // so the asset is parsed instead; a failure in the asset parse is not caught and reaches
        // the caller.
        return runCatching {
            JsonUtil.fromJson<DynamicRefBean>(SharedPrefs.getPreferences().getString(XorCodec.decode("", ""), "") ?: "", type)
        }.getOrNull() ?: JsonUtil.fromJson(
            AssetReader.read(XorCodec.decode("", "")),
            object : TypeToken<DynamicRefBean>() {}.type
        )
    }

    @JvmStatic
    fun loadLigEatateBean(): LigEatateBean {
        val type = object : TypeToken<LigEatateBean>() {}.type
        // Same preferences-then-asset order as loadRefBean, with one Type token shared by both
        // parses.
        return runCatching {
            JsonUtil.fromJson<LigEatateBean>(SharedPrefs.getPreferences().getString(XorCodec.decode("", ""), "") ?: "", type)
        }.getOrNull() ?: JsonUtil.fromJson(AssetReader.read(XorCodec.decode("", "")), type)
    }

    @JvmStatic
    fun loadAdBean(): DynamicAdBean {
        val type = object : TypeToken<DynamicAdBean>() {}.type
        return runCatching {
            JsonUtil.fromJson<DynamicAdBean>(SharedPrefs.getPreferences().getString(XorCodec.decode("", ""), "") ?: "", type)
        }.getOrNull() ?: JsonUtil.fromJson(
            AssetReader.read(XorCodec.decode("", "")),
            object : TypeToken<DynamicAdBean>() {}.type
        )
    }

    @JvmStatic
    fun shouldUseLigSwitch(): Boolean {
        val refConfig = loadRefBean()
        val ligConfig = loadLigEatateBean()
        // A missing lig_anyone is treated as mode 3.
        val paintingSwitch = refConfig.lig_anyone ?: 3
        // Mode 2 turns the switch on unless any rule matches, mode 3 unless the attorney rule
        // matches, and mode 4 always; any other value, such as 0 or 1, turns it off. For example,
        // a null mode with a matching attorney rule gives mode 3 and returns false.
        return when (paintingSwitch) {
            2 -> matchesAnyLigRule(ligConfig).not()
            3 -> matchesAttorneyRule(ligConfig).not()
            4 -> true
            else -> false
        }
    }

    // Prefers servers in the bundled city list, falling back to the whole list when none match.
    @JvmStatic
    fun pickRandomVpnBean(): DynamicVpnBean {
        val vpnList = loadVpnList()
        val filteredList = arrayListOf<DynamicVpnBean>()
        val type = object : TypeToken<List<String>>() {}.type
        val cities: List<String> = JsonUtil.fromJson(AssetReader.read(XorCodec.decode("", "")), type)
        // If the city list is empty or no server's dynamic_city appears in it, filteredList stays
        // empty.
        filteredList.addAll(vpnList.filter { cities.contains(it.dynamic_city) })
        // An empty vpnList leaves finalList empty, so first() on it throws NoSuchElementException.
        val finalList = filteredList.takeIf { it.isNotEmpty() } ?: vpnList
        // apply changes the chosen bean itself, setting dynamic_best and replacing dynamic_country
        // before it is returned.
        return finalList.shuffled().first().apply {
            dynamic_best = true
            dynamic_country = XorCodec.decode("", "")
        }
    }

    @JvmStatic
    fun getCountryFlagRes(countryCode: String): Int {
        // Branches are checked top to bottom, so the first decoded code equal to countryCode
        // decides the drawable; any code matching none of them gets ic_fast.
        return when (countryCode) {
            XorCodec.decode("", "") -> R.drawable.japan
            XorCodec.decode("", "") -> R.drawable.ic_france
            XorCodec.decode("", "") -> R.drawable.belgium
            XorCodec.decode("", "") -> R.drawable.ic_germany
            XorCodec.decode("", "") -> R.drawable.ic_canada
            XorCodec.decode("", "") -> R.drawable.ic_unitedstates
            XorCodec.decode("", "") -> R.drawable.ic_italy
            XorCodec.decode("", "") -> R.drawable.switzerland
            XorCodec.decode("", "") -> R.drawable.sweden
            XorCodec.decode("", "") -> R.drawable.netherlands
            XorCodec.decode("", "") -> R.drawable.norway
            XorCodec.decode("", "") -> R.drawable.singapore
            XorCodec.decode("", "") -> R.drawable.ic_india
            XorCodec.decode("", "") -> R.drawable.australia
            XorCodec.decode("", "") -> R.drawable.newzealand
            XorCodec.decode("", "") -> R.drawable.ic_ireland
            XorCodec.decode("", "") -> R.drawable.koreasouth
            XorCodec.decode("", "") -> R.drawable.ic_brazil
            XorCodec.decode("", "") -> R.drawable.russianfederation
            XorCodec.decode("", "") -> R.drawable.ic_fast
            XorCodec.decode("", "") -> R.drawable.ic_fast
            else -> R.drawable.ic_fast
        }
    }

    /** True when the connect interstitial (slot twelve) has settled without an ad: nothing loading, none kept. */
    @JvmStatic
    fun isReady(): Boolean {
        // A slot with no cache entry counts as ready.
        val entry = DynamicAdLoader.AdCacheEntry.forSlot(SharedPrefs.prefKeyTwelve) ?: return true
        // An empty-string value is treated the same as null.
        return !entry.loading && (entry.value == null || entry.value == "")
    }

    @JvmStatic
    fun loadVpnList(): List<DynamicVpnBean> {
        val type = object : TypeToken<List<DynamicVpnBean>>() {}.type
        // Reads only the bundled asset, never preferences, and lets parse errors propagate.
        return JsonUtil.fromJson(AssetReader.read(XorCodec.decode("", "")), type)
    }

    @JvmStatic
    fun matchesAttorneyRule(config: LigEatateBean): Boolean {
        val secondValue = SharedPrefs.readSecondValue()
        // Because && binds tighter than ||, this is two alternatives, each pairing an exact
        // lig_attorney value with a case-insensitive substring test on the stored value.
        return config.lig_attorney == XorCodec.decode("", "") &&
            secondValue.contains(XorCodec.decode("", ""), true) ||
            config.lig_attorney == XorCodec.decode("", "") &&
            secondValue.contains(XorCodec.decode("", ""), true)
    }

    @JvmStatic
    fun matchesAnyLigRule(config: LigEatateBean): Boolean {
        val secondValue = SharedPrefs.readSecondValue()
        // Returns true whenever matchesAttorneyRule does, so mode 2 disables the switch in every
        // case mode 3 does; each further pair tests one field against its code and the same stored
        // value, ignoring case.
        return matchesAttorneyRule(config) ||
            config.lig_senee == XorCodec.decode("", "") &&
            secondValue.contains(XorCodec.decode("", ""), true) ||
            config.lig_meteron == XorCodec.decode("", "") &&
            secondValue.contains(XorCodec.decode("", ""), true) ||
            config.lig_kindcy == XorCodec.decode("", "") &&
            secondValue.contains(XorCodec.decode("", ""), true) ||
            config.lig_armform == XorCodec.decode("", "") &&
            secondValue.contains(XorCodec.decode("", ""), true) ||
            config.lig_jacfic == XorCodec.decode("", "") &&
            secondValue.contains(XorCodec.decode("", ""), true) ||
            config.lig_haurion == XorCodec.decode("", "") &&
            secondValue.contains(XorCodec.decode("", ""), true)
    }
}
