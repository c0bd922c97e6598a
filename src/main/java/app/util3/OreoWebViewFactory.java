package app.util3;

import android.annotation.TargetApi;

/** The API-26 level of the SDK's platform helper chain; it keeps the behaviour of the API-24 level. */
@TargetApi(26)
public class OreoWebViewFactory extends MultiWindowChecker {
}
