/*
 * Bundles twelve small callbacks into one class. Each constructor stores one payload object and a
 * kind number, and each interface method either switches on that kind or ignores it, then casts
 * the payload and acts on it. The work covers a gzip JSON POST whose reply becomes a status code,
 * redirect URL and delay; grouping database cursor rows into a map of sets; finishing task
 * continuations and latches; and handling a Boolean activity result that stops or connects on a
 * home screen. Instances share no state. Because payload and kind are fixed at construction,
 * calling a method on an instance built for another kind fails its cast with ClassCastException.
 */
package app.token;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.ads.home.CheckFastDataSuspend;
import app.ads.home.ConnectSuspend;
import app.ads.home.DynamicIpViewModel;
import app.ads.home.StopFastDataAction;
import app.binding.HomeBaseBinding;
import app.prefs.SharedPrefs;
import app.strings.Strings;

import async.Futures;
import async.Getter;

import auth.TokenResult;

import batch.ParsedResponse;
import batch.Payload;
import batch.ResponseParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.lightning.fast.speed.vpn.R;

import lorlevex.CKNO;

import app.database.support.DatabaseHelper;

import kotlinx.coroutines.Dispatchers;

import encoding.DataEncoder;
import encoding.EncodingException;

import guard.Guard;

import sdfhh.CKNQ;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.JsonEncoder;

import logging.Logs;

import com.blankj.utilcode.util.NetworkUtils;

import permission.PermissionActivity;

import reports.AppLogger;
import reports.Holder;
import reports.Value;

import scheduling.Scope;
import scheduling.Sweeper;

import store.Json;
import store.Loader;
import store.Source;

import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

import transport.Destination;

import upload.HomeAdShower;
import upload.TagHolder;
import upload.ThreadPools;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects the wrapped operation.
 */
public final class TaskDispatcher implements Guard.Listener, Json.Callback, Futures.Observer, Continuation, SuccessContinuation, ActivityResultCallback {
    /**
     * The object the selected operation works on. It is set only by the constructor that also
     * fixes kind, and each method casts it to the type that constructor accepted.
     */
    public final Object payload;
    // Selects which operation this instance performs on its payload.
    public final int kind;

