/*
 * A single-method callback: the dialog's submitted text is handed to submit as it is.
 */
package ads.core;

/** Takes the text that a dialog submits. */
public interface TextSubmitter {
    void submit(String text);
}
