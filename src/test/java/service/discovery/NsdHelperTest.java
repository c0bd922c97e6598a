/*
 * Checks that buildDeviceJson carries the caller's map entries into the JSON string it returns.
 */
package service.discovery;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NsdHelperTest {
    @Test
    public void deviceJsonKeepsTheCallersIdentifiers() throws Exception {
        // A single-entry map. The returned string is parsed back to read the id.
        String json = NsdHelper.buildDeviceJson(Collections.singletonMap("id", "42"));
        assertEquals("42", new JSONObject(json).getString("id"));
    }
}
