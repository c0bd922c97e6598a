/*
 * Checks that checkGooglePlayServicesAvailable returns 9, which the test name calls invalid, on a
 * device with neither the store nor Play services, once the app's meta-data carries
 * PlayServicesUtil.servicesVersionCode.
 */
package app.availability;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.strings.XorCodec;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesAvailabilityTest {
    @Test
    public void deviceWithoutTheStoreAndPlayServicesIsReportedInvalid() {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest meta-data that names the Play-services version the app is built against.
        ApplicationInfo app = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo;
        // The package's ApplicationInfo is edited in place, and a Bundle is created first when the
        // app has no meta-data, since putInt needs one.
        if (app.metaData == null) {
            app.metaData = new Bundle();
        }
        app.metaData.putInt(XorCodec.decode("", ""), PlayServicesUtil.servicesVersionCode);
        com.google.android.gms.common.internal.u3007u3007_2.〇Ooo = false; // read the meta-data afresh

        assertEquals(9, PlayServicesAvailability.instance.checkGooglePlayServicesAvailable(context, 0));
    }
}
