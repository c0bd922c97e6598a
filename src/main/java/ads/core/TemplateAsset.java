/*
 * Wraps a JSONObject as given; the asset keeps that same object, so later changes to it show
 * through.
 */
package ads.core;

import org.json.JSONObject;

/** One template object of a native ad response (a custom template or the video settings), kept as read. */
public final class TemplateAsset {
    public final JSONObject json;

    public TemplateAsset(JSONObject json) {
        this.json = json;
    }
}
