/*
 * Interface for enum values that carry a numeric code, an unrecognized flag and a descriptor, and
 * compare among themselves.
 */
package ads.core;

public interface ProtoEnum<T extends ProtoEnum<T>> extends Comparable<T> {
  int getNumber();

  boolean isUnrecognized();
  com.google.android.gms.internal.ads.OOo0o_2 getDescriptor();
}
