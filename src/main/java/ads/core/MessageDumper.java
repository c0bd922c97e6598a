/*
 * Renders a message as indented text by reflection. appendMessageFields scans the message class's
 * declared methods and picks getter-like ones by name pattern and return type. It sends each
 * field's snake_case name and value to appendValue. appendValue writes one line per value and
 * recurses into nested messages and map entries two spaces deeper. Extension fields and unknown
 * fields follow the declared ones, keyed by field number.
 */
package ads.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import util.StringDecoder;

public final class MessageDumper {
  public static final void appendValue(
      StringBuilder b, int indent, String name, Object value) {
    // Lists and maps write no line of their own. Each element or entry is written under the same
    // name and indent, so an empty list or map writes nothing.
    if (value instanceof List) {
      List<?> list = (List<?>) value;
      for (Object object : list) {
        appendValue(b, indent, name, object);
      }
      return;
    } else if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        appendValue(b, indent, name, entry);
      }
      return;
    }

    // Every written value starts on a new line indented by indent spaces; for example, indent 4
    // puts four spaces before the name.
    b.append('\n');
    for (int i = 0; i < indent; i++) {
      b.append(' ');
    }
    b.append(name);

    if (value instanceof String) {
      b.append(StringDecoder.decode("", ""));
      b.append(com.google.android.gms.internal.ads.u3007u3007O_2.O8〇oO8〇88(
          ByteString.copyFromUtf8((String) value)));
      b.append('"');
    } else if (value instanceof ByteString) {
      b.append(StringDecoder.decode("", ""));
      b.append(com.google.android.gms.internal.ads.u3007u3007O_2.O8〇oO8〇88((ByteString) value));
      b.append('"');
    } else if (value instanceof GeneratedMessage) {
      b.append(StringDecoder.decode("", ""));
      // Nested fields go two spaces deeper, and the closing text goes on its own line back at the
      // current indent.
      appendMessageFields((GeneratedMessage) value, b, indent + 2);
      b.append("\n");
      for (int i = 0; i < indent; i++) {
        b.append(' ');
      }
      b.append(StringDecoder.decode("", ""));
    } else if (value instanceof Map.Entry) {
      b.append(StringDecoder.decode("", ""));
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;

      // The key and the value become two child lines, two spaces deeper than the entry.
      int entryIndent = indent + 2;
      appendValue(b, entryIndent, StringDecoder.decode("", ""), entry.getKey());
      appendValue(b, entryIndent, StringDecoder.decode("", ""), entry.getValue());

      b.append("\n");
      for (int i = 0; i < indent; i++) {
        b.append(' ');
      }
      b.append(StringDecoder.decode("", ""));
    } else {
      // Any other value, such as a boxed number or an enum, is written via toString; a null value
      // reaching here throws NullPointerException.
      b.append(StringDecoder.decode("", "")).append(value.toString());
    }
  }

  public static void appendMessageFields(
      MessageLite m, StringBuilder b, int indent) {
    // nameToMethod keeps every declared method by name, and nameToNoArgMethod keeps only
    // zero-parameter ones. With overloads, the last one returned by getDeclaredMethods wins.
    Map<String, Method> nameToNoArgMethod = new HashMap<String, Method>();
    Map<String, Method> nameToMethod = new HashMap<String, Method>();

    // The TreeSet puts fields out in sorted name order and removes duplicate names.
    TreeSet<String> setters = new TreeSet<String>();

    for (Method method : m.getClass().getDeclaredMethods()) {
      nameToMethod.put(method.getName(), method);

      if (method.getParameterTypes().length == 0) {
        nameToNoArgMethod.put(method.getName(), method);

        String name = method.getName();
        if (name.startsWith(StringDecoder.decode("", ""))) {
          setters.add(name);
        }
      }
    }

    // The suffix drops a three-character prefix when the name starts with it; otherwise it keeps
    // the whole name.
    for (String getter : setters) {
      String suffix = getter.startsWith(StringDecoder.decode("", ""))
          ? getter.substring(3) : getter;

      if (suffix.endsWith(StringDecoder.decode("", ""))
          && !suffix.endsWith(StringDecoder.decode("", ""))
          && !suffix.equals(StringDecoder.decode("", ""))) {
        // Cuts the last four characters and lowercases the first one, so a nine-character suffix
        // yields a five-character field name.
        String setterName = suffix.substring(0, 1).toLowerCase()
            + suffix.substring(1, suffix.length() - 4);
        Method getMethod = nameToNoArgMethod.get(getter);
        // Only a method returning exactly List is dumped as a repeated field. Any other return
        // type falls through to the later checks.
        if (getMethod != null && getMethod.getReturnType().equals(List.class)) {
          appendValue(b, indent, toSnakeCase(setterName),
              GeneratedMessage.invokeMethod(getMethod, m));
          continue;
        }
      }

      if (suffix.endsWith(StringDecoder.decode("", ""))
          && !suffix.equals(StringDecoder.decode("", ""))) {
        String setterName = suffix.substring(0, 1).toLowerCase()
            + suffix.substring(1, suffix.length() - 3);
        Method getMethod = nameToNoArgMethod.get(getter);
        // The map branch also requires the method to be public and not deprecated.
        if (getMethod != null
            && getMethod.getReturnType().equals(Map.class)
            && !getMethod.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(getMethod.getModifiers())) {
          appendValue(b, indent, toSnakeCase(setterName),
              GeneratedMessage.invokeMethod(getMethod, m));
          continue;
        }
      }

      // A singular field is considered only when a method named with the prefixed suffix exists. A
      // suffix whose form, five characters shorter, has a matching no-argument method is skipped.
      if (nameToMethod.get(StringDecoder.decode("", "") + suffix) != null) {
        if (suffix.endsWith(StringDecoder.decode("", ""))
            && nameToNoArgMethod.containsKey(StringDecoder.decode("", "")
                + suffix.substring(0, suffix.length() - 5))) {
          continue;
        }

        String setterName = suffix.substring(0, 1).toLowerCase() + suffix.substring(1);

        Method getMethod = nameToNoArgMethod.get(StringDecoder.decode("", "") + suffix);
        Method hasMethod = nameToNoArgMethod.get(StringDecoder.decode("", "") + suffix);

        if (getMethod != null) {
          Object value = GeneratedMessage.invokeMethod(getMethod, m);
          // Fields still holding their default value are left out.
          boolean defaultValue;
          // Without a presence method, a value counts as default when it is false, zero, empty,
          // its type's default instance or the first enum constant. Because the checks use raw
          // bits, -0.0 is not default and is printed.
          if (hasMethod == null) {
            if (value instanceof Boolean) {
              defaultValue = !(Boolean) value;
            } else if (value instanceof Integer) {
              defaultValue = (Integer) value == 0;
            } else if (value instanceof Float) {
              defaultValue = Float.floatToRawIntBits((Float) value) == 0;
            } else if (value instanceof Double) {
              defaultValue = Double.doubleToRawLongBits((Double) value) == 0;
            } else if (value instanceof String) {
              defaultValue = value.equals("");
            } else if (value instanceof ByteString) {
              defaultValue = value.equals(ByteString.EMPTY);
            } else if (value instanceof ConfigSnapshot) {
              defaultValue = value == ((ConfigSnapshot) value).getDefaultInstanceForType();
            } else if (value instanceof Enum<?>) {
              defaultValue = ((Enum<?>) value).ordinal() == 0;
            } else {
              defaultValue = false;
            }
          } else {
            // With a presence method, its Boolean result alone decides, and the field is printed
            // only when it reports true.
            defaultValue = !(Boolean) GeneratedMessage.invokeMethod(hasMethod, m);
          }

          if (!defaultValue) {
            appendValue(b, indent, toSnakeCase(setterName), value);
          }
        }
      }
    }

    if (m instanceof ExtendableMessage) {
      // Each extension is written under the number its key's getNumber returns, not under a name.
      for (Object entry : ((ExtendableMessage<?, ?>) m).extensions.fields.entrySet()) {
        Map.Entry<?, ?> extension = (Map.Entry<?, ?>) entry;
        appendValue(b, indent, String.valueOf(((ProtoEnum<?>) extension.getKey()).getNumber()), extension.getValue());
      }
    }

    // This cast requires m to be a GeneratedMessage despite the MessageLite parameter; anything
    // else throws ClassCastException.
    UnknownFieldSet unknownFields = ((GeneratedMessage) m).unknownFields;
    if (unknownFields != null) {
      // Only the first count slots of tags and values are read; for example, tag 26 is written as
      // field 3.
      for (int i = 0; i < unknownFields.count; i++) {
        // The field number is the tag without its three wire-type bits.
        appendValue(b, indent, String.valueOf(unknownFields.tags[i] >>> 3),
            unknownFields.values[i]);
      }
    }
  }

  /**
   * Lowercases every character and inserts a decoded separator before each uppercase one,
   * including a leading capital. For example, fooBar gets one separator before bar.
   */
  public static final String toSnakeCase(String camelCase) {
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < camelCase.length(); i++) {
      char ch = camelCase.charAt(i);
      if (Character.isUpperCase(ch)) {
        result.append(StringDecoder.decode("", ""));
      }
      result.append(Character.toLowerCase(ch));
    }
    return result.toString();
  }
}
