package ads.core;

// The options an ad view is shown with, as its provider passes them to the option listeners' base.
public final class OptionsSpec {
}
