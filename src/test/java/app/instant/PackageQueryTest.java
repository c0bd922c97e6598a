/*
 * Checks the PackageQuery client from ClientHolder against the test app's own package. The holder
 * returns the same client for the same context, and package and application lookups report the
 * app's package name. Neither check reports an instant app, and an unknown package raises
 * NameNotFoundException as PackageManager does.
 */
package app.instant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackageQueryTest {
    @Test
    public void answersForTheAppItself() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageQuery query = ClientHolder.getClient(context);
        // A second call must return the held client rather than build a new one.
        assertSame(query, ClientHolder.getClient(context));
        assertEquals(context.getPackageName(), query.getPackageInfo(context.getPackageName(), 0).packageName);
        assertEquals(context.getPackageName(), query.getApplicationInfo(context.getPackageName(), 0).packageName);
        assertFalse(query.isInstantApp());
        assertFalse(InstantAppChecker.isInstantApp2(context));
    }

    @Test(expected = PackageManager.NameNotFoundException.class)
    public void unknownPackageIsNotFound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ClientHolder.getClient(context).getPackageInfo("no.such.package", 0);
    }
}
