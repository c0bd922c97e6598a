/*
 * Fills a fixed array at construction, with owners[i] built from step index i, for i from 0 up to
 * ServiceOwner.STEPS minus one.
 */
package ads.core;

/** The twelve mixing steps of {@link SecureCodec#scramble}, in the order they run. */
public final class OwnerSource {
    public final ServiceOwner[] owners;

    public OwnerSource() {
        owners = new ServiceOwner[ServiceOwner.STEPS];
        for (int step = 0; step < owners.length; step++) {
            owners[step] = new ServiceOwner(step);
        }
    }
}
