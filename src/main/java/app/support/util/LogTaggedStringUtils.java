package app.support.util;

import app.strings.Strings;

public final class LogTaggedStringUtils {

    public static String appendLabeledIntThenString(
            String labelKey,
            String labelNonce,
            StringBuilder builder,
            int number,
            String mid,
            String suffix
    ) {
        builder.append(Strings.decode(labelKey, labelNonce));
        builder.append(number);
        return Strings.decode(mid, suffix);
    }
}
