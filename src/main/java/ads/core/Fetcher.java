package ads.core;

public interface Fetcher {
    PageSnapshot fetch() throws FetchException;
}
