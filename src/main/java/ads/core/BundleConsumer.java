/*
 * One callback method receives the finished bundle; implementations decide what to do with it.
 */
package ads.core;

import android.os.Bundle;

/** Takes a bundle of extras once it is ready. */
public interface BundleConsumer {
    void acceptBundle(Bundle bundle);
}
