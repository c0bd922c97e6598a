/*
 * Three boolean queries an implementation answers: active, ready and supported.
 */
package app.flags;

public abstract interface FeatureCheck {
  public abstract boolean isActive();

  public abstract boolean isReady();

  public abstract boolean isSupported();
}
