package ads.core;

public abstract class AbstractSignalTask extends BaseTask {
}
