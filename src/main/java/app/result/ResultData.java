/*
 * Immutable pair of an ID string and its scope integer, as a ResultSource delivers it.
 */
package app.result;

/** The app-set ID and the scope it was issued for. */
public final class ResultData {
    public final String id;
    public final int scope;

    public ResultData(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
