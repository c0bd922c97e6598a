package ads.core;

import java.util.logging.Logger;

public final class ValueFactory implements TypeConverter2 {

  static {
    Logger.getLogger(ValueFactory.class.getName());
  }

  /**
   * {@inheritDoc}
   *
   * @return always {@link ExtraMarker}'s class.
   */
  @Override
  public final Class<ExtraMarker> getValueClass() {
    return ExtraMarker.class;
  }

  /**
   * {@inheritDoc}
   *
   * @return always {@link ExtraMarker}'s class.
   */
  @Override
  public final Class<ExtraMarker> getBoundClass() {
    return ExtraMarker.class;
  }

  /**
   * {@inheritDoc}
   *
   * @param object the holder to wrap.
   * @return a new {@link HolderExtraMarker} over {@code object}.
   */
  @Override
  public final Object convert(MediationAdapterHolder object) {
    return new HolderExtraMarker(object);
  }
}
