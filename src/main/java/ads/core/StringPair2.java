package ads.core;

/**
 * Class representing a pair of strings
 * Provides value based equality and hash code implementations
 */
public final class StringPair2 {
  /**
   * First string in the pair
   */
  public final String first;
  /**
   * Second string in the pair
   */
  public final String second;

  /**
   * Override equals method to compare values
   *
   * @param obj Object to compare with
   * @return true if objects are equal in value
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof StringPair2)) {
      return false;
    }

    StringPair2 other = (StringPair2) obj;
    return this.first.equals(other.first) && this.second.equals(other.second);
  }

  /**
   * Override hashCode to ensure consistent hashing
   *
   * @return Hash code for this pair
   */
  @Override
  public final int hashCode() {
    // Combine strings with concatenation for hash code
    String firstString = String.valueOf(first);
    String secondString = String.valueOf(second);

    String combinedString;
    if (secondString.length() != 0) {
      combinedString = firstString.concat(secondString);
    } else {
      combinedString = new String(firstString);
    }

    return combinedString.hashCode();
  }

  public StringPair2(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
