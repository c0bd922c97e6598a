/*
 * Builds ad telemetry events and either sends them at once or stores them in a task database.
 * buildEvent starts each event from the message factory, then adds shared headers from the params
 * and response config, plus optional lookup fields. The callbacks add their own headers and then
 * send through TaskDispatcher.dispatch or through dispatch(). When params.locked is set,
 * dispatch() stores the event instead of sending it. The enabled flag and the cached pattern match
 * decide which callbacks report at all.
 */
package ads.core;

import ads.strings.StringDecoder;
import ads.webview.SignalServices;
import android.content.Context;
import android.text.TextUtils;

import app.lookup.LookupHelper;
import java.util.Map;
import java.util.regex.Pattern;

public final class EventReporter2 implements ResultListener, ReadyListener, Task, AdEventListener2 {

    public final Context appContext;
    public final AdPattern requestFactory;
    public final RequestFactory2 messageFactory;
    public final ComponentPair deps;
    public final RemoteConfig2 params;
    public final TaskDatabaseHelper dispatcher;
    /**
     * Read once at construction, so later flag changes have no effect on this instance; it gates
     * onAdEvent, onAdFailed and onResult.
     */
    public final boolean enabled;
    /**
     * Stays null until the first matchesPattern call and then holds that call's result for the
     * rest of this object's life.
     */
    public Boolean matchCache;

    public EventReporter2(Context appContext, AdPattern requestFactory,
        RequestFactory2 messageFactory, ComponentPair deps, RemoteConfig2 params,
        TaskDatabaseHelper dispatcher) {
        this.appContext = appContext;
        this.requestFactory = requestFactory;
        this.messageFactory = messageFactory;
        this.deps = deps;
        this.params = params;
        this.dispatcher = dispatcher;
        this.enabled = FlagProvider.reader.source.get(ConfigFlags.reporterFlag);
    }

    @Override
    public void onAdEvent() {
        if (!enabled) {
            return;
        }
        final TaskDispatcher event = buildEvent(StringDecoder.decode("", ""));
        event.headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        event.dispatch();
    }

