package ads.core;

public interface TokenSource {
    AdToken getToken();

    boolean isValid();
}
