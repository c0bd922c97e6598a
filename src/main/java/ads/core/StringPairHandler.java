/*
 * One-method interface taking both strings together in a single call.
 */
package ads.core;

/** Handles a pair of strings (a passback and its click URL). */
public interface StringPairHandler {
    void handle(String first, String second);
}
