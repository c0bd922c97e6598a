/*
 * fetchInfo moves the work onto one background thread shared by all instances. There
 * readOrCreateId returns the stored id or, on first use, makes and stores a random UUID. The task
 * then completes with that id and scope 1, so later calls and later instances get the same id.
 */
package clientimpl;

import android.content.Context;
import android.content.SharedPreferences;

import ads.core.Entry;
import client.InfoClient;
import tasks.Task;
import tasks.Tasks;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's own id kept on this device: made once at random and stored in the app's preferences; it
 * holds for this app only (scope 1).
 */
public final class InfoClientImpl implements InfoClient {
    public static final int SCOPE_APP = 1;
    private static final String PREFS = "clientimpl.InfoClientImpl";
    private static final String KEY_ID = "id";
    /**
     * All instances share this one thread, so reads and first-time writes run one after another.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;

    public InfoClientImpl(Context context) {
        // Keeps the application context when there is one, so an activity passed in is not held by
        // the client.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Task<Entry> fetchInfo() {
        return Tasks.call(EXECUTOR, () -> new Entry(readOrCreateId(), SCOPE_APP));
    }

    /**
     * synchronized also guards calls on a single instance. apply writes to disk in the background,
     * but the in-memory preferences already hold the id for the next read.
     */
    private synchronized String readOrCreateId() {
        SharedPreferences prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
