/*
 * Holds limits, a flag, string collections and mappings for a request. The values are either
 * defaults or copied field by field from a RequestConfig.
 */
package ads.core;

import com.google.android.gms.internal.ads.O80ou3007u30070_2;
import com.google.android.gms.internal.ads.O8O0o80_2;
import com.google.android.gms.internal.ads.O8O8_2;
import com.google.android.gms.internal.ads.Ou3007888o_2;
import com.google.android.gms.internal.ads.oou3007O_2;
import com.google.android.gms.internal.ads.ou3007u3007oO_2;

public class RequestConfig2 {
    /**
     * The deprecated constructor leaves both limits at Integer.MAX_VALUE and enabled at true. Only
     * the copy constructor replaces them.
     */
    public int maxItems = Integer.MAX_VALUE;
    public int maxLength = Integer.MAX_VALUE;
    public boolean enabled = true;
    public final oou3007O_2<String> headers;
    public final ou3007u3007oO_2<Integer> limits;
    public final oou3007O_2<String> paths;

    public oou3007O_2<String> keys;

    public int priority;

    public final oou3007O_2<String> tokens;

    public final O8O0o80_2<Object, Object> mappings;

    @Deprecated
    public RequestConfig2() {
        oou3007O_2<Object> cursor = oou3007O_2.〇O8O00oo〇;
        oou3007O_2<String> initial = (oou3007O_2<String>) (oou3007O_2) O8O8_2.o〇0〇8o〇;
        // headers, paths, tokens and keys all point to the same initial instance. keys is the only
        // one of them that is not final, so it alone can be swapped later.
        this.headers = initial;
        this.paths = initial;
        this.tokens = initial;
        this.keys = initial;
        this.priority = 0;
        this.mappings = O80ou3007u30070_2.O〇0O8Oo;
        int unused = ou3007u3007oO_2.〇oO00O;
        this.limits = (ou3007u3007oO_2<Integer>) (ou3007u3007oO_2) Ou3007888o_2.〇o08o;
    }

    /**
     * The names do not line up: maxItems takes maxRetries, maxLength takes timeout, headers takes
     * hostName, and mappings takes the source's headers field. References are assigned directly,
     * so the new object shares its collections with the source.
     */
    public RequestConfig2(RequestConfig requestConfig) {
        this.maxItems = requestConfig.maxRetries;
        this.maxLength = requestConfig.timeout;
        this.enabled = requestConfig.enabled;
        this.headers = requestConfig.hostName;
        this.paths = requestConfig.pathName;
        this.tokens = requestConfig.tokenName;
        this.keys = requestConfig.keyName;
        this.priority = requestConfig.priority;
        this.mappings = requestConfig.headers;
        this.limits = requestConfig.limits;
    }
}
