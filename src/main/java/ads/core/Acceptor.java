/*
 * Callback contract that is handed a BasePlaybackSession through its single accept method.
 */
package ads.core;

public interface Acceptor {
    void accept(BasePlaybackSession baseHolder);
}
