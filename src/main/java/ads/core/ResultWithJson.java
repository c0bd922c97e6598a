/*
 * An immutable pair: both fields are final, set only in the constructor, and not checked for null.
 */
package ads.core;

import org.json.JSONObject;

// A request's result together with the JSON it was parsed from.
public final class ResultWithJson {
    public final ResultData result;
    public final JSONObject json;

    public ResultWithJson(ResultData result, JSONObject json) {
        this.result = result;
        this.json = json;
    }
}
