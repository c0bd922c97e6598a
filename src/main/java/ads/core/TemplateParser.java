/*
 * A static-only helper: the private constructor blocks instances, and parse wraps the given object
 * without copying it.
 */
package ads.core;

import org.json.JSONObject;

/** Reads the template objects of a native ad response. */
public final class TemplateParser {
    private TemplateParser() {
    }

    /** The template {@code json} describes; null when there is none. */
    public static TemplateAsset parse(JSONObject json) {
        return json == null ? null : new TemplateAsset(json);
    }
}
