package app.flags;

import android.os.Bundle;
import android.os.IInterface;

public abstract interface RemoteConfig
        extends IInterface
{

    public abstract int getVersion();

    public abstract void putValue(String paramString1, String paramString2, Bundle paramBundle, long paramLong);
}
