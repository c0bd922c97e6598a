/*
 * Immutable wrapper around one text value, equal to any Label with the same text; its hash is
 * 1000003 XOR the text's hash, so "a" (hash 97) gives 999970.
 */
package app.data;

import app.data.Model.Details.Label;
import app.strings.XorCodec;

public final class TextLabel extends Label {

  public final String text;

  private TextLabel(String text) {
    this.text = text;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Label) {
      Label that = (Label) obj;
      return this.text.equals(that.getText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // The helper appends text after the decoded prefix and returns the resulting String.
    return androidx.activity.u3007Ooo_2.O8〇oO8〇88(new StringBuilder()
        .append(XorCodec.decode("", "")),
        text, "", "");
  }

}
