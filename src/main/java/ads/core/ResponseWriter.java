/*
 * One callback taking a single string; the interface sets no null rule.
 */
package ads.core;

/** Takes a value that a response hands on (a signal payload writes its text into it). */
public interface ResponseWriter {
    void write(String value);
}
