package ads.core;

public interface MapCallback {
}
