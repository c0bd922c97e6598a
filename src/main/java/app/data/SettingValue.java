/*
 * Immutable setting with an index, title, subtitle and selected flag, made only through the nested
 * Builder. build requires all four values, which lets equals and hashCode call methods on title
 * and subtitle without null checks. equals accepts any Setting with the same getter values.
 */
package app.data;

import app.data.Model.Details.Setting;
import app.strings.XorCodec;
import app.text.StringBuilders;
import encoding.LocaleEncoder;
import text.Messages;

public final class SettingValue extends Setting {

  public final int index;
  public final String title;
  public final String subtitle;
  public final boolean selected;

  private SettingValue(int index, String title, String subtitle, boolean selected) {
    this.index = index;
    this.title = title;
    this.subtitle = subtitle;
    this.selected = selected;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public int getIndex() {
    return index;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Setting) {
      Setting that = (Setting) obj;
      return this.index == that.getIndex() && this.title.equals(that.getTitle()) && this.subtitle.equals(that.getSubtitle()) && this.selected == that.isSelected();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= index;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= subtitle.hashCode();
    h$ *= 1000003;
    // 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    h$ ^= selected ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    // Labels are kept encoded and decoded while building the text.
    StringBuilder builder = new StringBuilder();
    builder.append(XorCodec.decode("", ""));
    // Each helper call writes one field onto the same builder, with index, title and subtitle in
    // that order, before selected and a final decoded piece are appended.
    android.support.v4.media.O8u3007oO8u300788_2.O8〇oO8〇88(builder, index, "", "");
    androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, title, "", "");
    androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, subtitle, "", "");
    return builder.append(selected).append(XorCodec.decode("", "")).toString();
  }

  public static final class Builder extends Draft {
    public Integer index;
    public String title;
    public String subtitle;
    public Boolean selected;

    @Override
    public Setting build() {
      // Collects the names of all properties that were not set.
      String missing = "";
      // Checks run index, title, subtitle, selected; the first starts from a new empty builder and
      // later ones extend the text so far.
      if (index == null) {
        missing = Messages.append("", "", StringBuilders.of(""));
      }
      if (title == null) {
        missing = Messages.append("", "", StringBuilders.of(missing));
      }
      if (subtitle == null) {
        missing = Messages.append("", "", StringBuilders.of(missing));
      }
      if (selected == null) {
        missing = Messages.append("", "", StringBuilders.of(missing));
      }
      if (!missing.isEmpty()) {
        // Any unset field stops the build, so the boxed index and selected are unboxed into int
        // and boolean below only when non-null.
        throw new IllegalStateException(LocaleEncoder.encode("", "", new StringBuilder(), missing));
      }
      return new SettingValue(
          index,
          title,
          subtitle,
          selected);
    }
  }

}
