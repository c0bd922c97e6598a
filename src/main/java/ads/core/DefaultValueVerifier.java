/*
 * Shared predicate that accepts every int, including negative and unknown values.
 */
package ads.core;

// Verifier of an open enum field of AdConfig: every number read from the wire is kept.
public final class DefaultValueVerifier implements IntPredicate {
    public static final IntPredicate INSTANCE = new DefaultValueVerifier();

    @Override
    public boolean test(int value) {
        return true;
    }
}
