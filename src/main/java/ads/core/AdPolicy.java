package ads.core;

public class AdPolicy {
}
