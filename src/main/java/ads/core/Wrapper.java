package ads.core;

/** A value that TypeConverter takes in. */
public interface Wrapper {
}
