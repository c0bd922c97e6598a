package ads.core;

public interface Converter<F, T> {}
