/*
 * Implementations expose their held value and a LooperProvider holding key information.
 */
package ads.core;

/** A media source entry as its playlist sees it: its value and the timeline information it keeps. */
public interface KeyedSource {
    Object value();

    LooperProvider getKeyInfo();
}
