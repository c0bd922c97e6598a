package ads.core;

/** A group of entries that a {@link ModelConfig} is described with; its users only pass it around. */
public final class EntryGroup {
}
