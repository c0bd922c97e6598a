/*
 * Immutable pair of two counts.
 */
package viewcheck;

/** What a look through a view tree found: the text views read (primary) and the web views whose text is still to come (secondary). */
public final class ViewCheckResult {
    public final int primary;
    public final int secondary;

    public ViewCheckResult(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
