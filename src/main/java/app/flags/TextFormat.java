/*
 * Renders a GeneratedMessageLite as indented text by reflection. print walks the message's class
 * chain up to, but not including, GeneratedMessageLite, and hands every non-static, non-null field
 * value to printField. A list field yields one line per element, each under the field's name.
 * printField writes one line, and for a nested message it recurses into print with two more spaces
 * of indent, then closes the brace at the outer indent. Strings are UTF-8 encoded and escaped
 * through ByteEscaper, and Joiner wraps a text between two decoded strings.
 */
package app.flags;

import app.strings.XorCodec;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/** Prints a message's fields as text, one per line, nested messages indented. */
public final class TextFormat {
    public static void print(GeneratedMessageLite message, StringBuilder sb, int indent) {
        // Stops before GeneratedMessageLite so that class's own fields are left out; the
        // subclass's fields come first, then each superclass's.
        for (Class cls = message.getClass(); cls != GeneratedMessageLite.class && cls != null; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Private fields need this before get; a field that still refuses access is
                // skipped by the catch below.
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(message);
                } catch (IllegalAccessException e) {
                    continue;
                }
                // An empty list prints nothing, and a null field prints nothing at all.
                if (value instanceof List) {
                    for (Object item : (List) value) {
                        printField(sb, indent, field.getName(), item);
                    }
                } else if (value != null) {
                    printField(sb, indent, field.getName(), value);
                }
            }
        }
    }

    static void printField(StringBuilder sb, int indent, String name, Object value) {
        sb.append('\n');
        for (int i = 0; i < indent; i++) {
            sb.append(' ');
        }
        sb.append(name);
        // Example: at indent 2, a field sub holding a message gives "  sub {", then its fields at
        // indent 4, then "  }" on its own line.
        if (value instanceof GeneratedMessageLite) {
            sb.append(" {");
            print((GeneratedMessageLite) value, sb, indent + 2);
            sb.append('\n');
            for (int i = 0; i < indent; i++) {
                sb.append(' ');
            }
            sb.append('}');
            return;
        }
        sb.append(": ");
        if (value instanceof String) {
            sb.append('"').append(app.escape.ByteEscaper.escape(new ByteStringMessage(((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8)))).append('"');
        } else if (value instanceof ByteString) {
            sb.append('"').append(app.escape.ByteEscaper.escape((ByteString) value)).append('"');
        } else {
            sb.append(value);
        }
    }

    /** Hidden-string helper: the decoded prefix, the text and the decoded suffix. */
    public static String concat(String p0, String p1, StringBuilder sb, String text, String s0, String s1) {
        return Joiner.join(p0, p1, sb, text, s0, s1);
    }

    /** Hidden-string helper: the decoded prefix, the text and the decoded suffix. */
    public static final class Joiner {
        /**
         * Appends to the sb passed in rather than a fresh builder, so whatever sb already holds
         * leads the returned string.
         */
        public static String join(String p0, String p1, StringBuilder sb, String text, String s0, String s1) {
            sb.append(XorCodec.decode(p0, p1));
            sb.append(text);
            sb.append(XorCodec.decode(s0, s1));
            return sb.toString();
        }
    }
}
