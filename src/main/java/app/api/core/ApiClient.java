/*
 * Base client that ties an Api and its options to a manager obtained for the application context,
 * and turns each call into a task. The constructor derives an attribution tag, builds the ApiKey
 * from api, options and tag, takes a client id from the manager's counter, and then posts itself
 * to the manager's handler with message 7. submit wraps a TaskApiCall2 in a TaskApiCall with a
 * fresh TaskCompletionSource and may attach a metrics callback that runs on success. It posts the
 * call to the same handler with message 4 and returns the task at once. createClientSettings fills
 * a settings builder from the options' account and scopes and the context's class and package
 * names.
 */
package app.api.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import app.account.ConfigSingleton;
import app.account.ConnectionParams;
import app.account.ParcelFlags;
import app.api.client.ApiCallRecord;
import app.api.client.ApiContext;
import app.api.client.ApiKey;
import app.api.client.ClientMetricsCallback;
import app.api.client.HandlerExecutor;
import app.api.client.TaskApiCall;
import app.api.client.TaskApiCall2;
import app.api.client.TypedStub;
import androidx.collection.ArraySet;
import app.strings.XorCodec;
import app.util5.VersionUtils;
import tasks.SuccessForwarder;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;

/**
 * O is the options type; the same instance is stored, folded into apiKey and read again by
 * createClientSettings.
 */
public abstract class ApiClient<O extends Api.ApiOptions> {

    public final Context appContext;
    public final String attributionTag;
    @RecentlyNonNull
    public final com.google.android.gms.common.api.internal.u3007Ooo_2 apiManager;
    public final Api<O> api;
    public final ApiKey<O> apiKey;
    /**
     * Taken from the manager's counter with getAndIncrement during construction, so each client
     * built against that manager gets the next value.
     */
    public final int clientId;
    public final O options;
    public final ApiContext clientSettings;

    /**
     * Only the ApiContext is kept; the account and looper given to the constructor are accepted
     * but not stored.
     */
    public static class Options {
        @RecentlyNonNull
        public static final Options DEFAULT;

        @RecentlyNonNull
        public final ApiContext settings;

        static {
            ApiContext apiContext = new ApiContext();
            Looper mainLooper = Looper.getMainLooper();
            // The default pairs a fresh ApiContext with the main looper and no account.
            DEFAULT = new Options(apiContext, null, mainLooper);
        }

        public Options(ApiContext apiContext, Account account, Looper looper) {
            ApiContext settingsValue = apiContext;
            settings = settingsValue;
        }
    }

    public ApiClient(@RecentlyNonNull Context context, @RecentlyNonNull Api<O> api, @RecentlyNonNull O options, @RecentlyNonNull Options setting) {

        // options is not checked here, so a null options value only fails later, where it is used.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context, XorCodec.decode("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(api, XorCodec.decode("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(setting, XorCodec.decode("", ""));
        String str = null;
        Context applicationContext = context.getApplicationContext();
        // Keeping the application context ties the client to the app's lifetime rather than to
        // that of the passed context.
        appContext = applicationContext;

        // The attribution tag is read reflectively and stays null when unavailable
        if (VersionUtils.isROrLater()) {
            try {
                // Any of the three reflection failures leaves str null; other runtime exceptions,
                // such as a failed String cast, are not caught.
                str = (String)Context.class.getMethod(XorCodec.decode("", "")).invoke(context);
            } catch (NoSuchMethodException unused_ex) {
            } catch (IllegalAccessException unused_ex) {
            } catch (InvocationTargetException unused_ex) {}

        }

        attributionTag = str;
        this.api = api;
        this.options = options;
        // submit uses this key to look up the live connection in the manager's map.
        apiKey = new ApiKey<>(api, options, attributionTag);
        new TypedStub<>(this);
        com.google.android.gms.common.api.internal.u3007Ooo_2 manager = com.google.android.gms.common.api.internal.u3007Ooo_2.〇o0〇o0(applicationContext);
        apiManager = manager;
        clientId = manager.O〇8O08OOo.getAndIncrement();
        clientSettings = setting.settings;
        // The registration message is sent last, so every final field is already set when this
        // escapes to the handler's thread.
        Handler handler = apiManager.O〇;
        handler.sendMessage(handler.obtainMessage(7, this));
    }


