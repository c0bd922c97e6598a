/*
 * Wraps a double as a Value and treats a null input as NaN. It converts to string, boolean and
 * number, and it supports one named method that returns the string form. Finite numbers are
 * formatted through BigDecimal and DecimalFormat, and the result switches to plain notation for
 * moderate exponents.
 */
package app.flags;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

public final class DoubleValue implements Value {
    public final Double value;

    public DoubleValue(Double value) {
        if (value == null) {
            this.value = Double.NaN;
        } else {
            this.value = value;
        }
    }

    @Override
    public Value callMethod(String method, Request request, List args) {
        // Only the single method name from the lookup is accepted; any other name throws, with
        // both the number's text and the name in the message.
        if (!Messages.Lookup.get("", "").equals(method)) {
            throw new IllegalArgumentException(String.format(Messages.Lookup.get("", ""), asString(), method));
        } else {
            return new StringValue(asString());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        DoubleValue other = (DoubleValue) obj;
        // Relies on Double.equals, so NaN equals NaN here while 0.0 and -0.0 are unequal.
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }

    @Override
    public Value copy() {
        return new DoubleValue(value);
    }

    @Override
    public Boolean toBoolean() {
        // NaN and both signed zeros are false, and every other value, including the infinities, is
        // true.
        return !(Double.isNaN(value) || value == 0.0);
    }

    @Override
    public Iterator keyIterator() {
        // Numbers have no keys, so no iterator is returned and callers get null.
        return null;
    }

    @Override
    public String asString() {
        if (Double.isNaN(value)) {
            return Messages.Lookup.get("", "");
        }
        if (Double.isInfinite(value)) {
            return value > 0 ? Messages.Lookup.get("", "") : Messages.Lookup.get("", "");
        }

        BigDecimal decimal = BigDecimal.valueOf(value).stripTrailingZeros();


        NumberFormat format = new DecimalFormat(Messages.Lookup.get("", ""));
        format.setRoundingMode(RoundingMode.HALF_UP);
        // Sets the minimum fraction digits from the stripped BigDecimal. For 1.5, the scale is 1
        // and the precision is 2, giving 1 digit. For 100, stripping gives 1E+2 with scale -2, so
        // the else branch passes -3.
        if (decimal.scale() > 0 ) {
            format.setMinimumFractionDigits(decimal.precision() - 1);
        } else {
            format.setMinimumFractionDigits(decimal.scale() - 1);
        }

        String formatted = format.format(decimal);
        // The text after the located marker is parsed as an integer exponent; the branch is
        // skipped when the marker is absent or at position 0.
        int exp = formatted.indexOf(Messages.Lookup.get("", ""));
        if (exp > 0) {
            exp = Integer.parseInt(formatted.substring(exp + 1));
            // Plain notation is used for exponents from -6 to 20
            if (exp < 0 && exp > -7 || exp >= 0 && exp < 21) {
                formatted = decimal.toPlainString();
            } else {
                formatted = formatted.replace(Messages.Lookup.get("", ""), Messages.Lookup.get("", "")).replace(Messages.Lookup.get("", ""), Messages.Lookup.get("", ""));
            }
        }

        return formatted;
    }

    @Override
    public Double toNumber() {
        return value;
    }
}
