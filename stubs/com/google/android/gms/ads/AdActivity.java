// Stand-in for com.google.android.gms.ads.AdActivity (Google Mobile Ads SDK, not served): the
// activity that hosts full-screen ads; the app tells it apart from its own screens.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
