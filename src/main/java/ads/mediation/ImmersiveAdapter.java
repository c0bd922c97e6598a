/*
 * Receives each change of the immersive mode flag so that full-screen ads can follow it.
 */
package ads.mediation;

/**
 * An adapter whose full-screen ads honour the immersive mode setting.
 */
public interface ImmersiveAdapter {
    void onImmersiveModeUpdated(boolean enabled);
}
