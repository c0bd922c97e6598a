/*
 * Pairs a prepared Intent with optional start options and launches it for a given URI.
 */
package tabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** An intent that opens a page in a browser tab, with optional start options. */
public final class TabsIntent {
    public final Intent intent;
    public final Bundle startOptions;

    public TabsIntent(Intent intent, Bundle startOptions) {
        this.intent = intent;
        this.startOptions = startOptions;
    }

    public void launch(Context context, Uri uri) {
        // Sets the data on the shared Intent, so each launch overwrites the URI of the previous
        // one.
        intent.setData(uri);
        // startOptions may be null, and then the activity starts without options.
        context.startActivity(intent, startOptions);
    }
}
