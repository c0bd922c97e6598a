package ads.core;

public class ExtensionLookup {
}
