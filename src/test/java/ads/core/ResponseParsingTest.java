package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Parsing an ad response into an ad's config. The keys the parsers look for are hidden strings that
// read as "", so "" is the one key they know here.
@RunWith(RobolectricTestRunner.class)
public class ResponseParsingTest {

    private static JsonReader reader(String json) {
        return new JsonReader(new StringReader(json));
    }

    @Test
    public void responseConfigReadsItsKeysAndSkipsOthers() throws Exception {
        ResponseConfig config = new ResponseConfig(reader("{\"other\":{\"x\":[1,{\"y\":null}]},\"\":[\"a\",\"b\"]}"));

        assertEquals(Arrays.asList("a", "b"), config.tags);
        assertNull(config.nestedConfig);
        assertEquals("", config.title);
        assertFalse(config.enabled);
    }

    @Test
    public void adConfigSkipsUnknownValuesAndKeepsItsDefaults() throws Exception {
        JsonReader json = reader("[{\"unknown\":{\"a\":[1,2]},\"\":\"v\",\"more\":true}, 7]");
        json.beginArray();
        RemoteConfig2 config = new RemoteConfig2(json);

        assertEquals(7, json.nextInt());
        assertTrue(config.autoRefresh);
        assertEquals(-1, config.priority);
        assertEquals(-1, config.startIndex);
        assertTrue(config.remoteKeys.isEmpty());
        assertNull(config.profile);
        assertEquals(0, ((JSONObject) config.wrapper.delegate).length());
    }

    @Test
    public void readRecordsTakeOneRecordPerObject() throws Exception {
        List<ReadRecord> records = ReadRecord.readList(reader("[{\"\":3,\"x\":[true]},{}]"));

        assertEquals(2, records.size());
        assertEquals(3, records.get(0).first);
        assertEquals(0, records.get(1).first);
    }
}
