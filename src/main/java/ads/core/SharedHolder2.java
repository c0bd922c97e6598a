/*
 * Process-wide holder created lazily: getInstance builds it on the first call with a new
 * Factory(2) and Base64Codec(2), and later calls return that same instance.
 */
package ads.core;

import ads.provider.Factory;

public final class SharedHolder2 {
    public static SharedHolder2 instance;
    public VolumeObserver secondary;
    public SenderRegistry primary;
    public float scale;

    public SharedHolder2(Base64Codec codec, Factory factory) {
        this.scale = 0.0F;
    }

    public static SharedHolder2 getInstance() {
        if (instance == null) {
            Factory factory = new Factory(2);
            Base64Codec codec = new Base64Codec(2);
            instance = new SharedHolder2(codec, factory);
        }

        return instance;
    }
}
