package ads.core;

public abstract class BaseTaskHandler extends AdSessionBase {
    /** Where the ad's adapter listener hands its events on to. */
    public abstract ResultForwarder getForwarder();

    /** The listeners told of the shown ad's lifecycle. */
    public abstract ListenerRegistry4 getTaskRunner();

    /** The native ad made from the response. */
    public abstract Object getResult();
}
