/*
 * Holds one shared CaseFunction, built with argument 1, for reuse as a default.
 */
package ads.core;

public final class ConstantsHolder2 {
    public static final CaseFunction DEFAULT = new CaseFunction(1);
}