    /**
     * The result must be a non-null Boolean. Kind 12 treats the payload as a CKNQ screen, and
     * every other kind treats it as a PermissionActivity, which only kind 13 supplies.
     */
    @Override
    public void onActivityResult(final Object o) {
        switch (this.kind) {
            case 12: {
                final CKNQ homeFragment = (CKNQ)this.payload;
                final Boolean b = (Boolean)o;
                Intrinsics.checkNotNullParameter(homeFragment, Strings.decode("", ""));
                // The ad flag is cleared and the stop action is launched on the IO dispatcher
                // before the Boolean is looked at, so both branches below begin from a stopped
                // state.
                homeFragment.getBinding().setShowAd(Boolean.FALSE);
                DatabaseHelper.launchWithContext(DatabaseHelper.getLifecycleScope(homeFragment), Dispatchers.getIO(), null,
                        (Function2) (scope, cont) -> { new StopFastDataAction(homeFragment).invoke(); return Unit.INSTANCE; }, 2, null);
                Intrinsics.checkNotNullExpressionValue(b, Strings.decode("", ""));
                // True ends with only a short toast. False goes on to the one-time analytics event
                // and the connection attempt.
                if (b) {
                    ToastUtils.showShort(Strings.decode("", ""));
                }
                else {
                    final SharedPrefs sharedPrefs = SharedPrefs.INSTANCE;
                    // This is a one-time guard. The event is logged only while the stored flag is
                    // false, and commit() writes the flag synchronously, so a second false result
                    // in the same or a later session skips the event.
                    if (!sharedPrefs.getPreferences().getBoolean(Strings.decode("", ""), false)) {
                        final String eventName = Strings.decode("", "");
                        Strings.decode("", "");
                        FirebaseAnalytics.getInstance(CKNO.appContext)
                                .logEvent(eventName, null);
                        final SharedPreferences.Editor editor = sharedPrefs.getPreferences().edit();
                        editor.putBoolean(Strings.decode("", ""), true);
                        editor.commit();
                    }
                    // Without a network connection only a toast is shown, and neither
                    // ConnectSuspend nor startVpn runs.
                    if (NetworkUtils.isConnected()) {
                        final DynamicIpViewModel viewModel = homeFragment.getViewModel();
                        final HomeBaseBinding binding = homeFragment.getBinding();
                        // Wrapping startVpn in this callback makes it run in the same coroutine
                        // body, after ConnectSuspend.run() returns, rather than in parallel with
                        // it.
                        final CheckFastDataSuspend callback = new CheckFastDataSuspend(() -> { homeFragment.startVpn(); return Unit.INSTANCE; });
                        Objects.requireNonNull(viewModel);
                        Strings.decode("", "");
                        Strings.decode("", "");
                        Strings.decode("", "");
                        DatabaseHelper.launchWithContext(DatabaseHelper.getLifecycleScope(homeFragment), null, null,
                                (Function2) (scope, cont) -> { new ConnectSuspend().run(); callback.run(); return Unit.INSTANCE; }, 3, null);
                    }
                    else {
                        ToastUtils.showShort(Strings.decode("", ""), 3002);
                    }
                }
                return;
            }
            default: {
                // The Boolean is checked for null before it is unboxed. True shows the denied
                // message with Toast.LENGTH_LONG (value 1).
                final Activity activity = (PermissionActivity)this.payload;
                final Boolean b = (Boolean)o;
                Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
                Intrinsics.checkNotNullExpressionValue(b, Strings.decode("", ""));
                if (b) {
                    Toast.makeText(activity, R.string.vpn_permission_denied, 1).show();
                }
                // The activity finishes on both true and false results.
                activity.finish();
                return;
            }
        }
    }

