/*
 * A binder-style stub that keeps a map of ad loaders keyed by a numeric id taken from incoming
 * messages. Transaction code 1 carries a URI string; its query parameters name an action that
 * creates a loader, drives one with a request, cancels or removes one, or dismisses them all.
 * Transaction code 2 empties the map. Loaders are assembled per message from `builderFactory`, and
 * `parseRequest` turns the same parameters into the `AdRequest` handed to a loader. Outcomes that
 * concern the sender go back through `listener`, while each loader gets its own callback.
 */
package ads.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.JsonReader;

import ads.signal.ValueList;
import app.util3.AppLog;
import ads.webview.SignalServices;
import app.strings.XorCodec;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class CacheServiceStub2 extends RemoteInterfaceStub {

    /**
     * Receives the per-id outcome reports (`reportOwner`, `reportOwnerAlt`, `reportOwnerOnly`,
     * `reportOwnerPlain`) and the dismiss event; it is distinct from the callbacks handed to
     * individual loaders.
     */
    public final DelegatingCallback listener;
    public final ScopeProvider builderFactory;
    /**
     * Keyed by the id parsed from each message; values are `AdLoader` or `AdLoaderWrapper`
     * instances. Its size is checked against the `maxEntries` flag before every insert, and both
     * loader kinds count toward that same cap.
     */
    public final Map<Long, ResultListener2> entries = new HashMap<>();

    public CacheServiceStub2(final ScopeProvider builderFactory, final DelegatingCallback listener) {
        super(XorCodec.decode("", ""));
        this.builderFactory = builderFactory;
        this.listener = listener;
    }

    /** The cache service whose events go to the app's string callback (through the callback's event kind). */
    public CacheServiceStub2(final ScopeProvider builderFactory, final SingleDependencyWrapper dispatcher) {
        // The dispatcher is cast to `EventSink`, so passing one that does not implement it fails
        // here with `ClassCastException` rather than later.
        this(builderFactory, new DelegatingCallback((EventSink) dispatcher));
    }

    /**
     * Builds an `AdRequest` from message parameters. When one specific parameter is present, it is
     * URI-decoded and read as a JSON object whose known keys override the defaults below;
     * otherwise a request with only defaults is returned.
     */
    public static AdRequest parseRequest(final Map<String, String> params) {
        Bundle defaultExtras = new Bundle();
        ArrayList<String> keywords = new ArrayList<>();
        Bundle customTargeting = new Bundle();
        Bundle publisherExtras = new Bundle();
        ArrayList<String> neighbors = new ArrayList<>();
        ArrayList<String> hints = new ArrayList<>();
        boolean testing = false;
        // -1 marks the tri-state fields as unset; a JSON boolean later turns them into 1 or 0. The
        // timeout defaults to 60000 unless the JSON supplies an integer.
        int sortOrder = -1;
        String bucket = null;
        int timeoutMillis = 60000;
        int mode = -1;

        String alternative = params.get(XorCodec.decode("", ""));
        if (alternative != null) {
            AdRequest currentAdRequest;
            String decoded = Uri.decode(alternative);

            // Try Json read; values read before a failure are kept
            JsonReader reader = new JsonReader(new StringReader(decoded));
            try {
                // Each nested object or array is collected into a fresh container and assigned
                // only after its closing token is read. So a malformed nested value leaves the
                // previous default in place rather than a half-filled bundle or list.
                reader.beginObject();
                while (reader.hasNext()) {
                    final String name = reader.nextName();
                    if (name.equals(XorCodec.decode("", ""))) {
                        reader.beginObject();
                        Bundle extras = new Bundle();
                        while (reader.hasNext()) {
                            // `JsonReader.nextString` accepts strings and numbers but throws
                            // `IllegalStateException` for booleans, nulls or nested structures.
                            // That exception is caught below and ends parsing.
                            extras.putString(reader.nextName(), reader.nextString());
                        }
                        reader.endObject();
                        defaultExtras = extras;
                    } else if (name.equals(XorCodec.decode("", ""))) {
                        reader.beginArray();
                        ArrayList<String> values = new ArrayList<>();
                        while (reader.hasNext()) {
                            values.add(reader.nextString());
                        }
                        reader.endArray();
                        keywords = values;
                    } else if (name.equals(XorCodec.decode("", ""))) {
                        testing = reader.nextBoolean();
                    } else if (name.equals(XorCodec.decode("", ""))) {
                        // Maps the boolean to 1 or 0, e.g. `true` gives mode 1; if the key never
                        // appears, mode stays -1.
                        mode = reader.nextBoolean() ? 1 : 0;
                    } else if (name.equals(XorCodec.decode("", ""))) {
                        sortOrder = reader.nextBoolean() ? 1 : 0;
                    } else if (name.equals(XorCodec.decode("", ""))) {
                        final String result = reader.nextString();
                        // Only values listed in `ValueList.DEFAULT_VALUES` are accepted; any other
                        // string leaves `bucket` null.
                        if (ValueList.DEFAULT_VALUES.contains(result)) {
                            bucket = result;
                        }
                    } else if (name.equals(XorCodec.decode("", ""))) {
                        // A non-integer such as 1.5 makes `nextInt` throw `NumberFormatException`,
                        // which is caught below. The timeout then keeps its previous value.
                        timeoutMillis = reader.nextInt();
                    } else {
                        // Unrecognised keys are skipped whole, including nested objects, so extra
                        // fields do not break parsing.
                        reader.skipValue();
                    }
                }

                reader.endObject();
            } catch (final IOException | IllegalStateException | NumberFormatException e) {
                AppLog.debug(XorCodec.decode("", ""));
            }

            // Arguments are positional: 8 and -1L fill `version` and `timestamp`. The freshly
            // created `customTargeting` bundle goes in the `networkExtras` slot, `publisherExtras`
            // in `customTargeting`, `neighbors` in `categoryExclusions`, `sortOrder` in
            // `underAgeTreatment`, `bucket` in `maxAdContentRating` and `hints` in
            // `neighboringUrls`.
            currentAdRequest = new AdRequest(
                    8,
                    -1L,
                    defaultExtras,
                    -1,
                    keywords,
                    testing,
                    mode,
                    false,
                    null,
                    null,
                    null,
                    null,
                    customTargeting,
                    publisherExtras,
                    neighbors,
                    null,
                    null,
                    false,
                    null,
                    sortOrder,
                    bucket,
                    hints,
                    timeoutMillis,
                    null
            );

            // If `networkExtras` has no bundle under this key, the parsed extras bundle is stored
            // there. That same bundle object then becomes the request's extras, so both places
            // refer to one bundle.
            Bundle module = currentAdRequest.networkExtras.getBundle(XorCodec.decode("", ""));
            if (module == null) {
                module = currentAdRequest.extras;
                currentAdRequest.networkExtras.putBundle(XorCodec.decode("", ""), module);
            }

            // Rebuilds the request with the chosen bundle in the extras slot; every other field is
            // copied unchanged from `currentAdRequest`.
            return new AdRequest(
                    currentAdRequest.version,
                    currentAdRequest.timestamp,
                    module,
                    currentAdRequest.gender,
                    currentAdRequest.keywords,
                    currentAdRequest.isTestDevice,
                    currentAdRequest.childDirectedTreatment,
                    currentAdRequest.manualImpressions,
                    currentAdRequest.publisherProvidedId,
                    currentAdRequest.searchParams,
                    currentAdRequest.location,
                    currentAdRequest.contentUrl,
                    currentAdRequest.networkExtras,
                    currentAdRequest.customTargeting,
                    currentAdRequest.categoryExclusions,
                    currentAdRequest.requestAgent,
                    currentAdRequest.requestPackage,
                    currentAdRequest.designedForFamilies,
                    currentAdRequest.adInfo,
                    currentAdRequest.underAgeTreatment,
                    currentAdRequest.maxAdContentRating,
                    currentAdRequest.neighboringUrls,
                    currentAdRequest.httpTimeout,
                    currentAdRequest.adString
            );
        } else {
            // Without the JSON parameter, the result uses only defaults: not a test device, both
            // tri-state fields -1, no bucket and a 60000 timeout.
            return new AdRequest(
                    8,
                    -1L,
                    defaultExtras,
                    -1,
                    keywords,
                    false,
                    -1,
                    false,
                    null,
                    null,
                    null,
                    null,
                    customTargeting,
                    publisherExtras,
                    neighbors,
                    null,
                    null,
                    false,
                    null,
                    -1,
                    null,
                    hints,
                    60000,
                    null
            );
        }
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only codes 1 and 2 are handled; any other code returns false without touching the reply.
        // Code 2 drops every entry without notifying them.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            entries.clear();
        } else {
            // The message is a URI string whose query parameters carry the action, the id and any
            // further data.
            final String viewTag = data.readString();
            final FlagStore flagStore = FlagStore.INSTANCE;
            // All message handling sits behind the `verboseLogging` flag. When it is off, the
            // message is ignored but the reply still reports success.
            if (flagStore.donated.get(FlagKeys.verboseLogging)) {
                AppLog.verbose(XorCodec.decode("", "").concat(String.valueOf(viewTag)));

                final Uri viewBaseUri = Uri.parse(viewTag);
                final com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = SignalServices.instance.viewReporter;
                // The parameters come from a static helper applied to the parsed URI; the action
                // is then looked up among them.
                final Map<String, String> viewParams = com.google.android.gms.ads.internal.util.u3007O_2.O〇o8ooOo〇(viewBaseUri);
                final String viewAction = viewParams.get(XorCodec.decode("", ""));
                // A missing or empty action is logged, and the transaction still ends with a
                // success reply.
                if (TextUtils.isEmpty(viewAction)) {
                    AppLog.debug(XorCodec.decode("", ""));
                } else {
                    final String callbackTag;
                    final long callbackTransactionId;
                    ResultListener2 cacheEntry;
                    /* Calls without back transaction */
                    if (viewAction.equals(XorCodec.decode("", ""))) {
                        // This action discards entries without calling any of them, then signals a
                        // dismiss through the shared listener.
                        entries.clear();
                        listener.onAdDismissed();
                    } else if (viewAction.equals(XorCodec.decode("", ""))) {
                        // Unlike the previous action, each stored loader is told of failure before
                        // the map is emptied.
                        for (ResultListener2 result : entries.values()) {
                            result.onFailure();
                        }

                        entries.clear();
                    } else {
                        // Calls with reply transaction
                        callbackTag = viewParams.get(XorCodec.decode("", ""));
                        try {
                            // Every remaining action needs a numeric id. A missing id throws
                            // `NullPointerException` and a value such as "abc" throws
                            // `NumberFormatException`; both are answered with a success reply and
                            // an early return.
                            callbackTransactionId = Long.parseLong(Objects.requireNonNull(callbackTag));
                        } catch (final NumberFormatException | NullPointerException e) {
                            /* Wrong message tag */
                            AppLog.debug(XorCodec.decode("", "").concat(String.valueOf(callbackTag)));
                            reply.writeNoException();
                            return true;
                        }

                        // Creates a loader. Checks run in order: capacity, duplicate id, then
                        // missing unit id, and each rejection is reported through `reportOwner`.
                        // For example, with `maxEntries` 3 and three stored entries, a new id is
                        // refused even though it is unused.
                        if (viewAction.equals(XorCodec.decode("", ""))) {
                            final int cacheMax = entries.size();
                            /* Check cache usage limit */
                            if (cacheMax >= flagStore.donated.get(FlagKeys.maxEntries).intValue()) {
                                AppLog.warn(XorCodec.decode("", ""));
                                listener.reportOwner(callbackTransactionId);
                            } else if (entries.containsKey(callbackTransactionId)) {
                                AppLog.debug(XorCodec.decode("", ""));
                                listener.reportOwner(callbackTransactionId);
                            } else {
                                final String viewUnitId = viewParams.get(XorCodec.decode("", ""));

                                /* Check to get Ad Unit Id */
                                if (TextUtils.isEmpty(viewUnitId)) {
                                    AppLog.warn(XorCodec.decode("", ""));
                                    listener.reportOwner(callbackTransactionId);
                                } else {
                                    // A new builder is taken for each create; it receives the id
                                    // and unit id, and `LoaderParts.of` derives the parts whose
                                    // casts below must match their actual types.
                                    final com.google.android.gms.internal.ads.u3007u3007o08_2 builder = builderFactory.buildServiceBundle();
                                    builder.o8o0 = callbackTransactionId;
                                    Objects.requireNonNull(viewUnitId);
                                    builder.o〇0〇8o〇 = viewUnitId;
                                    final LoaderParts parts = LoaderParts.of(builder);
                                    final long loaderId = (Long) parts.id;
                                    final AppServiceContainer environment = (AppServiceContainer) parts.environment;
                                    final Context context = environment.context;
                                                                        final com.google.android.gms.internal.ads.oOo8O_2 config = (com.google.android.gms.internal.ads.oOo8O_2) parts.config;
                                    final String adUnitId = (String) parts.adUnitId;
                                    // The loader gets its own callback built from the
                                    // environment's module, separate from `listener`.
                                    final AdLoader loader = new AdLoader(loaderId, context, new DelegatingCallback((EventSink) environment.module), config, adUnitId);

                                    /* Add to cache */
                                    entries.put(callbackTransactionId, loader);
                                    listener.reportOwnerAlt(callbackTransactionId);
                                    AppLog.verbose(new StringBuilder(viewUnitId.length() + 59)
                                            .append(XorCodec.decode("", ""))
                                            .append(callbackTransactionId).append(XorCodec.decode("", ""))
                                            .append(viewUnitId).toString());
                                }
                            }
                        } else if (viewAction.equals(XorCodec.decode("", ""))) {
                            cacheEntry = entries.get(callbackTransactionId);
                            if (cacheEntry == null) {
                                AppLog.debug(XorCodec.decode("", ""));
                                // An unknown id is reported with `reportOwnerOnly`, which differs
                                // from the method used by the wrapper-side actions further down.
                                listener.reportOwnerOnly(callbackTransactionId);
                            } else {
                                // The request is parsed from the same message parameters that
                                // carried the action and id.
                                cacheEntry.onSuccess(parseRequest(viewParams));
                            }
                        } else if (viewAction.equals(XorCodec.decode("", ""))) {
                            cacheEntry = entries.get(callbackTransactionId);
                            if (cacheEntry == null) {
                                AppLog.debug(XorCodec.decode("", ""));
                                listener.reportOwnerOnly(callbackTransactionId);
                            } else {
                                cacheEntry.onCancel();
                            }
                        } else if (viewAction.equals(XorCodec.decode("", ""))) {
                            // Same checks and cap as the first create action, but stores an
                            // `AdLoaderWrapper`. Both kinds share `entries`, so ids must be unique
                            // across them.
                            final int refreshMax = entries.size();
                            /* Check cache usage limit */
                            if (refreshMax >= flagStore.donated.get(FlagKeys.maxEntries).intValue()) {
                                AppLog.warn(XorCodec.decode("", ""));
                                listener.reportOwner(callbackTransactionId);
                            } else if (entries.containsKey(callbackTransactionId)) {
                                AppLog.debug(XorCodec.decode("", ""));
                                listener.reportOwner(callbackTransactionId);
                            } else {
                                final String viewUnitId = viewParams.get(XorCodec.decode("", ""));

                                /* Check to get Ad Unit Id */
                                if (TextUtils.isEmpty(viewUnitId)) {
                                    AppLog.warn(XorCodec.decode("", ""));
                                    listener.reportOwner(callbackTransactionId);
                                } else {
                                    final com.google.android.gms.internal.ads.u3007u3007o08_2 builder = builderFactory.buildServiceBundle();
                                    builder.o8o0 = callbackTransactionId;
                                    Objects.requireNonNull(viewUnitId);
                                    builder.o〇0〇8o〇 = viewUnitId;
                                    final LoaderParts parts = LoaderParts.of(builder);
                                    final long loaderId = (Long) parts.id;
                                    final AppServiceContainer environment = (AppServiceContainer) parts.environment;
                                    final Context context = environment.context;
                                                                        final com.google.android.gms.internal.ads.oOo8O_2 config = (com.google.android.gms.internal.ads.oOo8O_2) parts.config;
                                    final String adUnitId = (String) parts.adUnitId;
                                    final AdLoaderWrapper refreshLoader = new AdLoaderWrapper(loaderId, context, new DelegatingCallback((EventSink) environment.module), config, adUnitId);

                                    /* Add to cache */
                                    entries.put(callbackTransactionId, refreshLoader);
                                    listener.reportOwnerAlt(callbackTransactionId);
                                    AppLog.verbose(XorCodec.decode("", "") +
                                            callbackTransactionId + XorCodec.decode("", "") + viewUnitId);
                                }
                            }
                        } else if (viewAction.equals(XorCodec.decode("", ""))) {
                            cacheEntry = entries.get(callbackTransactionId);
                            if (cacheEntry == null) {
                                AppLog.debug(XorCodec.decode("", ""));
                                // The reporting method depends on which action arrived, not on
                                // which loader kind is stored, since any action can reach any
                                // entry by id.
                                listener.reportOwnerPlain(callbackTransactionId);
                            } else {
                                cacheEntry.onSuccess(parseRequest(viewParams));
                            }
                        } else if (viewAction.equals(XorCodec.decode("", ""))) {
                            cacheEntry = entries.get(callbackTransactionId);
                            if (cacheEntry == null) {
                                AppLog.debug(XorCodec.decode("", ""));
                                listener.reportOwnerPlain(callbackTransactionId);
                            } else {
                                cacheEntry.onCancel();
                            }
                        } else if (viewAction.equals(XorCodec.decode("", ""))) {
                            // Removal of an unknown id is only logged, with no report to the
                            // listener.
                            cacheEntry = entries.get(callbackTransactionId);
                            if (cacheEntry == null) {
                                AppLog.debug(XorCodec.decode("", ""));
                            } else {
                                // The entry is told of failure before it is removed from the map.
                                cacheEntry.onFailure();

                                entries.remove(callbackTransactionId);
                                AppLog.verbose(new StringBuilder(36)
                                        .append(XorCodec.decode("", ""))
                                        .append(callbackTransactionId).toString());
                            }
                        } else {
                            // Unrecognised actions are logged with their name and still receive a
                            // success reply.
                            AppLog.debug(XorCodec.decode("", "").concat(viewAction));
                        }
                    }
                }
            }
        }

        // Every handled path except the early id-parse return ends here, marking the reply as
        // successful.
        reply.writeNoException();
        return true;
    }
}
