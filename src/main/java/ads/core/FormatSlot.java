package ads.core;

/** The configuration a renderer is enabled with; it carries no options yet. */
public final class FormatSlot {
}
