package ads.core;

public interface ResultSource {
    LoadState getResult();
}
