package ads.core;

import android.os.IInterface;

/** The binder interface of a native ad's ad-choices content: its text and its images. */
public interface AdChoicesInfo extends ListStringProvider {
}
