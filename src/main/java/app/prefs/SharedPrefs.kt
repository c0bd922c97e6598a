package app.prefs

import android.content.SharedPreferences
import app.strings.XorCodec
import lorlevex.CKNO
import settings.AppSettings

object SharedPrefs {
    init {
        XorCodec.decode("", "")
        XorCodec.decode("", "")
    }

    val prefKeyOne = XorCodec.decode("", "")
    val prefKeyTwo = XorCodec.decode("", "")
    val prefKeyThree = XorCodec.decode("", "")
    val prefKeyFour = XorCodec.decode("", "")
    val prefKeyFive = XorCodec.decode("", "")
    val prefKeySix = XorCodec.decode("", "")

    init {
        XorCodec.decode("", "")
    }

    val prefKeySeven = XorCodec.decode("", "")
    val prefKeyEight = XorCodec.decode("", "")

    init {
        XorCodec.decode("", "")
        XorCodec.decode("", "")
    }

    val prefKeyNine = XorCodec.decode("", "")
    val prefKeyTen = XorCodec.decode("", "")
    val prefKeyEleven = XorCodec.decode("", "")
    val prefKeyTwelve = XorCodec.decode("", "")
    val prefKeyThirteen = XorCodec.decode("", "")
    val prefKeyFourteen = XorCodec.decode("", "")
    val prefKeyFifteen = XorCodec.decode("", "")
    val prefKeySixteen = XorCodec.decode("", "")
    val prefKeySeventeen = XorCodec.decode("", "")
    val prefKeyEighteen = XorCodec.decode("", "")
    val prefKeyNineteen = XorCodec.decode("", "")

    var flagA = false
    var flagB = false
    var flagC = false
    var isEnabled = true

    // Preferences file is opened on first access
    val prefsProvider = lazy { CKNO.appContext.getSharedPreferences(XorCodec.decode("", ""), 0) }

    fun persistString(value: String?) {
        XorCodec.decode("", "")
        AppSettings.putString("", "", getPreferences().edit(), value)
    }

    fun getStoredValue(): String {
        return getPreferences().getString(XorCodec.decode("", ""), "") ?: ""
    }

    fun readFirstValue(): String {
        return getPreferences().getString(XorCodec.decode("", ""), "") ?: ""
    }

    fun readSecondValue(): String {
        return getPreferences().getString(XorCodec.decode("", ""), "") ?: ""
    }

    fun putStringValue(value: String?) {
        XorCodec.decode("", "")
        AppSettings.putString("", "", getPreferences().edit(), value)
    }

    fun writeIntValue(value: Int) {
        getPreferences().edit().apply {
            putInt(XorCodec.decode("", ""), value)
        }.commit()
    }

    fun writeIntValueAlt(value: Int) {
        getPreferences().edit().apply {
            putInt(XorCodec.decode("", ""), value)
            commit()
        }
    }

    fun getPreferences(): SharedPreferences {
        return prefsProvider.value
    }
}
