/*
 * Opens the result page for a stored server with key two set to true. It checks that the page
 * shows the server's country and the connected image, then that disconnectAndExit finishes it.
 */
package lordelia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.prefs.SharedPrefs;
import com.lightning.fast.speed.vpn.R;
import dy.na.mic.bean.DynamicVpnBean;
import lorlevex.CKNO;
import util.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CKNO.class)
public class CKNRTest {
    @Test
    public void resultShowsTheConnectedStateAndTheServerAndBackCloses() {
        DynamicVpnBean server = new DynamicVpnBean();
        server.setDynamic_country("Japan");
        server.setDynamic_city("Tokyo");
        // The server is stored as JSON before the activity starts, and the page shows data from
        // this stored value; only country and city are set.
        SharedPrefs.INSTANCE.persistString(JsonUtil.toJson(server));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CKNR.class)
                .putExtra(SharedPrefs.INSTANCE.getPrefKeyTwo(), true);
        CKNR result = Robolectric.buildActivity(CKNR.class, intent).setup().get();

        // The name view shows the country, not the city.
        assertEquals("Japan", ((TextView) result.findViewById(R.id.tv_result_name)).getText().toString());
        ImageView state = result.findViewById(R.id.img_result_type);
        // The shadow drawable keeps the resource id it was made from, which ties the image to the
        // connected state when key two is true.
        assertEquals(R.drawable.ic_result_connect, shadowOf(state.getDrawable()).getCreatedFromResId());

        // back without a cached interstitial closes the page
        result.disconnectAndExit();
        assertEquals(true, result.isFinishing());
    }
}
