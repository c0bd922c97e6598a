package ads.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.OO8u3007Ou3007O_2;
import com.google.android.gms.internal.ads.u3007u30070_2;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// An ad request waits for the ad service's answer (as AdRequestLoader submits it): one that comes 200 ms
// late is still read (with the wait flag's old default of 0 the wait ended at once with a TimeoutException).
@RunWith(RobolectricTestRunner.class)
public class ServiceAnswerWaitTest {

    @Test
    public void aLateAnswerOfTheServiceIsStillRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceConnector connector = new ServiceConnector(app);
        connector.closed = true; // an earlier request already asked the service; this one shares its answer
        RequestParams2 params = new RequestParams2(ExecutorHolder.DIRECT, ExecutorHolder.executor, connector,
                OO8u3007Ou3007O_2::new);
        u3007u30070_2 request = new u3007u30070_2(new Bundle(), null, app.getApplicationInfo(), "ad-unit",
                Collections.emptyList(), null, "", "request-1", null, null);
        File answer = File.createTempFile("answer", ".json");
        Files.write(answer.toPath(), "{\"ad\":1}".getBytes(StandardCharsets.UTF_8));
        ParcelFileDescriptor file = ParcelFileDescriptor.open(answer, ParcelFileDescriptor.MODE_READ_ONLY);
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();

        ExecutableFuture<Object> stream = params.listeners.submitCallable(new TaskCallable3(params, request));
        service.schedule(() -> new ServiceCallbackAdapter(connector).onFileReady(file), 200, TimeUnit.MILLISECONDS);

        try (InputStream in = (InputStream) stream.get(5, TimeUnit.SECONDS)) {
            assertEquals("{\"ad\":1}", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        service.shutdownNow();
    }
}
