/*
 * Wraps a non-null Java string as a script Value and runs named string operations on it through
 * callMethod. callMethod first rejects any name outside a fixed set of seventeen decoded names. It
 * then maps the name to an index with a hash-code switch confirmed by equals, and runs the branch
 * for that index. Each argument is evaluated through the Request before use, and numeric arguments
 * go through ValueUtil.truncate or toUint32. The wrapped string is never changed: results are new
 * StringValue, DoubleValue or ArrayValue objects, shared constants from Value, or this object
 * itself.
 */
package app.flags;

import app.flags.Request;
import app.strings.Strings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringValue implements Iterable<Value>, Value {
  /**
   * The wrapped text. The constructor guarantees it is non-null, which toNumber, equals, hashCode
   * and every string branch rely on.
   */
  public final String value;

  public StringValue(String v) {
    // Null is rejected here so that every later method can call String methods on value without
    // its own check.
    if (v == null) {
      throw new IllegalArgumentException(Strings.decode("", ""));
    }

    value = v;
  }

  @Override
  public Value callMethod(String method, Request req, List<Value> args) {
    // Any name outside the accepted set fails here, with a message formatted around the name,
    // before the hash switch runs.
    if (!Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)
        && !Strings.decode("", "").equals(method)) {
      throw new IllegalArgumentException(String.format(Strings.decode("", ""), new Object[] {method}));
    }

    // The method names are decoded at run time, so they are matched by hash code first.
    final int index;

    // Each case checks the hash first and then confirms with equals, because different strings can
    // share a hash. A colliding name that fails equals gets index -1 and reaches the default
    // error.
    switch (method.hashCode()) {
      case -1789698943:
        index = method.equals(Strings.decode("", "")) ? 2 : -1;
        break;
      case -1776922004:
        index = method.equals(Strings.decode("", "")) ? 14 : -1;
        break;
      case -1464939364:
        index = method.equals(Strings.decode("", "")) ? 12 : -1;
        break;
      case -1361633751:
        index = method.equals(Strings.decode("", "")) ? 0 : -1;
        break;
      case -1354795244:
        index = method.equals(Strings.decode("", "")) ? 1 : -1;
        break;
      case -1137582698:
        index = method.equals(Strings.decode("", "")) ? 13 : -1;
        break;
      case -906336856:
        index = method.equals(Strings.decode("", "")) ? 7 : -1;
        break;
      case -726908483:
        index = method.equals(Strings.decode("", "")) ? 11 : -1;
        break;
      case -467511597:
        index = method.equals(Strings.decode("", "")) ? 4 : -1;
        break;
      case -399551817:
        index = method.equals(Strings.decode("", "")) ? 15 : -1;
        break;
      case 3568674:
        index = method.equals(Strings.decode("", "")) ? 16 : -1;
        break;
      case 103668165:
        index = method.equals(Strings.decode("", "")) ? 5 : -1;
        break;
      case 109526418:
        index = method.equals(Strings.decode("", "")) ? 8 : -1;
        break;
      case 109648666:
        index = method.equals(Strings.decode("", "")) ? 9 : -1;
        break;
      case 530542161:
        index = method.equals(Strings.decode("", "")) ? 10 : -1;
        break;
      case 1094496948:
        index = method.equals(Strings.decode("", "")) ? 6 : -1;
        break;
      case 1943291465:
        index = method.equals(Strings.decode("", "")) ? 3 : -1;
        break;
      default:
        index = -1;
        break;
    }

    switch (index) {
      // Returns the one-character string at the given index, which defaults to 0. An index outside
      // [0, length) yields the shared empty string instead of throwing; for example "abc" with 1
      // gives "b" and with 5 gives empty.
      case 0: {
        final int defaultIdx;

        ValueUtil.checkMaxArgs(Strings.decode("", ""), 1, args);

        if (!args.isEmpty()) {
          final Value argIdx = req.evaluate(args.get(0));

          defaultIdx = (int) ValueUtil.truncate(argIdx.toNumber());
        } else {
          defaultIdx = 0;
        }

        if (defaultIdx >= 0 && defaultIdx < value.length()) {
          return new StringValue(String.valueOf(value.charAt(defaultIdx)));
        }

        return Value.EMPTY_STRING;
      }
      case 1: {
        // Appends the string form of each evaluated argument, in order, to a copy of value. With
        // no arguments the branch breaks and this object itself is returned.
        if (!args.isEmpty()) {
          final StringBuilder sb = new StringBuilder(this.value);
          for (Value arg : args) {
            sb.append(req.evaluate(arg).asString());
          }

          return new StringValue(sb.toString());
        }
        break;
      }
      case 2: {
        final int defaultIdx;

        ValueUtil.checkArgCount(Strings.decode("", ""), 1, args);
        final String val = this.value;
        final Value arg = req.evaluate(args.get(0));
        final boolean found;

        if (Strings.decode("", "").equals(arg.asString())) {
          return Value.TRUE;
        }

        final double idx = arg.toNumber();

        // Only whole numbers in [0, length) count as found. On "abc", 2.0 gives TRUE, while 1.5
        // and 3.0 give FALSE; NaN is unequal to its own floor, so it also gives FALSE.
        if (idx != Math.floor(idx)) {
          found = false;
        } else {
          defaultIdx = (int) idx;

          found = defaultIdx >= 0 && defaultIdx < val.length();
        }

        return found ? Value.TRUE : Value.FALSE;
      }
      case 3: {
        final String defaultVal;
        final int defaultIdx;

        // Uses Java indexOf from a start position that defaults to 0, and a negative start behaves
        // as 0. For example "banana" with "an" and start 2 gives 3.
        ValueUtil.checkMaxArgs(Strings.decode("", ""), 2, args);

        if (args.size() > 0) {
          defaultVal = req.evaluate(args.get(0)).asString();
        } else {
          defaultVal = Strings.decode("", "");
        }

        if (args.size() < 2) {
          defaultIdx = (int) ValueUtil.truncate(0);
        } else {
          defaultIdx = (int) ValueUtil.truncate(req.evaluate(args.get(1)).toNumber());
        }

        return new DoubleValue((double) this.value.indexOf(defaultVal, defaultIdx));
      }
      case 4: {
        ValueUtil.checkMaxArgs(Strings.decode("", ""), 2, args);
        final String substr;

        if (args.size() > 0) {
          substr = req.evaluate(args.get(0)).asString();
        } else {
          substr = Strings.decode("", "");
        }

        final double defaultFloat;

        if (args.size() < 2) {
          defaultFloat = Double.NaN;
        } else {
          defaultFloat = req.evaluate(args.get(1)).toNumber();
        }

        // A missing or NaN position becomes positive infinity, and casting that to int gives
        // Integer.MAX_VALUE, so lastIndexOf searches the whole string. "banana" with "an" gives 3
        // with no position and 1 with position 2.
        final int defaultIdx = (int) (Double.isNaN(defaultFloat) ? Double.POSITIVE_INFINITY : ValueUtil.truncate(defaultFloat));

        return new DoubleValue((double) this.value.lastIndexOf(substr, defaultIdx));
      }
      case 5: {
        ValueUtil.checkMaxArgs(Strings.decode("", ""), 1, args);

        final String val = this.value;
        String pattern;

        if (args.size() > 0) {
          pattern = req.evaluate(args.get(0)).asString();
        } else {
          pattern = "";
        }

        // The argument is compiled as a Java regular expression on every call, and an invalid
        // pattern throws PatternSyntaxException out of callMethod. Only the text of the first
        // match goes into the one-element array, and NULL means no match.
        final Matcher m = Pattern.compile(pattern).matcher(val);

        if (m.find()) {
          return new ArrayValue(Arrays.asList(new Value[] {new StringValue(m.group())}));
        }

        return Value.NULL;
      }
      case 6: {
        String pattern;
        Value replfn = Value.UNDEFINED;

        ValueUtil.checkMaxArgs(Strings.decode("", ""), 2, args);

        if (!args.isEmpty()) {
          pattern = req.evaluate(args.get(0)).asString();

          if (args.size() > 1) {
            replfn = req.evaluate(args.get(1));
          }
        } else {
          pattern = Strings.decode("", "");
        }

        final String val = this.value;
        // Here the pattern is a literal substring, not a regex, and only its first occurrence is
        // replaced; "a-b-c" with "-" and "+" gives "a+b-c". An ObjectValue replacement is invoked
        // with the matched text, its start index and this string, and the string form of its
        // result is inserted. With no match the branch breaks and returns this.
        final int begin = val.indexOf(pattern);

        if (begin >= 0) {
          if (replfn instanceof ObjectValue) {
            final ObjectValue fn = (ObjectValue) replfn;

            replfn = fn.invoke(req, Arrays.asList(new Value[] {new StringValue(pattern), new DoubleValue((double) begin), this}));
          }

          final String newVal = val.substring(0, begin) +
              replfn.asString() +
              val.substring(begin + pattern.length());

          return new StringValue(newVal);
        }

        break;
      }
      case 7: {
        ValueUtil.checkMaxArgs(Strings.decode("", ""), 1, args);

        final String pattern;

        if (!args.isEmpty()) {
          pattern = req.evaluate(args.get(0)).asString();
        } else {
          pattern = Strings.decode("", "");
        }

        // Regex search that returns the start offset of the first match as a number, or -1.0 when
        // nothing matches; the pattern "b+" in "abbc" gives 1.
        final Matcher m = Pattern.compile(pattern).matcher(this.value);

        if (m.find()) {
          return new DoubleValue((double) m.start());
        }

        return new DoubleValue(-1.0);
      }
      case 8: {
        double defaultFloat;
        final int start;
        final int end;

        ValueUtil.checkMaxArgs(Strings.decode("", ""), 2, args);

        final String val = this.value;

        if (args.isEmpty()) {
          start = (int) ValueUtil.truncate(0.0);
        } else {
          defaultFloat = ValueUtil.truncate(req.evaluate(args.get(0)).toNumber());

          // A negative position counts back from the end and is clamped at 0, and a positive one
          // is clamped to the length. For "hello" with 1 and -1 the start is 1 and the end is 4,
          // giving "ell".
          defaultFloat = defaultFloat < 0 ? Math.max(defaultFloat + val.length(), 0) : Math.min(defaultFloat, val.length());

          start = (int) defaultFloat;
        }

        if (args.size() > 1) {
          defaultFloat = ValueUtil.truncate(req.evaluate(args.get(1)).toNumber());

          defaultFloat = defaultFloat < 0 ? Math.max(defaultFloat + val.length(), 0) : Math.min(defaultFloat, val.length());

          end = (int) defaultFloat;
        } else {
          end = val.length();
        }

        // Adding Math.max(0, end - start) to start keeps the end from falling below start. A
        // reversed pair such as start 4, end 1 therefore gives substring(4, 4), an empty string,
        // instead of throwing.
        final String result = val.substring(start, Math.max(0, end - start) + start);

        return new StringValue(result);
      }
      case 9: {
        ValueUtil.checkMaxArgs(Strings.decode("", ""), 2, args);

        final String val = this.value;

        // An empty receiver returns a one-element array holding itself, whatever the arguments.
        // With no arguments a non-empty receiver does the same.
        if (val.length() == 0) {
          return new ArrayValue(Arrays.asList(new Value[] {this}));
        } else {
          final List<Value> parts = new ArrayList<Value>();

          if (args.isEmpty()) {
            parts.add(this);
          } else {
            final String sep = req.evaluate(args.get(0)).asString();
            final long limit;

            if (args.size() > 1) {
              final double limitFloat = req.evaluate(args.get(1)).toNumber();

              limit = ValueUtil.toUint32(limitFloat);
            } else {
              limit = Integer.MAX_VALUE;
            }

            // The limit passes through toUint32, and a limit of 0 returns an empty array before
            // any splitting. With no limit given, Integer.MAX_VALUE is used.
            if (limit == 0) {
              return new ArrayValue();
            }

            // The separator is quoted so it matches literally. The split limit is one more than
            // requested, so pieces beyond the limit land in one extra slot that is dropped below.
            // For example "a,b,c" with "," and limit 2 splits into [a, b, c] and returns [a, b].
            final String[] split = val.split(Pattern.quote(sep), (int) limit + 1);
            int begin = 0;
            int end = split.length;

            // With an empty separator, an empty first or last piece is skipped, so "abc" yields
            // the single characters a, b and c.
            if (sep.isEmpty() && end > 0) {
              begin = split[begin].isEmpty() ? begin + 1 : begin;
              --end;
              end = (split[end].isEmpty() ? end : end + 1);
            }

            if (split.length > limit) {
              --end;
            }

            for (int i = begin; i < end; ++i) {
              final String part = split[i];

              parts.add(new StringValue(part));
            }
          }

          return new ArrayValue(parts);
        }
      }
      case 10: {
        final int start;
        final int end;

        ValueUtil.checkMaxArgs(Strings.decode("", ""), 2, args);

        final String val = this.value;

        if (args.isEmpty()) {
          start = 0;
        } else {
          start = (int) ValueUtil.truncate(req.evaluate(args.get(0)).toNumber());
        }

        if (args.size() > 1) {
          end = (int) ValueUtil.truncate(req.evaluate(args.get(1)).toNumber());
        } else {
          end = val.length();
        }

        // Both bounds are clamped into [0, length] and then ordered, so "hello" with 4 and 1 gives
        // "ell", and a negative bound acts as 0.
        final int patchedStart = Math.min(Math.max(start, 0), val.length());
        final int patchedEnd = Math.min(Math.max(end, 0), val.length());

        return new StringValue(val.substring(Math.min(patchedStart, patchedEnd), Math.max(patchedStart, patchedEnd)));
      }
      case 11: {
        ValueUtil.checkArgCount(Strings.decode("", ""), 0, args);

        // The no-argument toUpperCase follows the JVM default locale. The Locale.ENGLISH variants
        // below give the same result on every platform.
        return new StringValue(this.value.toUpperCase());
      }
      case 12: {
        ValueUtil.checkArgCount(Strings.decode("", ""), 0, args);

        return new StringValue(this.value.toLowerCase());
      }
      case 13: {
        ValueUtil.checkArgCount(Strings.decode("", ""), 0, args);

        return new StringValue(this.value.toLowerCase(Locale.ENGLISH));
      }
      case 14: {
        // After the argument count check, this branch breaks and returns this unchanged.
        ValueUtil.checkArgCount(Strings.decode("", ""), 0, args);
        break;
      }
      case 15: {
        ValueUtil.checkArgCount(Strings.decode("", ""), 0, args);

        return new StringValue(this.value.toUpperCase(Locale.ENGLISH));
      }
      case 16: {
        ValueUtil.checkArgCount(Strings.decode("", ""), 0, args);

        // trim removes leading and trailing characters at or below U+0020, control characters
        // included, but not other Unicode whitespace.
        return new StringValue(this.value.trim());
      }
      default: {
        // Reached for index -1, that is, a name that passed the first check but matched no hash
        // case or failed its equals check.
        throw new IllegalArgumentException(Strings.decode("", ""));
      }
    }

    // Branches that break instead of returning end here and hand back this same object.
    return this;
  }

  @Override
  public Double toNumber() {
    // The empty string converts to 0.0. Otherwise Double.valueOf parses the text, which allows
    // surrounding whitespace and Java forms such as "1e3" or "Infinity". Any text it rejects gives
    // NaN.
    if (value.isEmpty()) {
      return 0.0;
    }

    try {
      return Double.valueOf(value);
    } catch (NumberFormatException ex) {
      // catch exception and return NaN
    }

    return Double.NaN;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    // Equality holds only between StringValue instances with equal text, matching hashCode, which
    // uses the same text.
    if (!(obj instanceof StringValue)) {
      return false;
    }

    final StringValue rhs = (StringValue) obj;

    return value.equals(rhs.value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return TextFormat.concat("", "", new StringBuilder(), value, "", "");
  }

  @Override
  public Value copy() {
    // The copy wraps the same String instance, which cannot be changed.
    return new StringValue(value);
  }

  @Override
  public Boolean toBoolean() {
    // Only the empty string is false; "0" and " " are both true.
    return !value.isEmpty();
  }

  @Override
  public String asString() {
    return value;
  }

  @Override
  public Iterator<Value> iterator() {
    // iterator and keyIterator differ only in the number passed to ValueIterator along with this
    // string.
    return new ValueIterator(this, 1);
  }

  @Override
  public Iterator<Value> keyIterator() {
    return new ValueIterator(this, 0);
  }
}
