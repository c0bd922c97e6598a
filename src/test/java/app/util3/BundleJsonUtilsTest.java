/*
 * Checks that optBooleanAt returns the given default when the path is absent.
 */
package app.util3;

import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleJsonUtilsTest {
    @Test
    public void optBooleanAtReturnsDefaultForMissingPath() {
        JSONObject json = new JSONObject();
        // An empty object has neither the nested path nor the single key, so both calls return the
        // default, true.
        assertTrue(BundleJsonUtils.optBooleanAt(true, json, "a", "b"));
        assertTrue(BundleJsonUtils.optBooleanAt(true, json, "a"));
    }
}
