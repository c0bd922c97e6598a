package ads.signal;

import androidx.annotation.RecentlyNonNull;

import app.strings.XorCodec;

import java.util.Arrays;
import java.util.List;

/**
 * Holds a list of values.
 */
public class ValueList {
    /**
     * Default list of four values.
     */
    @RecentlyNonNull
    public static final List<String> DEFAULT_VALUES;

    /**
     * List obj values.
     */
    public final List<String> values;

    /**
     * Instance of Value list; only the list is kept.
     */
    public ValueList(int sdkVersionMajor, int sdkVersionMinor, String adapterVersion, List values) {
        super();
        this.values = values;
    }

    static {
        XorCodec.decode("", "");
        XorCodec.decode("", "");
        XorCodec.decode("", "");
        XorCodec.decode("", "");
        DEFAULT_VALUES = Arrays.asList(XorCodec.decode("", ""), XorCodec.decode("", ""),
                XorCodec.decode("", ""), XorCodec.decode("", ""));
    }
}
