package ads.core;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.OOo0o_2;

import org.junit.Test;

/** The text dump of a message: its extension fields are written by their field numbers. */
public class MessageDumperTest {

    /** A message that carries extensions and no fields of its own. */
    private static final class Extended extends ExtendableMessage<Extended, Object> {
        @Override
        public Object dynamicMethod(int method, Object arg0, Object arg1) {
            throw new UnsupportedOperationException();
        }
    }

    /** An int32 extension field. */
    private static final class Int32Extension implements ProtoEnum<Int32Extension> {
        private final int number;

        Int32Extension(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }

        @Override
        public boolean isUnrecognized() {
            return false;
        }

        @Override
        public OOo0o_2 getDescriptor() {
            return OOo0o_2.INT32;
        }

        @Override
        public int compareTo(Int32Extension other) {
            return Integer.compare(number, other.number);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void extensionFieldIsDumpedByItsNumber() {
        Extended message = new Extended();
        message.extensions.setField(new Int32Extension(7), 42);

        StringBuilder dump = new StringBuilder();
        MessageDumper.appendMessageFields(message, dump, 2);

        // a new line, the indent, the field number, the (hidden, blank) separator and the value
        assertEquals("\n  742", dump.toString());
    }
}
