package ads.core;

public class LoaderResult {
}
