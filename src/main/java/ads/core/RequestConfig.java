/*
 * Snapshot of request settings copied from a RequestConfig2 builder into final fields, with
 * value-based equals and hashCode. Several builder fields are renamed on the way in, so a
 * maintainer must follow the constructor's mapping rather than matching names.
 */
package ads.core;

public class RequestConfig {
    public final int maxRetries;
    public final int timeout;
    public final boolean enabled;
    public final com.google.android.gms.internal.ads.oou3007O_2<String> hostName;
    public final com.google.android.gms.internal.ads.oou3007O_2<String> pathName;
    public final com.google.android.gms.internal.ads.oou3007O_2<String> tokenName;
    public final com.google.android.gms.internal.ads.oou3007O_2<String> keyName;
    public final int priority;
    public final com.google.android.gms.internal.ads.O8O0o80_2<Object, Object> headers;
    public final com.google.android.gms.internal.ads.ou3007u3007oO_2<Integer> limits;

    /**
     * The mapping is maxItems to maxRetries, maxLength to timeout, headers to hostName, paths to
     * pathName, tokens to tokenName, keys to keyName and mappings to headers.
     */
    public RequestConfig(RequestConfig2 builder) {
        this.maxRetries = builder.maxItems;
        this.timeout = builder.maxLength;
        this.enabled = builder.enabled;
        this.hostName = builder.headers;
        this.pathName = builder.paths;
        this.tokenName = builder.tokens;
        this.keyName = builder.keys;
        this.priority = builder.priority;
        this.headers = builder.mappings;
        this.limits = builder.limits;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            RequestConfig otherConfig = (RequestConfig) other;
            // Reference fields are compared with equals on this object's side, so this object's
            // reference fields must be non-null.
            return this.enabled == otherConfig.enabled &&
                    this.maxRetries == otherConfig.maxRetries &&
                    this.timeout == otherConfig.timeout &&
                    this.hostName.equals(otherConfig.hostName) &&
                    this.pathName.equals(otherConfig.pathName) &&
                    this.tokenName.equals(otherConfig.tokenName) &&
                    this.keyName.equals(otherConfig.keyName) &&
                    this.priority == otherConfig.priority &&
                    this.headers.equals(otherConfig.headers) &&
                    this.limits.equals(otherConfig.limits);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Fixed multipliers and constants stand in for settings that are not stored here
        int result = (this.enabled ? 1 : 0) - 1048002209;
        // The seed is 1 - 1048002209 = -1048002208 when enabled is true and -1048002209 when it is
        // false; each later step multiplies by 31 and adds, wrapping on int overflow.
        result = 31 * result + this.maxRetries;
        result = 31 * result + this.timeout;
        result = 31 * result + this.hostName.hashCode();
        result = 31 * result + this.pathName.hashCode();
        // 961 is 31 squared, so this step skips one slot position before the two fixed MAX_VALUE
        // terms are added.
        result = 961 * result + Integer.MAX_VALUE;
        result = 31 * result + Integer.MAX_VALUE;
        result = 31 * result + this.tokenName.hashCode();
        result = 31 * result + this.keyName.hashCode();
        result = 31 * result + this.priority;
        // 923521 is 31 to the fourth power, which advances three extra slot positions at once;
        // equal configs still hash equally because only compared fields vary.
        result = 923521 * result + this.headers.hashCode();
        result = 31 * result + this.limits.hashCode();
        return result;
    }

    static {
        RequestConfig2 builder = new RequestConfig2();
        new RequestConfig(builder);
    }
}
