/*
 * Immutable label with two boolean flags, compared and hashed by value.
 */
package ads.core;

import app.strings.XorCodec;
import app.text.StringBuilders;

public final class LabeledFlags extends AbstractStatusSource {
  public final String label;
  public final boolean enabled;
  public final boolean visible;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AbstractStatusSource with the same label and flags counts as equal, read through its
    // getters, so equality reaches across implementations.
    if (o instanceof AbstractStatusSource) {
      AbstractStatusSource that = (AbstractStatusSource) o;
      return (this.label.equals(that.getLabel()))
          && (this.enabled == that.isEnabled())
          && (this.visible == that.isVisible());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Each field is mixed in with the multiplier 1000003, and 1231 and 1237 are the values
    // Boolean.hashCode gives for true and false.
    result = (result * 1000003) ^ label.hashCode();
    result = (result * 1000003) ^ (enabled ? 1231 : 1237);
    result = (result * 1000003) ^ (visible ? 1231 : 1237);
    return result;
  }

  @Override
  public final String toString() {
    final String label = this.label;
    // The builder is presized to the label length plus 99 characters for the fixed text and the
    // flags.
    return StringBuilders.finish("", "",
        new StringBuilder(label.length() + 99)
            .append(XorCodec.decode("", "")).append(label)
            .append(XorCodec.decode("", "")).append(enabled)
            .append(XorCodec.decode("", "")).append(visible));
  }

  /**
   * label is not checked, and a null label makes equals, hashCode and toString throw
   * NullPointerException.
   */
  public LabeledFlags(String label, boolean enabled, boolean visible) {
    super();
    this.label = label;
    this.enabled = enabled;
    this.visible = visible;
  }

  @Override
  public final String getLabel() {
    return label;
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  @Override
  public final boolean isVisible() {
    return visible;
  }
}
