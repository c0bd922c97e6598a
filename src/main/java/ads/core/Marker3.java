package ads.core;

public interface Marker3 {
}
