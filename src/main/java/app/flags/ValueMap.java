/*
 * Map value that keeps named Value objects in a HashMap and serves them through the Value and
 * KeyValueStore interfaces. Putting null removes a key, and absent keys read as Value.UNDEFINED.
 * Equality and hashing depend only on the entries map. A copy duplicates plain values but shares
 * nested KeyValueStore values.
 */
package app.flags;

import app.text.MessageFormatter;
import app.flags.Request;
import app.flags.Lookup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Map value backed by a Java Map. */
public class ValueMap implements Value, KeyValueStore {
  public final Map entries = new HashMap();

  public ValueMap() {}

  @Override
  public Value callMethod(
      final String name, final Request request, final List arguments) {
    // One looked-up method name is answered with this map's string form. Every other name is
    // passed on, wrapped in a StringValue, together with the request and arguments.
    if (Lookup.lookup("", "").equals(name)) {
      return new StringValue(this.toString());
    }

    return androidx.appcompat.widget.Ou3007u3007u3007o_2.〇o〇0O〇0O(
        this, new StringValue(name), request, arguments);
  }

  @Override
  public final Double toNumber() {
    return Double.NaN;
  }

  @Override
  public final Boolean toBoolean() {
    return true;
  }

  @Override
  public final String asString() {
    return Lookup.lookup("", "");
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ValueMap)) {
      return false;
    }

    ValueMap wrapper = (ValueMap) other;
    return this.entries.equals(wrapper.entries);
  }

  @Override
  public final int hashCode() {
    return entries.hashCode();
  }

  @Override
  public final Value getEntry(final String key) {
    // The containsKey test makes absent keys return Value.UNDEFINED rather than the null that get
    // would give.
    if (this.entries.containsKey(key)) {
      return (Value) this.entries.get(key);
    }

    return Value.UNDEFINED;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(Lookup.lookup("", ""));

    if (!this.entries.isEmpty()) {
      Set keyset = this.entries.keySet();
      // Entries come out in HashMap iteration order, not insertion order, so the text order can
      // differ between two equal maps.
      for (String key : (Set<String>) keyset) {
        sb.append(String.format(Lookup.lookup("", ""), key, this.entries.get(key)));
      }

      // This runs only when at least one entry was appended, so the deletion always follows
      // formatted entry text.
      sb.deleteCharAt(sb.lastIndexOf(Lookup.lookup("", "")));
    }

    return MessageFormatter.format("", "", sb);
  }

  @Override
  public final Iterator keyIterator() {
    return new WrappedStringIterator(this.entries.keySet().iterator());
  }

  @Override
  public final boolean containsKey(String key) {
    return this.entries.containsKey(key);
  }

  @Override
  public final void putEntry(String key, Value value) {
    // A null value deletes the key instead of storing null, so this method never leaves a null
    // mapping behind.
    if (value == null) {
      this.entries.remove(key);
    } else {
      this.entries.put(key, value);
    }
  }

  @Override
  public final Value copy() {
    ValueMap map = new ValueMap();
    Set<Map.Entry<String, Value>> entrySet = this.entries.entrySet();

    for (Map.Entry<String, Value> entry : entrySet) {
      // Plain values are copied through their own copy method. KeyValueStore values, nested
      // ValueMaps included, are shared by reference, so changes to them show up in both maps.
      if (!(entry.getValue() instanceof KeyValueStore)) {
        map.entries.put(
            (String) entry.getKey(),
            ((Value) (entry.getValue())).copy());
      } else {
        map.entries.put((String) entry.getKey(), (entry.getValue()));
      }
    }

    return map;
  }
}
