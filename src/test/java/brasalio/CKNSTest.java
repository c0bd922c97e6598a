/*
 * Opens the server list activity with the first loaded server passed in as JSON. It checks that
 * the adapter holds one row more than the server list, with the best-server row first. It then
 * lays the list out, clicks a row, and expects the activity to finish.
 */
package brasalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.sync.DynamicConfigLoader;
import app.prefs.SharedPrefs;
import com.lightning.fast.speed.vpn.R;
import dy.na.mic.bean.DynamicVpnBean;
import lorlevex.CKNO;
import util.JsonUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CKNO.class)
public class CKNSTest {
    @Test
    public void listShowsTheBestServerThenAllAndPickingOneReturnsHome() {
        List<DynamicVpnBean> servers = DynamicConfigLoader.loadVpnList();
        // Key four carries false and key five the first server serialized to JSON; these are the
        // extras the list activity starts with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CKNS.class)
                .putExtra(SharedPrefs.INSTANCE.getPrefKeyFour(), false)
                .putExtra(SharedPrefs.INSTANCE.getPrefKeyFive(), JsonUtil.toJson(servers.get(0)));
        CKNS list = Robolectric.buildActivity(CKNS.class, intent).setup().get();
        // Idling the main looper runs the work the activity posted during setup before the adapter
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The one extra row is the best-server entry at index 0.
        assertEquals(servers.size() + 1, list.adapter.getItemCount());
        assertEquals(Boolean.TRUE, list.adapter.getServers().get(0).getDynamic_best());

        RecyclerView rows = list.findViewById(R.id.rv_list_dynamic);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        // a server other than the current one, while disconnected: back to home with it
        rows.getChildAt(2).performClick();
        // Idling lets the click's handling run before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isFinishing());
    }
}
