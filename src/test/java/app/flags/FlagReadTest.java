/*
 * Exercises flag reads against static shared state. ConfigEntry.provider supplies the context and
 * the registry, ConfigEntry.generation is bumped to make flags drop their cached values, and
 * ProviderCache reads a content provider once per change. setUp installs a provider whose registry
 * returns the volatile registryValue at each call, so a test can swap overrides partway through.
 * tearDown clears the provider, the cache registrations and the served rows so tests don't see
 * each other's state. A flag reads the registry again only after the generation moves, which is
 * why several tests increment it by hand.
 */
package app.flags;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagReadTest {
    /**
     * Used both as the flag source and as the content uri the cache watches; the registry keys its
     * overrides by this uri's string form.
     */
    static final Uri FLAGS_URI = Uri.parse("content://test.flags/prefs");

    /** What the flag registry hands out: absent, or a map of overrides per flag-source uri. */
    static volatile BooleanSupplier registryValue = AbsentOptional.INSTANCE;

    /** A flag provider serving the rows of {@link #rows}. */
    public static final class FlagsProvider extends ContentProvider {
        /**
         * These fields are static so that the test and the provider instance Robolectric creates
         * share the same rows and query counter. Each query copies the current rows into a fresh
         * cursor.
         */
        static final Map<String, String> rows = new HashMap<>();
        static int queries;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            queries++;
            MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
            for (Map.Entry<String, String> row : rows.entrySet()) {
                cursor.addRow(new Object[]{row.getKey(), row.getValue()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        registryValue = AbsentOptional.INSTANCE;
        ConfigEntry.provider = new ContextProvider() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public Provider2 getRegistry() {
                return () -> registryValue;
            }
        };
        // Moving to a new generation here keeps any flag state tied to an earlier generation out
        // of this test.
        ConfigEntry.generation.incrementAndGet();
    }

    @After
    public void tearDown() {
        ConfigEntry.provider = null;
        ProviderCache.unregisterAll();
        FlagsProvider.rows.clear();
    }

    /**
     * Builds a registry answer that holds one override, keyed first by the flag-source uri string
     * and then by flag name. For example, overrides("upload_interval", "42") maps FLAGS_URI's
     * string to {upload_interval=42}.
     */
    private static ConstantSupplier overrides(String name, String value) {
        Map<String, Map<String, String>> byUri = new HashMap<>();
        byUri.put(FLAGS_URI.toString(), Collections.singletonMap(name, value));
        return new ConstantSupplier(new MapHolder(byUri));
    }

    @Test
    public void flagReadsItsDefaultThenTheRegistryOverrideAfterAChange() {
        ConfigEntry flag = new FlagBuilder(null, FLAGS_URI, false, true).longFlag("upload_interval", 3600L);
        assertEquals(3600L, flag.getValue());

        registryValue = overrides("upload_interval", "42");
        // still the cached value until the flags change
        assertEquals(3600L, flag.getValue());
        // Only a new generation makes the flag read the registry again, which turns the string
        // "42" into 42L.
        ConfigEntry.generation.incrementAndGet();
        assertEquals(42L, flag.getValue());
    }

    @Test
    public void registryWithoutTheFlagFallsBackToTheDefault() {
        ConfigEntry flag = new FlagBuilder(null, FLAGS_URI, false, true).longFlag("max_events", 7L);
        registryValue = overrides("another_flag", "99");
        assertEquals(7L, flag.getValue());
    }

    @Test(expected = IllegalStateException.class)
    public void readingBeforeTheContextIsSetFails() {
        // With no provider, the first read has no context to use and throws IllegalStateException.
        ConfigEntry.provider = null;
        ConfigEntry.generation.incrementAndGet();
        new FlagBuilder(null, FLAGS_URI, false, true).longFlag("max_events", 7L).getValue();
    }

    @Test(expected = IllegalArgumentException.class)
    public void aFlagNeedsASourceUri() {
        new FlagBuilder(null, null, false, true).longFlag("max_events", 7L);
    }

    @Test
    public void providerCacheReadsOnceAndReloadsWhenTheProviderChanges() {
        Robolectric.setupContentProvider(FlagsProvider.class, "test.flags");
        FlagsProvider.rows.put("sampling", "10");
        FlagsProvider.queries = 0;
        ProviderCache cache = ProviderCache.getInstance(context.getContentResolver(), FLAGS_URI);

        assertEquals("10", cache.lookupValue("sampling"));
        FlagsProvider.rows.put("sampling", "20");
        assertEquals("10", cache.lookupValue("sampling"));
        assertEquals(1, FlagsProvider.queries);

        // Records the generation so the test can show that a change notification moves it exactly
        // once.
        int generation = ConfigEntry.generation.get();
        // The notification makes the cache reload on its next lookup. That is why the query count
        // goes from 1 to 2 and the value becomes "20".
        context.getContentResolver().notifyChange(FLAGS_URI, null);
        assertEquals("20", cache.lookupValue("sampling"));
        assertEquals(2, FlagsProvider.queries);
        assertEquals(generation + 1, ConfigEntry.generation.get());
        assertEquals(null, cache.lookupValue("missing"));
    }
}
