/*
 * Hash key that pairs an object's reference identity with an int code, so two keys match only for
 * the very same object and the same code.
 */
package app.flags;

public final class IdentityKey {
  public final Object identity;

  public final int code;


  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof IdentityKey)) {
      return false;
    }
    IdentityKey typedOther = (IdentityKey) other;
    // Uses == rather than equals, so two equal but distinct objects give different keys.
    return identity == typedOther.identity && this.code == typedOther.code;
  }

  @Override
  public final int hashCode() {
    // Int overflow simply wraps, and equal keys still always get equal hashes.
    return System.identityHashCode(identity) * 65535 + this.code;
  }

  public IdentityKey(Object identity, int code) {
    this.identity = identity;
    this.code = code;
  }
}
