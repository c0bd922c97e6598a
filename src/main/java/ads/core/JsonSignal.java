/*
 * Holds one final reference to a value of any type, possibly null.
 */
package ads.core;

/** One signal value that {@link ParamWriter} puts into the request's JSON. */
public final class JsonSignal {
    public final Object value;

    public JsonSignal(Object value) {
        this.value = value;
    }
}
