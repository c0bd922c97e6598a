/*
 * Computes a message digest of a package's signing certificate, looking the package up through the
 * context held by the client that ClientHolder returns.
 */
package app.util5;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.instant.ClientHolder;
import app.strings.XorCodec;

public class PackageSignatures {

    @Deprecated
    public static byte[] digestPackageSignature(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = ClientHolder.getClient(context).context.getPackageManager();
        // 64 = PackageManager.GET_SIGNATURES
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
        // A package with no signatures, or with more than one, yields null, so only a
        // single-signer package is digested.
        if (packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            return null;
        }
        MessageDigest messageDigest = getMessageDigest(XorCodec.decode("", ""));
        if (messageDigest != null) {
            // The digest covers the encoded bytes of that single signature.
            return messageDigest.digest(packageInfo.signatures[0].toByteArray());
        }
        return null;
    }

    /**
     * Calls MessageDigest.getInstance up to twice and returns null if both calls throw
     * NoSuchAlgorithmException, so callers must handle a null result.
     */
    public static MessageDigest getMessageDigest(String algorithm) {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
        return null;
    }

}