    /**
     * i is passed unchanged into the TaskApiCall; the returned task completes only when the
     * manager handles the posted message.
     */
    public final <TResult, A> Task<TResult> submit(int i, TaskApiCall2<A, TResult> call) {
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        com.google.android.gms.common.api.internal.u3007Ooo_2 manager = apiManager;
        ApiContext apiContext = clientSettings;
        ClientMetricsCallback metricsCallback = null;
        Objects.requireNonNull(manager);
        int i2 = call.minApkVersion;
        // When minApkVersion is 0, metrics are skipped entirely and only the call is posted.
        if (i2 != 0) {
            ApiKey<O> key = apiKey;
            if (manager.〇oO()) {
                // No metrics callback is created when the configuration rules it out
                configCheck:
                {
                    ParcelFlags config = ConfigSingleton.getInstance().config;
                    boolean booleanValue = true;
                    if (config != null) {
                        if (!config.enabledFlag) {
                            break configCheck;
                        } else {
                            booleanValue = config.checkedFlag;
                            com.google.android.gms.common.api.internal.u3007o0u3007o0_2 connection = manager.〇o08o.get(key);

                            if (connection != null) {
                                Api.Client client = connection.〇O8O00oo〇;

                                if (!(client instanceof com.google.android.gms.common.internal.O8u3007oO8u300788_2)) {
                                    break configCheck;
                                } else {
                                    com.google.android.gms.common.internal.O8u3007oO8u300788_2 gmsClient = (com.google.android.gms.common.internal.O8u3007oO8u300788_2) client;
                                    if (gmsClient.o〇0〇8o〇 != null && !gmsClient.〇o〇0O〇0O()) {
                                        ConnectionParams params = ClientMetricsCallback.findThrottleConfig(connection, gmsClient, i2);
                                        if (params == null) {
                                            break configCheck;
                                        } else {
                                            connection.〇80o++;
                                            booleanValue = params.isEnabled;
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // With a null config, booleanValue stays true and the current time is
                    // recorded. Each break above leaves metricsCallback null: a disabled config, a
                    // client of another type, or no throttle params. For example, an enabled
                    // config with checkedFlag false and no connection records 0L.
                    metricsCallback = new ClientMetricsCallback<>(manager, i2, key, booleanValue ? System.currentTimeMillis() : 0L);
                }
            }
            if (metricsCallback != null) {
                TaskImpl task = taskCompletionSource.task;
                Handler handler = manager.O〇;
                Objects.requireNonNull(handler);
                // The callback runs on the same handler that processes the manager's messages, so
                // it never races with them.
                HandlerExecutor handlerExecutor = new HandlerExecutor(handler, 0);
                task.listenerQueue.addListener(new SuccessForwarder<>(handlerExecutor, metricsCallback));
                // Adding the listener before dispatchIfComplete means a task that has already
                // finished still reaches the callback.
                task.dispatchIfComplete();
            }
        }
        TaskApiCall taskApiCall = new TaskApiCall<>(i, (TaskApiCall2) call, taskCompletionSource, apiContext);
        Handler handler2 = manager.O〇;
        // The record carries the call, the manager's current 〇O〇 value and this client, so the
        // manager can route the result back.
        handler2.sendMessage(handler2.obtainMessage(4, new ApiCallRecord(taskApiCall, manager.〇O〇.get(), this)));
        return taskCompletionSource.task;
    }

    @RecentlyNonNull
    public com.google.android.gms.common.internal.u3007Ooo_2.O8u3007oO8u300788_2 createClientSettings() {

        com.google.android.gms.common.internal.u3007Ooo_2.O8u3007oO8u300788_2 builder = new com.google.android.gms.common.internal.u3007Ooo_2.O8u3007oO8u300788_2();
        O o = options;
        Account account = null;
        GoogleSignInAccount signInAccount;
        if (o instanceof Api.ApiOptions.GoogleSignInOptions
                && (signInAccount = ((Api.ApiOptions.GoogleSignInOptions) o).getGoogleSignInAccount()) != null) {
            String name = signInAccount.getEmail();
            // A sign-in account without an email leaves account null rather than creating one with
            // a null name.
            if (name != null) {
                account = new Account(name, XorCodec.decode("", ""));
            }
        } else if (o instanceof Api.ApiOptions.AccountOptions) {

            account = ((Api.ApiOptions.AccountOptions) o).getAccount();

        }
        builder.O8〇oO8〇88 = account;
        O apiOptions2 = options;
        Set scopes;
        if (apiOptions2 instanceof Api.ApiOptions.GoogleSignInOptions) {
            GoogleSignInAccount signInAccount2 = ((Api.ApiOptions.GoogleSignInOptions) apiOptions2).getGoogleSignInAccount();
            scopes = signInAccount2 == null ? Collections.emptySet() : signInAccount2.getRequestedScopes();
        } else {
            scopes = Collections.emptySet();
        }

        // The scope set is created lazily so that addAll never runs on a null set.
        if (builder.〇Ooo == null) {
            builder.〇Ooo = new ArraySet<>(0);
        }

        builder.〇Ooo.addAll(scopes);
        // This records the runtime class name of the application context object, not the name of a
        // class of this client.
        builder.〇o0〇o0 = appContext.getClass().getName();
        builder.〇O8 = appContext.getPackageName();
        return builder;
    }
}
