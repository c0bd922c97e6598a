/*
 * Runs the device info collector on the Robolectric application with a given SDK config and checks
 * the values it puts into a signals map.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Collecting signals: the device part of a request's signals (OS version, device, app, form factor,
// experiment ids, SDK version). The keys are hidden strings that read as "", so the test looks at the
// values in the order they are written.
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {

    @Test
    public void collectsTheDeviceAppAndSdkValues() {
        Context context = RuntimeEnvironment.getApplication();
        AdConfigParcel sdk = new AdConfigParcel("sdk-7", 7, 7, false, false);
        List<String> written = new ArrayList<>();
        // Overrides put to log every value in the order written, so each value stays visible even
        // when a later put with the same key replaces it in the map.
        HashMap<String, String> signals = new HashMap<String, String>() {
            @Override
            public String put(String key, String value) {
                written.add(value);
                return super.put(key, value);
            }
        };

        new DeviceInfoCollector(context, sdk).fillDeviceInfo(signals);

        // The third value written is the OS release.
        assertEquals(Build.VERSION.RELEASE, written.get(2));
        assertTrue(written.contains(context.getPackageName()));
        // The SDK config's first constructor argument is the last value written.
        assertEquals("sdk-7", written.get(written.size() - 1));
    }
}
