/*
 * Reads a package's signing certificates the way the running Android version supports. It gives an
 * empty array instead of null when the PackageInfo lacks them.
 */
package signature

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Build

object SignatureExtractor {
    /** The certificates the package is signed with (read with GET_SIGNING_CERTIFICATES or GET_SIGNATURES). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getSignatures(info: PackageInfo): Array<Signature> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.signingInfo?.apkContentsSigners ?: emptyArray()
        else info.signatures ?: emptyArray()
}
