/*
 * The sink is a public mutable field and stays null until something assigns it.
 */
package ads.core;

// A type of the ad request's object graph; its users only pass it around. Its text messages go to its
// sink, once its owner sets one.
public final class OverlayInfo {
    public StringSink sink;
}
