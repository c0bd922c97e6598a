package ads.core;

// What a RangeTable of sample formats is made with (DefaultProvider2); its users only pass it around.
public interface ProviderBase {
}
