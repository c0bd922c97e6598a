package ads.core;

public final class ParamsHolder {
  public static final ParamsVersion VERSION_1 = new ParamsVersion(1);
  // The request parameters held, by name.
  public final java.util.Map<String, String> params = new java.util.HashMap<>();
}
