package ads.core;

public interface ErrorListener {
}
