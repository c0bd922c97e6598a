package ads.core;

public interface ResultSource {
    Clock getResult();
}
