package ads.core;

/** A token that a TokenSource hands out. */
public interface AdToken {
}
