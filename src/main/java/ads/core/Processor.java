package ads.core;

// A processor of the SDK's optional features, registered by the feature's number.
public interface Processor {
}
