package ads.core;

public class ConfigSource {
}
