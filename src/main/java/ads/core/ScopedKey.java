/*
 * Value key made of a namespace and a tag, for use in hash-based collections. Equality compares
 * both strings with TextUtils.equals, which treats two nulls as equal. The hash combines the two
 * string hashes with a multiplier of 31.
 */
package ads.core;

import android.text.TextUtils;
import text.StringDecoder;

public final class ScopedKey
{
  public final String namespace;
  public final String tag;
  
  public ScopedKey(String namespace, String tag)
  {
    this.namespace = namespace;
    this.tag = tag;
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if ((object != null) && (ScopedKey.class == object.getClass()))
    {
      ScopedKey other = (ScopedKey)object;
      return (TextUtils.equals(namespace, other.namespace)) && (TextUtils.equals(tag, other.tag));
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    return namespace.hashCode() * 31 + tag.hashCode();
  }
  
  @Override
  public final String toString()
  {
    String namespace = this.namespace;
    String tag = this.tag;
    // The buffer is sized to both string lengths plus 20 spare characters; String.valueOf renders
    // a null part as "null".
    return new StringBuilder(String.valueOf(namespace).length() + 20 + String.valueOf(tag).length())
        .append(StringDecoder.decode("", "")).append(namespace)
        .append(StringDecoder.decode("", "")).append(tag)
        .append(StringDecoder.decode("", "")).toString();
  }
}