    @Override
    public void onAdFailed(ConfigException cfg) {
        if (!enabled) {
            return;
        }
        final TaskDispatcher event = buildEvent(StringDecoder.decode("", ""));
        event.headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(cfg.getMessage())) {
            event.headers.put(StringDecoder.decode("", ""), cfg.getMessage());
        }
        event.dispatch();
    }

    /**
     * Uses a lock on this to compute the match once: the configured regex is tested against the
     * string viewReporter.Oo8 returns for the app context. A null pattern gives false. A
     * RuntimeException from matching, such as a malformed regex, is reported through cacheProvider
     * and also gives false.
     */
    public final boolean matchesPattern() {
        if (this.matchCache == null) {
            synchronized (EventReporter2.this) {
                if (this.matchCache == null) {
                    boolean flag = false;
                    final String stringCacheValue =
                        FlagProvider.reader.source.get(ConfigFlags.stringFlag101);
                    final String androidId = SignalServices.instance.viewReporter.Oo8(appContext);
                    if (stringCacheValue != null) {
                        try {
                            flag = Pattern.matches(stringCacheValue, androidId);
                        } catch (final RuntimeException e) {
                            final com.google.android.gms.internal.ads.OO0O_2 errorSource =
                                SignalServices.instance.cacheProvider;
                            final String message = StringDecoder.decode("", "");
                            com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(errorSource.〇oO, errorSource.Oo0)
                                .O8〇oO8〇88(e, message);
                        }
                    }
                    // False is cached too, so a bad pattern is not retried or reported again on
                    // later calls.
                    this.matchCache = flag;
                }
            }
        }
        return this.matchCache;
    }

    @Override
    public void onReady2() {
        // Reports only in locked mode, and in that mode dispatch stores the event instead of
        // sending it.
        if (!this.params.locked) {
            return;
        }
        dispatch(buildEvent(StringDecoder.decode("", "")));
    }

    @Override
    public void run() {
        // Proceeds when either condition holds: a match with locked false sends the event
        // directly, and locked without a match stores it.
        if (!matchesPattern() &&
            !this.params.locked) {
            return;
        }
        dispatch(buildEvent(StringDecoder.decode("", "")));
    }

    public void reportLoad() {
        if (!matchesPattern()) {
            return;
        }
        // Calls TaskDispatcher.dispatch directly, bypassing dispatch(), so this event is sent
        // immediately even in locked mode.
        buildEvent(StringDecoder.decode("", "")).dispatch();
    }

    public void reportFailure() {
        if (!matchesPattern()) {
            return;
        }
        buildEvent(StringDecoder.decode("", "")).dispatch();
    }

    /**
     * Headers go into a map in a fixed order, so a later put with the same key replaces an earlier
     * value. Only the first params exception is included. Locked mode adds a mode value chosen by
     * viewReporter, plus the current time. Lookup fields are added only when the sample flag is on
     * and LookupHelper reports enabled, and empty label or name values are skipped.
     */
    public final TaskDispatcher buildEvent(final String value) {
        final TaskDispatcher create = this.messageFactory.create();
        // deps.second.second must be a ResponseConfig, or the cast throws.
        create.addHeader((ResponseConfig) this.deps.second.second);
        create.headers.put(StringDecoder.decode("", ""), this.params.title);
        create.headers.put(StringDecoder.decode("", ""), value);
        if (!this.params.exceptions.isEmpty()) {
            create.headers.put(StringDecoder.decode("", ""), this.params.exceptions.get(0));
        }
        if (this.params.locked) {
            final SignalServices source = SignalServices.instance;
            final String modeValue = !source.viewReporter.〇o〇0O〇0O(appContext)
                ? StringDecoder.decode("", "")
                : StringDecoder.decode("", "");
            create.headers.put(StringDecoder.decode("", ""), modeValue);
            create.headers.put(StringDecoder.decode("", ""),
                String.valueOf(source.buildInfo.currentTimeMillis()));
            create.headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        if (FlagProvider.reader.source.get(ConfigFlags.sampleFlag)) {
            final boolean enabled = LookupHelper.isEnabled(EventReporter2.this.deps);
            create.headers.put(StringDecoder.decode("", ""), String.valueOf(enabled));
            if (enabled) {
                final String label = LookupHelper.getLabel(EventReporter2.this.deps);
                if (!TextUtils.isEmpty(label)) {
                    create.headers.put(StringDecoder.decode("", ""), label);
                }
                final String name = LookupHelper.getName(EventReporter2.this.deps);
                if (!TextUtils.isEmpty(name)) {
                    create.headers.put(StringDecoder.decode("", ""), name);
                }
            }
        }
        return create;
    }

    @Override
    public void onResult(final ParcelableInfo requestError) {
        if (!this.enabled) {
            return;
        }
        final TaskDispatcher event = buildEvent(StringDecoder.decode("", ""));
        event.headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        int status = requestError.statusCode;
        String url = requestError.label;
        // When this result's text equals the decoded marker and its parent's text differs, the
        // parent's status and label are used instead.
        if (requestError.text.equals(StringDecoder.decode("", ""))) {
            final ParcelableInfo parent = requestError.parent;
            if (parent != null && !parent.text.equals(StringDecoder.decode("", ""))) {
                status = requestError.parent.statusCode;
                url = requestError.parent.label;
            }
        }
        // A negative status is left out of the headers, so status -1 adds no status field.
        if (status >= 0) {
            event.headers.put(StringDecoder.decode("", ""), String.valueOf(status));
        }
        // The header is added only when requestFactory finds a match in the label.
        final String mid = this.requestFactory.extractMatch(url);
        if (mid != null) {
            event.headers.put(StringDecoder.decode("", ""), mid);
        }
        event.dispatch();
    }

    public final void dispatch(final TaskDispatcher event) {
        // In locked mode, the headers are formatted into text and wrapped with flag 2 and the
        // response config's title. The record is then written in a database transaction instead of
        // being sent.
        if (this.params.locked) {
            final EventSerializer serializer = event.executor.serializer;
            final Map<String, String> map = event.headers;
            final String formatted = serializer.formatter.format(map);
            final BufferedPayload payload = new BufferedPayload(
                SignalServices.instance.buildInfo.currentTimeMillis(),
                ((ResponseConfig) this.deps.second.second).title, formatted, 2);
            final TaskDatabaseHelper dispatcher = this.dispatcher;
            dispatcher.runInTransaction(
                new com.google.android.gms.internal.ads.u30078o00u3007_2(dispatcher, payload));
            return;
        }
        event.dispatch();
    }
}
