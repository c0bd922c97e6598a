package ads.core;

public final class UnhashableKey {
  @Override
  public final boolean equals(Object obj) {
    // Throws an NPE if this method is called!
    throw null;
  }

  @Override
  public final int hashCode() {
    // Throws an NPE if this method is called!
    throw null;
  }
}
