/*
 * One-method interface; each call hands over one text message.
 */
package ads.core;

/** Takes text messages one by one (as MessageDispatcher3.dispatch does). */
public interface StringSink {
    void dispatch(String message);
}
