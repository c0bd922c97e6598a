/*
 * Static helpers in three groups: elliptic-curve support over prime fields (building curve
 * parameters, generating key pairs, checking that a point lies on a curve), finding a zip
 * end-of-central-directory record, and small file-system utilities. The class holds no state, and
 * its methods are independent apart from a few chains: getCurveSpec feeds createCurveSpec,
 * validatePoint uses getPrime, findEndOfCentralDirectory calls assertLittleEndian, and resolveFile
 * goes through getOrCreateSubdir to ensureDirectory.
 */
package ads.core;

import android.text.TextUtils;
import android.util.Pair;

import strings.StringDecoder;
import text.MessageBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

@Deprecated
public final class CryptoUtils {

    /**
     * Returns the value unchanged when it is zero or more, so it can wrap an argument inline; a
     * negative value throws with the name, a decoded text and the value in the message.
     */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(new StringBuilder(name.length() + 40).append(name)
                    .append(StringDecoder.decode("", "")).append(value).toString());
        }
        return value;
    }

    /**
     * Curve ids 1 and 2 pick their own parameter sets; every other id, including 0 and negatives,
     * falls through to the default set after the switch.
     */
    public static ECParameterSpec getCurveSpec(int curve) {
        switch (curve) {
            case 1:
                return createCurveSpec(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            case 2:
                return createCurveSpec(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
        }
        return createCurveSpec(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
    }

    // Builds a prime-field curve from decimal p and n and hex b, Gx and Gy; a is p minus a constant.
    public static ECParameterSpec createCurveSpec(String p, String n, String bHex, String gxHex, String gyHex) {
        BigInteger p2 = new BigInteger(p);
        BigInteger n2 = new BigInteger(n);
        // Despite its name, this value becomes the curve's a coefficient, as the constructor call
        // below shows.
        BigInteger b2 = p2.subtract(new BigInteger(StringDecoder.decode("", "")));
        BigInteger a2 = new BigInteger(bHex, 16);
        BigInteger gx = new BigInteger(gxHex, 16);
        BigInteger gy = new BigInteger(gyHex, 16);
        ECFieldFp field = new ECFieldFp(p2);
        // EllipticCurve takes (field, a, b), so b2 is used as a, and a2, parsed from bHex, is used
        // as b; non-numeric strings have already failed above with NumberFormatException.
        EllipticCurve curve = new EllipticCurve(field, b2, a2);
        java.security.spec.ECPoint g = new java.security.spec.ECPoint(gx, gy);
        // A cofactor of 1 makes the base point's order n the whole group order.
        return new ECParameterSpec(curve, g, n2, 1);
    }

    public static KeyPair generateKeyPair(ECParameterSpec spec) throws GeneralSecurityException {
        // A fresh generator is created and initialized on every call, so each call yields a new
        // key pair for the given parameters.
        KeyPairGenerator keyGen = EngineFactory.KEY_PAIR_GENERATOR.newEngine(StringDecoder.decode("", ""));
        keyGen.initialize(spec);
        return keyGen.generateKeyPair();
    }

    // Locates the end-of-central-directory (EOCD) record of a zip file, allowing a trailing
    // comment of at most maxSize bytes. Returns the record and its offset in the file, or null.
    public static Pair<ByteBuffer, Long> findEndOfCentralDirectory(RandomAccessFile file, int maxSize)
            throws IOException {
        long fileSize = file.length();
        // The fixed part of the EOCD record, from the signature through the comment length, is 22
        // bytes, so a smaller file cannot hold one.
        if (fileSize < 22L) {
            // Shorter than EOCD record
            return null;
        }

        // Read the record size plus the largest allowed comment, bounded by the file size
        ByteBuffer eocd = ByteBuffer.allocate(22 +
                (int) Math.min(maxSize, fileSize + -22L));
        eocd.order(ByteOrder.LITTLE_ENDIAN);

        long eocdStart = fileSize - eocd.capacity();
        file.seek(eocdStart);
        file.readFully(eocd.array(), eocd.arrayOffset(), eocd.capacity());
        assertLittleEndian(eocd);

        int eocdIdx;
        // Reachable only when maxSize is negative and shrinks the buffer below the record size; a
        // maxSize below -22 has already made allocate throw.
        if (eocd.capacity() < 22) {
            eocdIdx = -1;
        } else {
            eocdIdx = -1;
            int frontIdx = eocd.capacity() + -22;
            // The comment-length field is 16 bits, so a valid record never starts more than 65535
            // bytes before the last possible start.
            int backIdx = Math.min(frontIdx, 65535);
            // Scans backwards for the EOCD signature whose comment-length field matches the
            // number of bytes that follow the record.
            for (int i = 0; i <= backIdx; i++) {
                int idx = frontIdx - i;
                // 101010256 is 0x06054b50, the EOCD signature read as a little-endian int.
                if (eocd.getInt(idx) == 101010256
                        && ((char) eocd.getShort(idx + 20)) == i) {
                    eocdIdx = idx;
                    break;
                }
            }
        }
        if (eocdIdx == -1) {
            return null;
        }

        ((Buffer) eocd).position(eocdIdx);
        ByteBuffer eocdBuf = eocd.slice();
        // A slice does not inherit the source's byte order and starts big-endian, so little-endian
        // is set again for callers reading its fields.
        eocdBuf.order(ByteOrder.LITTLE_ENDIAN);
        // With eocdStart 34443 and eocdIdx 65535 this gives 99978, a record with no comment in the
        // last 22 bytes of a 100000-byte file.
        return Pair.create(eocdBuf, eocdStart + eocdIdx);
    }
    /**
     * Guards code that reads fields assuming little-endian order; the call above always passes
     * because the order is set right after allocation.
     */
    public static void assertLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
    }

    /**
     * Any existing content of the file is replaced. Returns true once write and flush succeed,
     * even if the later close fails; an IOException on open, write or flush returns false.
     */
    public static boolean writeBytesToFile(File file, byte[] content) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(content);
            fos.flush();
            return true;
        } catch (IOException unused) {
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException unused2) {
                }
            }
        }
    }
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        // listFiles returns null for a plain file or on an I/O error, so only directories get
        // their children removed first, and a directory must be empty before delete can succeed.
        File[] files = file.listFiles();
        boolean ok = true;
        if (files != null) {
            for (File child : files) {
                // A failed child does not stop the loop, so as much as possible is removed before
                // failure is reported.
                if (child == null || (!deleteRecursively(child))) {
                    ok = false;
                }
            }
        }
        // delete runs before ok is checked, so it is tried even after a child failed; the result
        // is true only when every child and the file itself were removed.
        return file.delete() && ok;
    }

    // Throws if either of the two objects is null.
    public static void requireNonNull(Object ref, Object message) {
        if (ref == null) {
            throw new NullPointerException(StringDecoder.decode("", "").concat(String.valueOf(message)));
        }
        // Reached only with a non-null ref, so the message falls back to text built from
        // ref.toString().
        if (message == null) {
            String text = ref.toString();
            String valueOf = MessageBuilder.build("", "", new StringBuilder(text.length() + 26), text, "", "");
            throw new NullPointerException(valueOf);
        }
    }

    public static BigInteger getPrime(EllipticCurve curve) throws GeneralSecurityException {
        ECField field = curve.getField();
        // Only prime fields are supported; a curve over a binary field such as ECFieldF2m is
        // rejected with GeneralSecurityException.
        if (!(field instanceof ECFieldFp)) {
            throw new GeneralSecurityException(StringDecoder.decode("", ""));
        }
        return ((ECFieldFp) field).getP();
    }

    public static File ensureDirectory(File dir, boolean isFile) {
        // With isFile true, a plain file at the path is deleted so a directory can take its place;
        // with false it is left there, and mkdirs below then fails.
        if (isFile && dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            // The results of delete and mkdirs are ignored, so the path is returned even when no
            // directory could be created.
            dir.mkdirs();
        }
        return dir;
    }
    public static boolean addEntries(com.google.android.gms.internal.ads.Oo8_2 handleParamsBuilder,
      com.google.android.gms.internal.ads.u30078OOO_2 signalStorage, String... params) {
        // A null storage returns false without touching the builder; otherwise the builder gets
        // the storage, the current elapsedRealtime value from SignalServices.instance.buildInfo,
        // and the params as given.
        if (signalStorage == null) {
            return false;
        }
        handleParamsBuilder.〇O8(signalStorage, ads.webview.SignalServices.instance.buildInfo.elapsedRealtime(), params);
        return true;
    }
    public static File resolveFile(String hash, String content, File dir) {
        // TextUtils.isEmpty is true for null as well as the empty string. Otherwise the hash
        // subdirectory is created as a side effect and a File for content inside it is returned,
        // though that file is not created; e.g. hash "ab", content "x.bin" and dir /d give
        // /d/ab/x.bin, with /d/ab made.
        if (TextUtils.isEmpty(hash) || TextUtils.isEmpty(content)) {
            return null;
        }
        return new File(getOrCreateSubdir(hash, dir), content);
    }
    public static File getOrCreateSubdir(String name, File handlerDir) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File dir = new File(handlerDir, name);
        // Passing false keeps any plain file that already has the directory's name, and in that
        // case the returned File is not a directory.
        ensureDirectory(dir, false);
        return dir;
    }

    public static void validatePoint(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        BigInteger p = getPrime(curve);
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        // ECPoint.POINT_INFINITY has null affine coordinates, so the point at infinity is rejected
        // here.
        if (x == null || y == null) {
            throw new GeneralSecurityException(StringDecoder.decode("", ""));
        }
        // Coordinates must be field elements in [0, p); a value equal to p is rejected, not
        // reduced.
        if (x.signum() == -1 || x.compareTo(p) >= 0) {
            throw new GeneralSecurityException(StringDecoder.decode("", ""));
        }
        if (y.signum() == -1 || y.compareTo(p) >= 0) {
            throw new GeneralSecurityException(StringDecoder.decode("", ""));
        }
        // Check that y^2 == x^3 + ax + b (mod p)
        BigInteger lhs = y.multiply(y).mod(p);
        // Computes ((x*x + a)*x + b) mod p, which equals x^3 + ax + b; for example, with p 97, a
        // 2, b 3 and point (3, 6), lhs is 36 and rhs is ((9 + 2)*3 + 3) = 36, so the point passes.
        BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
        if (!lhs.equals(rhs)) {
            throw new GeneralSecurityException(StringDecoder.decode("", ""));
        }
    }
}
