package ads.core;

public class LoadListener<T> {
}
