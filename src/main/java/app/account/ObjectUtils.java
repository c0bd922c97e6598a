/*
 * Offers a null-tolerant equality check and a helper that collects name and value strings, then
 * prints them inside braces after the object's simple class name, with a decoded separator between
 * entries.
 */
package app.account;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import app.strings.XorCodec;

public final class ObjectUtils {
    /**
     * Two nulls are equal because the references match; a null first argument against a non-null
     * second is unequal, and otherwise the first object's equals decides.
     */
    public static boolean objectsEqual(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.equals(second);
    }

    public static final class ToStringHelper {
        public final Object object;
        public final List<String> valuePairs;

        public ToStringHelper(Object object) {
            Preconditions.checkNotNull(object);
            this.object = object;
            this.valuePairs = new ArrayList<>();
        }

        public ToStringHelper addValue(String name, Object value) {
            List<String> list = this.valuePairs;
            // String.valueOf turns a null value into the text null instead of failing.
            String valueText = String.valueOf(value);
            list.add(new StringBuilder(name.length() + 1 + valueText.length()).append(name).append(XorCodec.decode("", "")).append(valueText).toString());
            return this;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(100).append(this.object.getClass().getSimpleName()).append('{');
            int size = this.valuePairs.size();
            for (int i = 0; i < size; i++) {
                builder.append(this.valuePairs.get(i));
                // The separator is added only between entries, so one pair prints as Name{pair}
                // and no pairs print as Name{}.
                if (i < size - 1) {
                    builder.append(XorCodec.decode("", ""));
                }
            }
            return builder.append('}').toString();
        }
    }
}
