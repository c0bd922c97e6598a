/*
 * Abstract binder stub; ServiceStub casts itself to this type when it dispatches a transaction.
 */
package app.service;

import app.strings.StringDecoder;

public abstract class BaseStub extends ServiceStub {
    public BaseStub() {
        super();
        StringDecoder.decode("",
            "");
    }
}
