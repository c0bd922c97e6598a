/*
 * Each get() returns a new AdConfig3 that holds the same context, config and extras references as
 * the wrapped state, so the copy is shallow.
 */
package ads.core;

public final class StateCopier implements TypedCallback<AdConfig3> {
  public final AdConfig3 state;

  public StateCopier(AdConfig3 state) {
    this.state = state;
  }

  @Override
  public final AdConfig3 get() {
    return copyState();
  }

  public final AdConfig3 copyState() {
    AdConfig3 copy = new AdConfig3();
    copy.context = state.context;
    copy.config = state.config;
    copy.extras = state.extras;
    return copy;
  }
}
