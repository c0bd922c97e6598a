package ads.core;

import android.os.IInterface;

public interface AdService3 extends IInterface {
    ServiceStatus getStatus();

    ServiceInfo getInfo();

    void setEnabled(boolean z);

    void setOptions(ServiceOptions serviceOptions);

    void setSession(AdResponseCallback adResponseCallback);

    void registerListener(CallbackBinder callbackBinder, ServiceCallback serviceCallback);
}
