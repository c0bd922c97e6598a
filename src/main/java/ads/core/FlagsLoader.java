/*
 * When called, builds a ParamWriter over a map from codec names to their capabilities, each looked
 * up through CodecInfoCache. The names come from splitting string flag 29. The lookup runs only if
 * that flag is non-empty and the SDK level is at least int flag 30; otherwise the map stays empty.
 */
package ads.core;

import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.Callable;
import app.util3.CodecInfoCache;

public final class FlagsLoader implements Callable {
    public static final FlagsLoader INSTANCE = new FlagsLoader();

    @Override
    public final Object call() {
        HashMap hashMap = new HashMap();
        String string = ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.stringFlag29);
        int sdkInt = Build.VERSION.SDK_INT;
        if (string != null && !string.isEmpty() && sdkInt >= ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.intFlag30).intValue()) {
            // A split limit of -1 keeps trailing empty pieces, so a trailing separator adds a
            // lookup under an empty name.
            for (String str : string.split(StringTable.StringDecoder.decode("", ""), -1)) {
                hashMap.put(str, CodecInfoCache.getCodecCapabilities(str));
            }
        }
        return new ParamWriter(hashMap);
    }
}
