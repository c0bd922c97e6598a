/*
 * Exception whose message joins four integers with decoded separator text and which keeps the
 * given error info for callers; the found flag does not appear in the message.
 */
package ads.core;

import strings.StringDecoder;

/** Exception whose message carries four status codes. */
public final class WebViewLoadException extends Exception {
  public final SampleFormat errorInfo;

  public WebViewLoadException(
      int errorCode,
      int availabilityCode,
      int minApk,
      int actualApk,
      SampleFormat errorInfo,
      boolean found,
      Exception cause) {
    // 80 is only the builder's starting capacity; longer messages still fit.
    super(
        new StringBuilder(80)
            .append(StringDecoder.decode("", ""))
            .append(errorCode)
            .append(StringDecoder.decode("", ""))
            .append(availabilityCode)
            .append(StringDecoder.decode("", ""))
            .append(minApk)
            .append(StringDecoder.decode("", ""))
            .append(actualApk)
            .append(StringDecoder.decode("", ""))
            .append("")
            .toString(),
        cause);
    // Kept as a public field so handlers can read it without parsing the message.
    this.errorInfo = errorInfo;
  }
}
