package ads.core;

public final class ErrorMessageMapper2 implements Converter {
  public static final ErrorMessageMapper2 INSTANCE;

  static {
    INSTANCE = new ErrorMessageMapper2();
  }

  // The argument must be an exception; every error maps to an empty string.
  @Override
  public final Object convert(Object input) {
    Exception exception = (Exception) input;
    return "";
  }
}
