/*
 * Builder for ToggleMessage; each constructor passes ToggleMessage's default instance to the base
 * builder as its starting point.
 */
package ads.core;

/** Builder for {@link ToggleMessage}. */
public final class DefaultConfigStore extends MessageBuilderBase<ToggleMessage, DefaultConfigStore> {

  public DefaultConfigStore() {
    super(ToggleMessage.getDefaultInstance());
  }

  public DefaultConfigStore(com.google.android.gms.internal.ads.Oou3007ooou3007o_2 factory) {
    super(ToggleMessage.getDefaultInstance());
  }
}
