/*
 * IOException that wraps a cause and always carries error code 6001.
 */
package ads.core;

import java.io.IOException;

public final class ConfigException3 extends IOException {

    public final int errorCode;

    public ConfigException3(Throwable th) {
        super(th);
        this.errorCode = 6001;
    }
}
