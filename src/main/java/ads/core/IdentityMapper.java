/*
 * Formatter whose transform ignores the text and returns the suffix unchanged.
 */
package ads.core;

public final class IdentityMapper extends BaseFormatter {

  @Override
  public final String transform(String text, String suffix) {
    return suffix;
  }
}
