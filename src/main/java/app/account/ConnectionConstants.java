package app.account;

public class ConnectionConstants extends SharedConstants.Base {

    public static final int CODE_SUCCESS = 0;

}
