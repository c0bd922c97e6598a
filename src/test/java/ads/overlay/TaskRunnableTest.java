/*
 * Runs one preload check on a VideoPreloader whose player reports a partial download, then counts
 * the events the preloader sends to its ad. The ad is a dynamic proxy that answers only the calls
 * the test needs. The main looper is idled after the task, so work the task posts there also runs
 * before the count is checked.
 */
package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.core.JsonFlagsReader;
import ads.core.MediaPlayerControl;
import ads.core.PlatformMediaPlayer;
import ads.core.VideoPreloader;
import ads.webview.SignalServices;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    @Test
    public void aPartlyDownloadedVideoIsNotReportedAsFullyPreloaded() {
        // The ad the preloader reports to: counts the preload events it is sent.
        List<Object> events = new ArrayList<>();
        // Implements both interfaces so it can be cast to MediaPlayerControl. getContext returns
        // the test application, each call of O〇0O8Oo records its second argument, and every other
        // call returns null.
        Object ad = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MediaPlayerControl.class, Oo8Ou3007u3007_2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getContext")) return RuntimeEnvironment.getApplication();
                    if (method.getName().equals("O〇0O8Oo")) events.add(args[1]);
                    return null;
                });
        // An empty JSON object supplies the flags.
        VideoPreloader preloader = new VideoPreloader((MediaPlayerControl) ad, new JsonFlagsReader("{}"));
        preloader.url = "https://example.com/ad.mp4";
        preloader.startTime = SignalServices.instance.buildInfo.currentTimeMillis();
        // The preloader's player is cast to PlatformMediaPlayer and its fields are set directly: a
        // source is set, 1000 bytes in total, 40 percent buffered.
        PlatformMediaPlayer player = (PlatformMediaPlayer) preloader.player;
        player.sourceSet = true;
        player.totalBytes = 1000L;
        player.bufferedPercent = 40;

        // Runs the task once on this thread.
        new TaskRunnable(preloader).run();
        shadowOf(Looper.getMainLooper()).idle();

        // a progress event only, no "preloaded" event
        assertEquals(1, events.size());
    }
}
