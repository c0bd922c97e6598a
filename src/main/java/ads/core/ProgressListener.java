/*
 * Sized block of bytes whose ranges can be hashed into several message digests at once.
 */
package ads.core;

import java.security.MessageDigest;

/** A block of bytes whose ranges are fed into message digests; {@code now2} gives its size in bytes. */
public interface ProgressListener {
    long now2();

    void updateDigests(MessageDigest[] digests, long offset, int size);
}
