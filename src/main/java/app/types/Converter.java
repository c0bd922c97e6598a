package app.types;

public interface Converter<I, O> {}
