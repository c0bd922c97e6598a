package ads.core;

public final class Defaults5 {
  public static final SharedDefault DEFAULT = new SharedDefault(0);
}