    /**
     * Kind 0 performs the HTTP probe, and any other kind fills the payload map from a cursor. Any
     * throwable, including a checked IOException from the connection, is rethrown through
     * sneakyThrow, because this method declares no checked exceptions.
     */
    @Override
    public Object apply(final Object o) {
        try {
            switch (this.kind) {
                case 0: {
                    final HttpProbe httpProbe = (HttpProbe)this.payload;
                    final HttpProbe.Request request = (HttpProbe.Request)o;
                    Objects.requireNonNull(httpProbe);
                    final String tag = HttpProbe.TAG;
                    Logs.debugFormat(tag, Strings.decode("", ""), request.url);
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the probe. Redirects are not followed automatically, so 3xx codes reach the
                    // branch below.
                    final HttpURLConnection connection = (HttpURLConnection)request.url.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(httpProbe.readTimeout);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod(Strings.decode("", ""));
                    connection.setRequestProperty(Strings.decode("", ""),
                            String.format(Strings.decode("", ""), Strings.decode("", "")));
                    final String contentEncoding = HttpProbe.CONTENT_ENCODING;
                    final String gzip = HttpProbe.GZIP;
                    // The request body is gzip-compressed, and the same gzip value is sent for
                    // Content-Encoding and Accept-Encoding.
                    connection.setRequestProperty(contentEncoding, gzip);
                    final String contentType = HttpProbe.CONTENT_TYPE;
                    connection.setRequestProperty(contentType, HttpProbe.CONTENT_TYPE_VALUE);
                    connection.setRequestProperty(HttpProbe.ACCEPT_ENCODING, gzip);
                    final String headerValue = request.headerValue;
                    // The extra header is set only when the request carries a non-null value.
                    if (headerValue != null) {
                        connection.setRequestProperty(HttpProbe.EXTRA_HEADER, headerValue);
                    }
                    // Try-with-resources closes the GZIP stream before the raw output stream.
                    // Closing the GZIP stream finishes the compressed data and writes its trailer.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        final DataEncoder encoder = httpProbe.encoder;
                        final Payload requestBody = request.payload;
                        final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        ((JsonEncoder)encoder).encode(requestBody, writer);
                    }
                    catch (ConnectException | UnknownHostException e) {
                        Logs.error(HttpProbe.TAG, Strings.decode("", ""), e);
                        return new HttpProbe.Response(500, null, 0L);
                    }
                    catch (EncodingException | IOException e) {
                        Logs.error(HttpProbe.TAG, Strings.decode("", ""), e);
                        return new HttpProbe.Response(400, null, 0L);
                    }
                    // A probe that fails after the body is written, for example on a read timeout
                    // here, is not caught locally. It is thrown through the outer catch instead.
                    final int responseCode = connection.getResponseCode();
                    Logs.debug(tag, Strings.decode("", "") + responseCode);
                    Logs.debug(tag, Strings.decode("", "") + connection.getHeaderField(contentType));
                    Logs.debug(tag, Strings.decode("", "") + connection.getHeaderField(contentEncoding));
                    // Codes 301, 302 and 307 go to the redirect lookup below. Code 200 is parsed,
                    // and any other code returns only itself. For example, 404 gives Response(404,
                    // null, 0).
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new HttpProbe.Response(responseCode, null, 0L);
                        }
                        // The reply is decompressed only when the server's Content-Encoding header
                        // equals the gzip value. Otherwise it is read raw.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream stream = gzip.equals(connection.getHeaderField(contentEncoding))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            // Only delayMillis is kept from the parsed reply, so a 200 response
                            // never carries a URL.
                            final long delayMillis = ((ParsedResponse)ResponseParser.parse(
                                    new BufferedReader(new InputStreamReader(stream)))).delayMillis;
                            return new HttpProbe.Response(responseCode, null, delayMillis);
                        }
                    }
                    // The redirect target comes from a response header. A missing or malformed
                    // value makes the URL constructor throw, and sneakyThrow passes that on.
                    final String headerField = connection.getHeaderField(Strings.decode("", ""));
                    return new HttpProbe.Response(responseCode, new URL(headerField), 0L);
                }
                default: {
                    // Each row is grouped by the long in column 0. For example, rows (5,a,b),
                    // (5,c,d) and (7,e,f) give key 5 a set of two entries and key 7 a set of one.
                    // The result is the mutated map, and the return value is null.
                    final Map map = (Map)this.payload;
                    final Cursor cursor = (Cursor)o;
                    final String tag = Json.TAG;
                    while (cursor.moveToNext()) {
                        final long key = cursor.getLong(0);
                        Set set = (Set)map.get(key);
                        // A set is created on first sight of a key, so later rows with that key
                        // add to the same set.
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(key, set);
                        }
                        set.add(new Json.Entry(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 9 finishes an upload task and returns Boolean true or false. Every other kind, which by
     * construction is kind 10, releases a latch.
     */
    @Override
    public Object then(final Task task) {
        switch (this.kind) {
            case 9: {
                final TagHolder tagHolder = (TagHolder)this.payload;
                final String tag = TagHolder.tag;
                Objects.requireNonNull(tagHolder);
                boolean b;
                if (task.isSuccessful()) {
                    final HomeAdShower result = (HomeAdShower)task.getResult();
                    final AppLogger logger = AppLogger.INSTANCE;
                    logger.info(Strings.decode("", "") + result.getName());
                    final File file = result.getFile();
                    // A failed delete is only logged. The continuation still returns true, because
                    // the task itself succeeded.
                    if (file.delete()) {
                        logger.info(Strings.decode("", "") + file.getPath());
                    }
                    else {
                        logger.error(Strings.decode("", "") + file.getPath());
                    }
                    b = true;
                }
                else {
                    final AppLogger logger = AppLogger.INSTANCE;
                    final String message = Strings.decode("", "");
                    final Exception exception = task.getException();
                    // The failure is logged only when level 5, Android's Log.WARN, is enabled for
                    // the logger. The exception is attached to that warning.
                    if (logger.isLoggable(5)) {
                        Log.w(logger.tag, message, exception);
                    }
                    b = false;
                }
                return b;
            }
            default: {
                final CountDownLatch latch = (CountDownLatch)this.payload;
                final ExecutorService executor = ThreadPools.EXECUTOR;
                // Each call lowers the count by one, and threads waiting on the latch proceed once
                // it reaches zero.
                latch.countDown();
                return null;
            }
        }
    }

    /**
     * This method does not switch on kind. Whatever token result arrives, it returns an
     * already-completed task holding the payload's fetch response.
     */
    @Override
    public Task apply2(final Object o) {
        final ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse)this.payload;
        final TokenResult tokenResult = (TokenResult)o;
        final int[] backoffDurations = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        return Tasks.forResult(fetchResponse);
    }

    /**
     * Kind 1 returns the loader's result and kind 3 returns the source's result. Kind 2 resets the
     * tracker and returns null. Every other kind, which by construction is kind 4, schedules all
     * stored destinations and returns null.
     */
    @Override
    public Object run() {
        switch (this.kind) {
            case 1: {
                return ((Loader)this.payload).load();
            }
            case 2: {
                ((Scope)this.payload).tracker.reset();
                return null;
            }
            case 3: {
                return ((Source)this.payload).obtain();
            }
            default: {
                final Sweeper sweeper = (Sweeper)this.payload;
                for (final Destination destination : sweeper.store.listAll()) {
                    // Each destination listed by the store is passed to the scheduler with the
                    // same argument 1.
                    sweeper.scheduler.schedule(destination, 1);
                }
                return null;
            }
        }
    }

    /**
     * The getter's value is cast to Value and placed in the holder's reference, replacing any
     * earlier value.
     */
    @Override
    public void copyResult(final Getter getter) {
        final Holder holder = (Holder)this.payload;
        Objects.requireNonNull(holder);
        AppLogger.INSTANCE.info(Strings.decode("", ""));
        holder.ref.set((Value)getter.get());
    }

    /**
     * Each constructor pairs one payload type with one kind: 0 to 4 and 7 to 13, with none using 5
     * or 6. The switch defaults depend on these pairings. Kind 4 reaches run's default, 7 reaches
     * apply's default, 10 reaches then's default, and 13 reaches onActivityResult's default.
     */
    public TaskDispatcher(final Source x) {
        this.kind = 3;
        this.payload = x;
    }

    public TaskDispatcher(final Loader x) {
        this.kind = 1;
        this.payload = x;
    }

    public TaskDispatcher(final Scope x) {
        this.kind = 2;
        this.payload = x;
    }

    public TaskDispatcher(final Sweeper x) {
        this.kind = 4;
        this.payload = x;
    }

    public TaskDispatcher(final Holder x) {
        this.kind = 8;
        this.payload = x;
    }

    public TaskDispatcher(final ConfigFetchHandler.FetchResponse x) {
        this.kind = 11;
        this.payload = x;
    }

    public TaskDispatcher(final Map x) {
        this.kind = 7;
        this.payload = x;
    }

    public TaskDispatcher(final CountDownLatch x) {
        this.kind = 10;
        this.payload = x;
    }

    public TaskDispatcher(final TagHolder x) {
        this.kind = 9;
        this.payload = x;
    }

    public TaskDispatcher(final CKNQ x) {
        this.kind = 12;
        this.payload = x;
    }

    public TaskDispatcher(final PermissionActivity x) {
        this.kind = 13;
        this.payload = x;
    }

    public TaskDispatcher(final HttpProbe x) {
        this.kind = 0;
        this.payload = x;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)", which
        // satisfies the compiler's need for a value or a throw.
        throw (T)thrown;
    }
}
