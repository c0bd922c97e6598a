/*
 * Evaluates filter conditions: a number or a string is checked against a config message's
 * comparison and a three-valued Boolean comes back. Null means the condition could not be
 * evaluated, as distinct from false. Callers wrap each result in negate to apply an optional
 * inversion, which keeps null as null. Subclasses hold a name and index and report their own type,
 * activity and validity.
 */
package app.upload;

import measurement.EventUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import app.flags.ConfigMessage;
import app.flags.MessageWithItems;
import app.upload.KeyStrings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.u3007O8_2;

public abstract class CacheInstaller {
    public final String name;
    public final int index;
    public Boolean resultFlag;
    public Boolean defaultFlag;
    public Long longValue;
    public Long longThreshold;

    /**
     * Wraps the long exactly in a BigDecimal and compares it with zero tolerance.
     */
    public static Boolean evaluateLong(long value, ConfigMessage configMessage) {
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(value);
        }
        catch (NumberFormatException n) {
            return null;
        }
        return CacheInstaller.evaluateNumber(bigDecimal, configMessage, 0.0);
    }

    /**
     * Rejects strings that fail EventUtils.isValidName before parsing, then compares with zero
     * tolerance. Any parse failure gives null, not false.
     */
    public static Boolean evaluateString(String str, ConfigMessage configMessage) {
        if (!EventUtils.isValidName(str)) {
            return null;
        }
        try {
            BigDecimal bigDecimal = new BigDecimal(str);
            return evaluateNumber(bigDecimal, configMessage, 0.0);
        }
        catch (NumberFormatException numberFormatException) {
            return null;
        }
    }

    /**
     * The source code picks the comparison: 2 is less-than, 3 is greater-than, 4 is equality, 5 is
     * an inclusive range. Code 1 and any other code return null. The bound text is checked and
     * parsed before the switch. Any invalid or unparsable bound therefore gives null.
     */
    public static Boolean evaluateNumber(BigDecimal bigDecimal, ConfigMessage configMessage, double tolerance) {
        Preconditions.checkNotNull(configMessage);
        if (!configMessage.hasEnabledField() || configMessage.getSource() == 1) {
            return null;
        }
        // A range (code 5) needs both endpoints, read from getValue and getExtra. Every other code
        // needs only the single bound in getKey.
        if (configMessage.getSource() == 5) {
            if (!configMessage.hasNameField() || !configMessage.hasFlagsField()) {
                return null;
            }
        } else if (!configMessage.hasExtraField()) {
            return null;
        }
        int comparisonType = configMessage.getSource();
        BigDecimal bound = null;
        BigDecimal upperBound = null;
        if (configMessage.getSource() == 5) {
            if (!EventUtils.isValidName(configMessage.getValue()) || !EventUtils.isValidName(configMessage.getExtra())) {
                return null;
            }
            try {
                bound = new BigDecimal(configMessage.getValue());
                upperBound = new BigDecimal(configMessage.getExtra());
            }
            catch (NumberFormatException ignored) {
                return null;
            }
        } else {
            if (!EventUtils.isValidName(configMessage.getKey())) {
                return null;
            }
            try {
                bound = new BigDecimal(configMessage.getKey());
            }
            catch (NumberFormatException numberFormatException) {
                return null;
            }
        }
        // The switch is offset by one, so case 1 handles source code 2, and so on.
        switch (comparisonType - 1) {
            case 1: {
                if (bound == null) {
                    return null;
                }
                return bigDecimal.compareTo(bound) < 0;
            }
            case 2: {
                if (bound == null) {
                    return null;
                }
                return bigDecimal.compareTo(bound) > 0;
            }
            case 3: {
                if (bound == null) {
                    return null;
                }
                // A nonzero tolerance makes equality an open window of twice the tolerance on each
                // side. For example, bound 10 and tolerance 0.5 accept values strictly between 9
                // and 11.
                if (tolerance != 0.0) {
                    return Boolean.valueOf(bigDecimal.compareTo(bound.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) > 0 && bigDecimal.compareTo(bound.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) < 0);
                }
                return Boolean.valueOf(bigDecimal.compareTo(bound) == 0);
            }
            case 4: {
                if (bound == null) {
                    return null;
                }
                // Both ends are inclusive. For example, endpoints 1 and 5 accept 5 but reject 6.
                return bigDecimal.compareTo(bound) >= 0 && bigDecimal.compareTo(upperBound) <= 0;
            }
        }
        return null;
    }

    /**
     * The value kind picks the match: 2 is a regex, 3 is a prefix, 4 is a suffix, 5 is a
     * substring, 6 is equality and 7 is list membership. A null value, kind 1 or an unknown kind
     * gives null.
     */
    public static Boolean evaluateStringMatch(String value, MessageWithItems messageWithItems, u3007O8_2 measurementContext) {
        String expected;
        List<String> items;
        String subject;
        Preconditions.checkNotNull(messageWithItems);
        Boolean result = null;
        if (value == null) {
            return null;
        }
        if (!messageWithItems.hasValue() || messageWithItems.getValueKind() == 1) {
            return null;
        }
        if (messageWithItems.getValueKind() == 7) {
            if (messageWithItems.getItemsCount() == 0) {
                return null;
            }
        } else if (!messageWithItems.hasName()) {
            return null;
        }
        int matchType = messageWithItems.getValueKind();
        boolean caseSensitive = messageWithItems.getEnabled();
        // When getEnabled is false, matching is case-insensitive: expected text, list items and
        // subject are upper-cased with Locale.ENGLISH so that results do not depend on the device
        // locale. Regex (kind 2) is the exception. It keeps the original text and uses pattern
        // flags instead.
        if (caseSensitive || matchType == 2 || matchType == 7) {
            expected = messageWithItems.getName();
        } else {
            String rawExpression = messageWithItems.getName();
            Locale locale = Locale.ENGLISH;
            expected = rawExpression.toUpperCase(locale);
        }
        if (messageWithItems.getItemsCount() == 0) {
            items = null;
        } else {
            items = messageWithItems.getItemsList();
            if (!caseSensitive) {
                ArrayList<String> upperItems = new ArrayList<>(items.size());
                for (String item : items) {
                    upperItems.add(item.toUpperCase(Locale.ENGLISH));
                }
                items = Collections.unmodifiableList(upperItems);
            }
        }
        String pattern = matchType == 2 ? expected : null;
        if (matchType == 7) {
            if (items == null || items.size() == 0) {
                return null;
            }
        } else if (expected == null) {
            return null;
        }
        if (!caseSensitive && matchType != 2) {
            subject = value.toUpperCase(Locale.ENGLISH);
        } else {
            subject = value;
        }

        switch (matchType - 1) {
            case 6: {
                if (items == null) return null;
                return items.contains(subject);
            }
            case 1: {
                if (pattern == null) return null;
                // 66 is Pattern.CASE_INSENSITIVE plus Pattern.UNICODE_CASE, so case-insensitive
                // regexes also fold non-ASCII letters.
                int flags = true != caseSensitive ? 66 : 0;
                try {
                    // matches() requires the whole subject to match, not just a part of it.
                    return Pattern.compile(pattern, flags).matcher(subject).matches();
                } catch (PatternSyntaxException patternSyntaxException) {
                    if (measurementContext != null) {
                        measurementContext.〇〇.logWarning(KeyStrings.decode("", ""), pattern);
                    }
                    return null;
                }
            }
            case 5: {
                return subject.equals(expected);
            }
            case 3: {
                return subject.endsWith(expected);
            }
            case 4: {
                return subject.contains(expected);
            }
            case 2: {
                return subject.startsWith(expected);
            }

        }

        return result;
    }

    /**
     * Returns value XOR invert: true with invert gives false, false with invert gives true. A null
     * input stays null, so an unevaluable condition stays unevaluable.
     */
    public static Boolean negate(Boolean value, boolean invert) {
        if (value == null) {
            return null;
        }
        return value.booleanValue() != invert;
    }

    public CacheInstaller(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public abstract int getType();

    public abstract boolean isActive();

    public abstract boolean isValid();
}
