package ads.core;

// What an extractor's step hands on (SwitchFunction of kind 0 passes it through); its users only pass it around.
public final class ExtractionResult {
}
