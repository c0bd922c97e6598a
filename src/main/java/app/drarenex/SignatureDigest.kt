/*
 * Builds one string that identifies the installed package's signing certificates by hashing each
 * one and joining the Base64 results; a failed package lookup or an unknown digest algorithm gives
 * an empty string instead.
 */
package app.drarenex

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import app.strings.Strings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/** Digests every signing certificate, Base64-encodes each digest and joins them with [SEPARATOR]. */
object SignatureDigest {

    val SEPARATOR = Strings["", ""]

    fun getSignatureDigest(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            val digestBuilder = StringBuilder()
            val digest = MessageDigest.getInstance(Strings["", ""])
            for (sig in packageInfo.signatures!!) {
                // digest() resets the MessageDigest, so each certificate is hashed on its own
                // rather than cumulatively.
                digest.update(sig.toByteArray())
                // With DEFAULT flags the encoder wraps lines, so each encoded digest ends with a
                // newline before the separator.
                digestBuilder.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT))
                digestBuilder.append(SEPARATOR)
            }
            if (digestBuilder.isNotEmpty()) {
                // Drops one trailing character after the last entry; with no certificates the
                // builder is already empty and stays so.
                digestBuilder.setLength(digestBuilder.length - 1)
            }
            digestBuilder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
