/*
 * Starts the web page activity with a URL in EXTRA_URL and checks that its WebView loaded that URL
 * during setup.
 */
package exit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lightning.fast.speed.vpn.R;
import lorlevex.CKNO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CKNO.class)
public class ExitActivityTest {
    @Test
    public void webPageLoadsTheGivenUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExitActivity.class)
                .putExtra(ExitActivity.EXTRA_URL, "http://127.0.0.1/policy.html");
        ExitActivity page = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_dynamic);
        // The WebView shadow records the last URL passed to it, so the loopback address never has
        // to answer.
        assertEquals("http://127.0.0.1/policy.html", shadowOf(web).getLastLoadedUrl());
    }
}
