/*
 * Checked exception carrying a retryable flag and a SampleFormat reason, with its message built
 * from the int code by LogStringUtils.appendLabeledInt.
 */
package ads.core;

import app.support.util.LogStringUtils;

public final class ProtocolException2 extends Exception {
  public final boolean retryable;
  public final SampleFormat reason;

  public ProtocolException2(int code, SampleFormat format, boolean retryable) {
    super(LogStringUtils.appendLabeledInt("", "",
            new StringBuilder(
                    36), code));
    this.retryable = retryable;
    this.reason = format;
  }
}
