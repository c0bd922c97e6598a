/*
 * A single-method lookup, so a lambda can supply the mapping from marker to component.
 */
package ads.core;

/** Gives the component builder that an ad callback's marker stands for. */
public interface EntryParser {
    ComponentBuilder2 getComponent(AdCallbackMarker marker);
}
