/*
 * Returns the whole reply serialized as JSON text; a null reply throws NullPointerException
 * instead of giving null.
 */
package ads.clicks;

import ads.core.Transformer;

import org.json.JSONObject;

/** Turns the click-signal reply of the ad engine into the signal text. */
public final class SignalResultTransform implements Transformer<JSONObject, String> {
    public static final SignalResultTransform INSTANCE = new SignalResultTransform();

    @Override
    public final String apply(JSONObject reply) {
        return reply.toString();
    }
}
