/*
 * Builds a diagnostic message as a Callable, so the text and digest are only computed when call
 * runs. The message holds a chosen decoded string, the package name, the lowercase hex digest of
 * the certificate bytes and the test-keys flag.
 */
package app.availability;

import java.security.MessageDigest;
import java.util.concurrent.Callable;

import app.strings.XorCodec;
import app.util5.HexCodec;
import app.util5.PackageSignatures;

public final class DigestReport implements Callable {
    public final boolean allowTestKeys;
    public final String packageName;
    public final AbstractCertificate certificate;

    public DigestReport(boolean allowTestKeys, String packageName, AbstractCertificate signature) {
        this.allowTestKeys = allowTestKeys;
        this.packageName = packageName;
        this.certificate = signature;
    }

    @Override
    public final Object call() {
        // The 1 != (... ? 1 : 0) form picks the first string when the condition is false; when
        // allowTestKeys is true the && skips the second verifyPackage call entirely.
        String pkgIssue = 1 != (!allowTestKeys && SignatureChecker.verifyPackage(packageName,
                certificate, true, false).O8〇oO8〇88 ? 1 : 0) ?
                XorCodec.decode("", "") :
                XorCodec.decode("", "");
        MessageDigest digest = PackageSignatures.getMessageDigest(
                XorCodec.decode("", ""));
        // checkNotNull stops here if no digest came back.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(digest);
        return String.format(XorCodec.decode("", ""),
                pkgIssue, packageName,
                HexCodec.encodeLower(digest.digest(certificate.getBytes())),
                allowTestKeys, XorCodec.decode("", ""));
    }
}
