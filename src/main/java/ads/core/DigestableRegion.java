package ads.core;

import java.io.IOException;
import java.security.MessageDigest;

/** A region of data whose bytes can be fed to message digests, a slice at a time. */
public interface DigestableRegion {
    long getLength();

    void updateDigest(MessageDigest[] messageDigests, long offset, int length) throws IOException;
}
