/*
 * Caches the computed bytes behind a WeakReference; once they are collected, the next call
 * computes them again.
 */
package app.availability;

import java.lang.ref.WeakReference;

/** A certificate whose bytes are computed on first use and kept while memory allows. */
public abstract class CachedCertificate extends AbstractCertificate {
    public WeakReference<byte[]> cache = new WeakReference<>(null);

    public CachedCertificate(byte[] head) {
        super(head);
    }

    @Override
    public final byte[] getBytes() {
        // Locking on this makes the check and the store one step, so concurrent first callers
        // compute only once while the reference holds.
        synchronized (this) {
            byte[] bytes = cache.get();
            if (bytes == null) {
                bytes = computeBytes();
                cache = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }

    public abstract byte[] computeBytes();
}
