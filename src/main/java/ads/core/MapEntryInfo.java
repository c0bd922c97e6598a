package ads.core;

/** Describes the entries of a message's map field. */
public final class MapEntryInfo {
}
