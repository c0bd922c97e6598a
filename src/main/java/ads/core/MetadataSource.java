package ads.core;

// Where an ad's metadata comes from; its users only pass it around.
public interface MetadataSource {
}
