package ads.core;

public interface AdsEventListener {
}
