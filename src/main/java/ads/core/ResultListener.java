package ads.core;

public interface ResultListener {
}
