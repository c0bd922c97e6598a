package app.flags;

public abstract class AbstractEvaluable extends RemoteBinderBase implements BundleService {
    public static final int DEFAULT = 0;

    protected AbstractEvaluable() {
        super(null);
    }
}
