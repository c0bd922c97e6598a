/*
 * Supplies, through get2, the object held by a delegate wrapping a new ConfigFlags, cast to
 * FlagValue3; DEFAULT is one shared instance, though each constructor call builds its own
 * delegate.
 */
package app.flags;

import app.support.util.CollectionUtils;

/**
 * Supplies the shared {@link FlagValue3}.
 */
public final class DefaultValueHolder implements Provider2 {

  public static final DefaultValueHolder DEFAULT = new DefaultValueHolder();

  public final Provider2 delegate;

  public DefaultValueHolder() {
    delegate = CollectionUtils.ensureSerializable(new ValueHolder(
        new ConfigFlags()));
  }

  @Override
  public FlagValue3 get2() {
    return (FlagValue3) delegate.get2();
  }
}
