package app.account;

import app.binder.BaseStub;

public abstract class AbstractServiceStub extends BaseStub implements IAuthService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractServiceStub() {
        super(null);
    }
}
