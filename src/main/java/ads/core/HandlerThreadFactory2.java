/*
 * Hands out a new, unstarted HandlerThread on each get3() call, named by CodecSession from the
 * stored identifier and a decoded string.
 */
package ads.core;

import android.os.HandlerThread;

public final class HandlerThreadFactory2 implements ValueSupplier2 {

    public final int ProviderComponentIdentifier;

    public HandlerThreadFactory2(int id) { this.ProviderComponentIdentifier = id; }

    @Override
    public final Object get3() {
        return new HandlerThread(CodecSession.createThreadName(ProviderComponentIdentifier,
                StringTable.StringDecoder.decode("", "")));
    }

}
