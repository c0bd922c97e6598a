package ads.core;

public class ValueSource<T> {
}
