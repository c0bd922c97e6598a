package ads.core;

public class AdChoicesInfo {
}
