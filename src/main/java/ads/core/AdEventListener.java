package ads.core;

import android.os.IInterface;

public interface AdEventListener extends IInterface {

    void notifyPair(String key, String value);

    void onStart();

    void onProgress(int position, String source);

    void onStop();

    void onMessage(String message);

    void onComplete();

    void onResult(AdInfo info);

    void onData(NameCountPair adError);

    void onPause();

    void onAttach(ParcelableInfo siteInfo);

    void onResume();

    void onReady();

    void onClose();

    void onInit();

    void onDetach(ParcelableInfo key);

    void onCode(int code);

    void onFinish();

    void onCancel();

    void onRetry();

    void onEvent(TaggedPayload eventType, String eventInfo);

    void onStatus(int status);
}
