package ads.core;

import app.strings.XorCodec;

public final class LoadException extends Exception {
  public LoadException() {
    super(XorCodec.decode("", ""));
  }
}
