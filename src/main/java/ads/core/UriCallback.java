package ads.core;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

public interface UriCallback extends IInterface {
    void onUris(List<Uri> uris);

    void onMessage(String text);

}
