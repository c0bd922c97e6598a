package ads.core;

import android.util.Log;

public final class LogHelper {

    public static String logAndDecode(
        String EncryptedKey, String TypedStoreResource,
        String MetadataProvider, String EncryptedJsonBin, String Provider3
    ) {
        Log.e(MetadataProvider, StringTable.StringDecoder.decode(EncryptedKey, TypedStoreResource));
        return StringTable.StringDecoder.decode(EncryptedJsonBin, Provider3);
    }

}
