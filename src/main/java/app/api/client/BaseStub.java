/*
 * Extends LegacyApiHelper; construction only calls Strings.decode and discards the result.
 */
package app.api.client;

import app.api.core.LegacyApiHelper;
import app.strings.Strings;

public class BaseStub extends LegacyApiHelper {

  public BaseStub() {
    Strings.decode("", "");
  }
}
