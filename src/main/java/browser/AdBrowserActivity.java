package browser;

import android.app.Activity;

/**
 * The ads SDK's in-app browser activity. Only its class name is used in the app: AdDeviceUtils lists it
 * among the SDK entry points it looks for in a call stack.
 */
public class AdBrowserActivity extends Activity {
}
