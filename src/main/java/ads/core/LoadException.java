/*
 * Exception that carries an integer error code, which the no-argument constructor sets to 0.
 */
package ads.core;

import app.strings.XorCodec;

public final class LoadException extends Exception {
  public final int errorCode;

  public LoadException() {
    super(XorCodec.decode("", ""));
    this.errorCode = 0;
  }

  public LoadException(int errorCode) {
    super(XorCodec.decode("", ""));
    this.errorCode = errorCode;
  }
}
