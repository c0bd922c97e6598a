/*
 * Abstract task type whose subclasses must supply the AdSource2 they work from.
 */
package ads.core;

public abstract class AbstractSignalTask extends BaseTask {
    public abstract AdSource2 getSource();
}
