package ads.core;

public class AdSettings {
}
