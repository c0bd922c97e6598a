/*
 * A single callback that receives a warning text together with a Throwable.
 */
package app.log;

/** Where the animation library's warnings go. */
public interface Manuscript {
    void warning(String message, Throwable throwable);
}
