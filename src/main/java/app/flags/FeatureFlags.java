/*
 * Contract for thirteen independent boolean feature checks, one method per flag, each answering
 * only whether its flag is on.
 */
package app.flags;

public interface FeatureFlags {
    boolean isEnabledAlpha();

    boolean isEnabledBeta();

    boolean isEnabledGamma();

    boolean isEnabledDelta();

    boolean isEnabledEpsilon();

    boolean isEnabledZeta();

    boolean isEnabledEta();

    boolean isEnabledTheta();

    boolean isEnabledIota();

    boolean isEnabledKappa();

    boolean isEnabledLambda();

    boolean isEnabledMu();

    boolean isEnabledNu();
}
