package ads.core;

public interface AdEventListener2 {
}
