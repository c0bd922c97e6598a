package app.flags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.flags.Request;
import app.text.StringTable;
import app.support.util.LogStringUtils;

/**
 * Static helpers for converting, comparing and checking {@link Value} instances.
 */
public final class ValueUtil {


  /**
   * Truncates a number toward zero. NaN becomes 0; infinities and zero are returned unchanged.
   */
  public static double truncate(double x) {
    if (Double.isNaN(x)) {
      return 0;
    }
    if (Double.isInfinite(x) || x == 0.0d) {
      return x;
    }
    return Integer.signum(x > 0 ? 1 : -1) * Math.floor(Math.abs(x));
  }

  public static boolean isNonNegativeInteger(Value value) {
    if (value == null) {
      return false;
    }
    Double d = value.toNumber();
    return !d.isNaN() && d >= 0 && d.equals(Math.floor(d));
  }


  /** Converts a value to a plain Java value; array elements and map entries that convert to null are left out. */
  public static Object toJavaValue(Value x) {
    if (Value.NULL.equals(x)) {
      return null;
    }
    if (Value.UNDEFINED.equals(x)) {
      return "";
    }
    if (x instanceof ValueMap) {
      return toJavaMap((ValueMap) x);
    }

    if (x instanceof ArrayValue) {
      List list = new ArrayList();
      for (int index = 0; index < ((ArrayValue) x).size(); index++) {
        if (index >= ((ArrayValue) x).size()) {
          throw new NoSuchElementException(
              LogStringUtils.appendLabeledInt("", "", new StringBuilder(), index));
        }
        Object nested = toJavaValue(((ArrayValue) x).getElement(index));
        if (nested != null) {
          list.add(nested);
        }
      }
      return list;
    }
    Double d = x.toNumber();
    if (!d.isNaN()) {
      return x.toNumber();
    }
    return x.asString();
  }

  /** Converts a plain Java value (string, boolean, number, list, map) to a script value. */
  public static Value fromJava(Object x) {
    if (x == null) {
      return Value.NULL;
    }
    if (x instanceof String) {
      return new StringValue((String) x);
    }
    if (x instanceof Boolean) {
      return new BooleanValue((Boolean) x);
    }
    if (x instanceof Number) {
      return new DoubleValue(((Number) x).doubleValue());
    }
    if (x instanceof List) {
      ArrayValue array = new ArrayValue();
      for (Object item : (List) x) {
        array.setElement(array.size(), fromJava(item));
      }
      return array;
    }
    if (x instanceof Map) {
      ValueMap map = new ValueMap();
      for (Object entry : ((Map) x).entrySet()) {
        Map.Entry e = (Map.Entry) entry;
        map.putEntry(String.valueOf(e.getKey()), fromJava(e.getValue()));
      }
      return map;
    }
    throw new IllegalArgumentException(String.format(StringTable.get("", ""), x.getClass().getName()));
  }

  /** Tests two values of the same class for equality. */
  public static boolean valuesEqual(Value init, Value init1) {
    if (!init.getClass().equals(init1.getClass())) {
      return false;
    }
    if (init instanceof UndefinedValue2
        || init instanceof UndefinedValue) {
      return true;
    } else if (init instanceof DoubleValue) {
      if (!Double.isNaN(init.toNumber().doubleValue()) && !Double.isNaN(init1.toNumber().doubleValue())) {
        return init.toNumber().equals(init1.toNumber());
      }
      return false;
    } else if (init instanceof StringValue) {
      return init.asString().equals(init1.asString());
    } else if (init instanceof BooleanValue) {
      return init.toBoolean().equals(init1.toBoolean());
    }
    return init == init1;
  }

  /** Converts each entry of a map value, leaving out entries that convert to null. */
  public static Map toJavaMap(ValueMap valueMap) {
    HashMap map = new HashMap<>();
    for (String key : new ArrayList<String>(valueMap.entries.keySet())) {
      Object nested = toJavaValue(valueMap.getEntry(key));
      if (nested != null) {
        map.put(key, nested);
      }
    }
    return map;
  }

  /** Increments the counter stored in the scope and returns its new value. */
  public static int incrementCounter(Request local) {
    int ourShard = toInt32(
        local.resolve(StringTable.get("", ""))
            .toNumber() + 1);
    if (ourShard > 1000000) {
      throw new IllegalStateException(StringTable.get("", ""));
    }
    Value increment = new DoubleValue((double) ourShard);
    local.define(StringTable.get("", ""), increment);
    return ourShard;
  }

  public static int toInt32(double init) {
    if (Double.isNaN(init) || Double.isInfinite(init) || init == 0) {
      return 0;
    }
    double truncated = Integer.signum(init > 0 ? 1 : -1) * Math.floor(Math.abs(init));
    // The remainder by 2^32 is taken on the double before narrowing
    return (int) (long) (truncated % 0x1_0000_0000L);
  }

  public static long toUint32(double f) {
    return toInt32(f) & 0xFFFFFFFFL;
  }

  public static BitwiseOp fromCode(String code) {
    BitwiseOp op =
        code == null || code.isEmpty() ? null : (BitwiseOp) BitwiseOp.BY_CODE.get(Integer.parseInt(code));
    if (op == null) {
      throw new IllegalArgumentException(
          String.format(StringTable.get("", ""),
              code));
    }
    return op;
  }

  /**
   * Throws IllegalArgumentException unless exactly {@code count} arguments were given.
   */
  public static void checkArgCount(String name, int count, List args) {
    if (args.size() != count) {
      throw new IllegalArgumentException(
          String.format(StringTable.get("", ""),
              name, count, args.size()));
    }
  }

  /**
   * Throws IllegalArgumentException if more than {@code count} arguments were given.
   */
  public static void checkMaxArgs(String name, int count, List args) {
    if (args.size() > count) {
      throw new IllegalArgumentException(
          String.format(StringTable.get("", ""),
              name, count, args.size()));
    }
  }

  /**
   * Throws IllegalArgumentException if fewer than {@code count} arguments were given.
   */
  public static void checkMinArgs(String name, int count, List args) {
    if (args.size() < count) {
      throw new IllegalArgumentException(
          String.format(StringTable.get("", ""),
              name, count, args.size()));
    }
  }
}
