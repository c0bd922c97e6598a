package ads.core;

public final class ParamsHolder {
  public static final ParamsVersion VERSION_1 = new ParamsVersion(1);
}
