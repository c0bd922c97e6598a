package ads.core;

public class AdInfo {
}
