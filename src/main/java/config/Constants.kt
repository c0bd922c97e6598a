/*
 * Collects keys shared between screens. The KEY_ values are read from SharedPrefs on every access
 * through their getters. The CONFIG_ names are compile-time constants that AssetReader.read looks
 * up in the shipped file.
 */
package config

import app.prefs.SharedPrefs

/** Keys the screens share: extras of the server list, its ad slot, and the shipped config's entries. */
object Constants {
    /** Extra: whether the VPN is connected when the server list opens. */
    val KEY_AUTO_CONNECT get() = SharedPrefs.prefKeyFour

    /** Extra: the current server, as JSON. */
    val KEY_SELECTED_SERVER get() = SharedPrefs.prefKeyFive

    /** Ad slot shown when leaving the server list (the back interstitial). */
    val KEY_DYNAMIC_BACK get() = SharedPrefs.prefKeyThirteen

    /** Names of the remote/shipped config entries (assets/dynamic_config.json). */
    const val CONFIG_SERVERS = "dynamic_servers"
    const val CONFIG_CITIES = "dynamic_cities"
    const val CONFIG_ADS = "dynamic_ads"
    const val CONFIG_REF = "dynamic_ref"
    const val CONFIG_LIG = "dynamic_lig"

    /** Preference holding the last IP-information answer. */
    const val KEY_IP_CACHE = "dynamic_ip_cache"
}
