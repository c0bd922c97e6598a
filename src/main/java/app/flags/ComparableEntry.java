/*
 * Map entry whose key orders it against other entries of the same type, and whose value writes
 * first pass through the owning SmallSortedMap's checkMutable call. Equality and hashing use both
 * key and value, so instances can be compared with entries of any Map.Entry implementation.
 */
package app.flags;

import encoding.LocaleEncoder;
import language.LanguageTagFormatter;

import java.util.Map;

/** Implements Map.Entry with Comparable semantics as a result. */
public final class ComparableEntry implements Map.Entry, Comparable {
  public final SmallSortedMap owner;
  public final Comparable key;
  public Object value;

  public ComparableEntry(SmallSortedMap owner, final Comparable key, final Object value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof Map.Entry)) {
      return false;
    }

    Map.Entry entry = (Map.Entry) obj;
    // Null-safe on both sides, so a null key or value matches only a null. This agrees with
    // hashCode below, which XORs the two hashes and uses 0 for null.
    return ((key == null) ? entry.getKey() == null : key.equals(entry.getKey()))
        && ((value == null) ? entry.getValue() == null : value.equals(entry.getValue()));
  }

  @Override
  public Object getKey() {
    return key;
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
  }

  @SuppressWarnings("unchecked")
  @Override
  public int compareTo(final Object obj) {
    // Only keys are compared. Passing anything other than a ComparableEntry throws
    // ClassCastException, and a null key here throws NullPointerException.
    ComparableEntry mapEntry = (ComparableEntry) obj;
    return key.compareTo(mapEntry.key);
  }

  @Override
  public Object setValue(final Object v) {
    // The check runs before any field changes, so if checkMutable throws, the old value stays in
    // place.
    owner.checkMutable();
    Object old = value;
    value = v;
    return old;
  }

  @Override
  public String toString() {
    String keyText = String.valueOf(key);
    String valueText = String.valueOf(value);
    return LocaleEncoder.encode("", "", LanguageTagFormatter.format(keyText), valueText);
  }
}
