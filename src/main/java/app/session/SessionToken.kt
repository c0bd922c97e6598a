/*
 * Holds three strings parsed from a Base64-encoded JSON token and passed between components as an
 * Android Parcelable. The string constructor decodes the token, checks that one field equals an
 * expected value and two other fields are non-empty, then decodes the token again and reads all
 * three strings. The Parcel constructor reads the strings in the same order that writeToParcel
 * writes them, so the two must stay in step.
 */
package app.session

import com.facebook.internal.Validate
import hashing.HashCodes
import app.parse.CharsetHolder
import app.strings.XorCodec
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import org.json.JSONException
import org.json.JSONObject

class SessionToken : Parcelable {

    @JvmField
    val part1: String

    @JvmField
    val part2: String

    @JvmField
    val part3: String

    @Throws(JSONException::class)
    constructor(token: String) {
        Validate.notEmpty(token, XorCodec.decode("", ""))
        val decoded: ByteArray = Base64.decode(token, 0)
        val jsonString: String = String(decoded, CharsetHolder.charset)
        // The token must be Base64-encoded JSON with all three fields present.
        val isStructurallyValid = try {
            val json = JSONObject(jsonString)
            val acc: String = json.optString(XorCodec.decode("", ""))
            // optString returns an empty string for an absent key, so these length checks reject
            // missing fields as well as empty ones.
            acc.length > 0 && acc == XorCodec.decode("", "") &&
                json.optString(XorCodec.decode("", "")).length > 0 &&
                json.optString(XorCodec.decode("", "")).length > 0
        } catch (e: JSONException) {
            false
        }

        if (!isStructurallyValid) {
            throw IllegalArgumentException(XorCodec.decode("", ""))
        }

        val decoded2: ByteArray = Base64.decode(token, 0)
        val json = JSONObject(String(decoded2, CharsetHolder.charset))

        // getString throws JSONException for an absent key, which this constructor declares.
        part1 = json.getString(XorCodec.decode("", ""))
        part2 = json.getString(XorCodec.decode("", ""))
        part3 = json.getString(XorCodec.decode("", ""))
    }

    constructor(parcel: Parcel) {
        XorCodec.decode("", "")
        // Each string is checked for null or empty before the non-null assertion.
        val s1 = parcel.readString()
        Validate.notNullOrEmpty(s1, XorCodec.decode("", ""))
        part1 = s1!!
        val s3 = parcel.readString()
        Validate.notNullOrEmpty(s3, XorCodec.decode("", ""))
        part2 = s3!!
        val s5 = parcel.readString()
        Validate.notNullOrEmpty(s5, XorCodec.decode("", ""))
        part3 = s5!!
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SessionToken> = object : Parcelable.Creator<SessionToken> {
            override fun createFromParcel(parcel: Parcel): SessionToken {
                return SessionToken(parcel)
            }

            override fun newArray(size: Int): Array<SessionToken?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // All three parts must match, so two tokens built from differently ordered JSON with equal
        // values compare equal.
        if (obj !is SessionToken ||
            part1 != obj.part1 ||
            part2 != obj.part2 ||
            part3 != obj.part3
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines part1 and then part2 through HashCodes with seed 527 and factor 31, then adds
        // the hash code of part3.
        val hash: Int = HashCodes.combine(part1, 527, 31)
        return HashCodes.combine(part2, hash, 31) + part3.hashCode()
    }

    override fun toString(): String {
        val json = JSONObject()
        json.put(XorCodec.decode("", ""), part1)
        json.put(XorCodec.decode("", ""), part2)
        json.put(XorCodec.decode("", ""), part3)
        val jsonString = json.toString()
        return jsonString
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses the order part1, part2, part3, which the Parcel constructor reads back.
        parcel.writeString(part1)
        parcel.writeString(part2)
        parcel.writeString(part3)
    }
}
