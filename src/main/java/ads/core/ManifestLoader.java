package ads.core;

// Handed to the ad WebView (Oo8Ou3007u3007_2.o〇0〇OoO) to load what the ad's page lists; the view keeps it.
public interface ManifestLoader {
}
