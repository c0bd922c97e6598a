package ads.core;

public interface Acceptor {
    void accept(BaseHolder baseHolder);
}
