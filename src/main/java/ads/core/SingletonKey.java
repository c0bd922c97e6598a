package ads.core;

/** A stateless value whose instances are all equal to each other. */
public final class SingletonKey {
  public static final SingletonKey INSTANCE = new SingletonKey();

  public SingletonKey() {}

  @Override
  public boolean equals(Object other) {
    return this == other || other != null && getClass() == other.getClass();
  }

  @Override
  public int hashCode() {
    return 0;
  }
}
