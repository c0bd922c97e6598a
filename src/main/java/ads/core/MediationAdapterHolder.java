/*
 * One class whose kind, fixed by the constructor used, picks the role it plays, with the untyped
 * slots first, second and third holding that role's collaborators. Each method casts those slots
 * to the types its role needs, so it gives sound results only on an instance from the matching
 * constructor; otherwise it can throw ClassCastException. The roles shown are: parsing a JSON
 * response into a config list, a ResponseConfig and named payloads; choosing and starting an
 * extractor for a URI; forwarding mediation adapter callbacks to a listener; writing timed samples
 * to a track; reporting status or dispatching a request; completing an ad future; and handing
 * state to a chunk visitor.
 */
package ads.core;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.util.JsonReader;

import text.MessageBuilder;
import ads.media.TransactionLog;
import ads.signal.AdapterInfo;
import ads.text.StringDecoder;
import app.util3.BundleJsonUtils;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import app.util3.AppLog;

public final class MediationAdapterHolder implements ads.mediation.callback.NativeMediationListener, ads.mediation.callback.BannerMediationListener, ResultCallback11, SampleListener, BooleanCallback, com.google.android.gms.ads.mediation.u3007Ooo_2, ValueCallback3, MediationAdLoader {
    // Selects which of the merged behaviours this instance has; the meaning of the fields below depends on it.
    public final int kind;
    /**
     * Role-dependent slots. For example, kind 9 keeps the parsed config list in first, the
     * ResponseConfig in second and the payload list in third. The loader methods read a LoadTask
     * from second and a fatal IOException from third.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Only kind 3 does work here: it puts a single-thread executor, built with
     * NamedThreadFactory3(0), in first. Every other kind leaves all three slots null.
     */
    public MediationAdapterHolder(int kind) {
        this.kind = kind;
        if (kind != 3) {
            return;
        }
        StringDecoder.decode("", "");
        int versionCode = BuildInfo2.VERSION_CODE;
        StringDecoder.decode("", "");
        this.first = Executors.newSingleThreadExecutor(new NamedThreadFactory3(0));
    }

    /**
     * Switches on code - 1, so codes 1 to 5 each pick their own string pair, and any other code
     * (0, negatives, 6 and up) takes the default pair. For example, code 3 selects case 2.
     * sampleMetadata uses this to label its int argument.
     */
    public static String codeToName(int code) {
        String firstPart;
        String secondPart;
        switch (code - 1) {
            case 0:
                firstPart = "";
                secondPart = "";
                break;
            case 1:
                firstPart = "";
                secondPart = "";
                break;
            case 2:
                firstPart = "";
                secondPart = "";
                break;
            case 3:
                firstPart = "";
                secondPart = "";
                break;
            case 4:
                firstPart = "";
                secondPart = "";
                break;
            default:
                firstPart = "";
                secondPart = "";
                break;
        }
        return StringDecoder.decode(firstPart, secondPart);
    }

    /**
     * Reads one JSON object and skips keys it does not know. One key must hold an array of exactly
     * one object; an empty array fails at beginObject and a second element fails at endArray.
     * Either failure is an IllegalStateException that parseJson wraps. That object may carry a
     * config array and a ResponseConfig. Another key holds an array of payload objects.
     */
    public MediationAdapterHolder(JsonReader jsonReader) throws IOException, JSONException {
        this.kind = 9;
        // Stays an empty immutable list when the config key never appears.
        List<RemoteConfig2> responses = Collections.emptyList();
        List<JsonPayload> payloads = new ArrayList<>();
        jsonReader.beginObject();
        ResponseConfig responseConfig = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (StringDecoder.decode("", "").equals(nextName)) {
                jsonReader.beginArray();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    nextName = jsonReader.nextName();
                    if (StringDecoder.decode("", "").equals(nextName)) {
                        // If the key repeats, a fresh list replaces the earlier one, so the last
                        // array wins.
                        List<RemoteConfig2> configs = new ArrayList<>();
                        responses = configs;
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            configs.add(new RemoteConfig2(jsonReader));
                        }
                        jsonReader.endArray();
                    } else if (nextName.equals(StringDecoder.decode("", ""))) {
                        responseConfig = new ResponseConfig(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                jsonReader.endArray();
            } else if (nextName.equals(StringDecoder.decode("", ""))) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginObject();
                    // Reset for each payload object, so values never carry over from the previous
                    // entry.
                    String payloadName = null;
                    JSONObject payloadData = null;
                    while (jsonReader.hasNext()) {
                        nextName = jsonReader.nextName();
                        if (StringDecoder.decode("", "").equals(nextName)) {
                            payloadName = jsonReader.nextString();
                        } else if (StringDecoder.decode("", "").equals(nextName)) {
                            payloadData = BundleJsonUtils.readJsonObject(jsonReader);
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    // Entries without a name are dropped. An entry with a name but no data keeps a
                    // null JSONObject.
                    if (payloadName != null) {
                        payloads.add(new JsonPayload(payloadName, payloadData));
                    }
                    jsonReader.endObject();
                }
                jsonReader.endArray();
            } else {
                jsonReader.skipValue();
            }
        }
        this.third = payloads;
        this.first = responses;
        // With no ResponseConfig in the input, one is parsed from a fixed built-in string, so
        // second is never null after construction.
        this.second = responseConfig == null
                ? new ResponseConfig(new JsonReader(new StringReader(StringDecoder.decode("", ""))))
                : responseConfig;
    }

    /**
     * Wraps the listed parse failures in JsonParseException; other runtime exceptions pass through
     * unwrapped. The finally block closes the reader on success and on failure, after construction
     * has consumed it, and ignores errors from closing.
     */
    public static MediationAdapterHolder parseJson(Reader reader) throws JsonParseException {
        try {
            JsonReader jsonReader = new JsonReader(reader);
            return new MediationAdapterHolder(jsonReader);
        } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
            StringDecoder.decode("", "");
            throw new JsonParseException(e);
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                // Failures while closing are ignored.
            }
        }
    }

    /**
     * Role used by initExtractor: first is the resolver, second caches the chosen extractor and
     * third holds the current buffered input.
     */
    public MediationAdapterHolder(UriResolver uriResolver) {
        this.kind = 13;
        this.first = uriResolver;
    }

    /**
     * Role kind 4 keeps an ad handle, a Lifecycle and a HolderState in that slot order.
     */
    public MediationAdapterHolder(com.google.android.gms.internal.ads.O8Ou3007_2 adHandle, Lifecycle lifecycle, HolderState holderState) {
        this.kind = 4;
        this.first = adHandle;
        this.second = lifecycle;
        this.third = holderState;
    }

    /**
     * Role used by sampleMetadata: first is the status sink, second the request factory and third
     * the pair whose nested value supplies the ResponseConfig.
     */
    public MediationAdapterHolder(RequestFactory2 requestFactory2, ComponentPair componentPair, StatusCallback statusCallback) {
        this.kind = 7;
        this.first = statusCallback;
        this.second = requestFactory2;
        this.third = componentPair;
    }

    /**
     * Role used by onResult: module components, consent target and the future to complete.
     */
    public MediationAdapterHolder(ModuleComponents moduleComponents, com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 consentTarget, AdFuture channelState) {
        this.kind = 8;
        this.first = moduleComponents;
        this.second = consentTarget;
        this.third = channelState;
    }

    /**
     * Role used by onAdapterInfo, which reads the ResultCallback8 from first.
     */
    public MediationAdapterHolder(RtbBridgeAdapter rtbBridgeAdapter, ResultCallback8 requestCallback, AdEventListener adEventListener) {
        this.kind = 6;
        this.third = rtbBridgeAdapter;
        this.first = requestCallback;
        this.second = adEventListener;
    }

    /** A banner ad's interaction record: the ad cache, the request's response pair and the ad's event listener. */
    public MediationAdapterHolder(AdCache cache, ComponentPair response, AdEventListener adEventListener) {
        this.kind = 14;
        this.third = cache;
        this.first = response;
        this.second = adEventListener;
    }

    /**
     * Role used by onValue, where kind 11 only type-checks the value.
     */
    public MediationAdapterHolder(PlaybackState2 playbackState2, CacheKey cacheKey, CacheKey cacheKey2) {
        this.kind = 11;
        this.first = playbackState2;
        this.second = cacheKey;
        this.third = cacheKey2;
    }

    /**
     * Role whose three slots onValue hands to the chunk visitor in this order.
     */
    public MediationAdapterHolder(PlaybackState2 playbackState2, SampleFormat sampleFormat, PlaybackMetadata playbackMetadata) {
        this.kind = 12;
        this.first = playbackState2;
        this.second = sampleFormat;
        this.third = playbackMetadata;
    }

    /**
     * first starts as an empty ConcurrentHashMap, which allows concurrent reads and writes; third
     * keeps the given class.
     */
    public MediationAdapterHolder(Class cls) {
        this.kind = 10;
        this.first = new ConcurrentHashMap<>();
        this.third = cls;
    }

    /**
     * Role used by the banner, interstitial and native callbacks, which all call the listener in
     * first.
     */
    public MediationAdapterHolder(AdEventListener adEventListener) {
        this.kind = 5;
        this.first = adEventListener;
    }

    /**
     * Each cast is checked here, so a field of the wrong type fails at construction with
     * ClassCastException.
     */
    public MediationAdapterHolder(com.google.android.gms.internal.ads.Ou30070880_2 adInitParams) {
        this.kind = 0;
        this.first = (AdRequest) adInitParams.〇oO00O;
        this.second = (Context) adInitParams.〇O8O00oo〇;
        this.third = (WeakReference) adInitParams.o8o0;
    }

    /**
     * Role used by startSource and onSampleRead. The format starts with only its MIME type set and
     * is replaced as the sample offset changes.
     */
    public MediationAdapterHolder(String str) {
        this.kind = 2;
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = str;
        this.first = new SampleFormat(builder);
    }

    /**
     * Gives the length reported by the reader in third, or -1 when no reader is set.
     */
    public long getDurationUs() {
        StreamReader2 streamReader2 = (StreamReader2) this.third;
        if (streamReader2 != null) {
            return streamReader2.getLength();
        }
        return -1L;
    }

    /** As a loader: true while a task runs. */
    public boolean isLoading() {
        return this.second != null;
    }

    public boolean hasPendingIoError() {
        return (LoadTask) this.second != null;
    }

    /**
     * A fatal error in third is thrown first, whatever the retry count. Otherwise the task's
     * current error is thrown only once errorCount exceeds the limit. Integer.MIN_VALUE means "use
     * the task's own minRetryCount". For example, with a limit of 3, errorCount 3 returns quietly
     * and errorCount 4 throws.
     */
    public void checkForError(int minRetryCount) {
        IOException fatalError = (IOException) this.third;
        if (fatalError != null) {
            throw sneakyThrow(fatalError);
        }
        LoadTask sourceState = (LoadTask) this.second;
        if (sourceState != null) {
            int retryLimit = minRetryCount == Integer.MIN_VALUE ? sourceState.minRetryCount : minRetryCount;
            IOException currentError = sourceState.currentError;
            if (currentError != null && sourceState.errorCount > retryLimit) {
                throw sneakyThrow(currentError);
            }
        }
    }

    /**
     * Each call wraps the stream afresh in third, starting at position. The extractor is resolved
     * and sniffed only on the first call; later calls reuse the cached one in second and just
     * re-init it.
     */
    public void initExtractor(StreamReader3 inputReader, Uri uri, Map<String, List<String>> headers, long position, long length, ExtractorOutput output)
            throws IOException {
        BufferedStreamReader input = new BufferedStreamReader(inputReader, position, length);
        this.third = input;
        if ((Extractor) this.second != null) {
            return;
        }
        Extractor[] extractors = ((UriResolver) this.first).resolve(uri, headers);
        // A lone candidate is taken without sniffing.
        if (extractors.length == 1) {
            this.second = extractors[0];
        } else {
            // Candidates are sniffed in the resolver's order, and the first to accept the input
            // wins. peekPosition is reset to 0 after every attempt, so the next candidate, or the
            // chosen extractor, sees the data from its start.
            for (Extractor extractor : extractors) {
                try {
                    if (extractor.sniff(input)) {
                        this.second = extractor;
                        input.peekPosition = 0;
                        break;
                    }
                } catch (EOFException e) {
                    // The input ended while sniffing; the next extractor is tried.
                } catch (Throwable e) {
                    // The condition checked is that an extractor has been chosen or that sniffing
                    // left the read position where it began. The failure is then rethrown
                    // unchanged.
                    com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0((Extractor) this.second != null || input.position == position);
                    input.peekPosition = 0;
                    throw e;
                }
                com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0((Extractor) this.second != null || input.position == position);
                input.peekPosition = 0;
            }
            // No candidate accepted the input: their simple class names, joined by a separator, go
            // into the message of an UnrecognizedFormatException carrying the URI. The +58 only
            // sizes the builder.
            if ((Extractor) this.second == null) {
                int sdkInt = BuildInfo2.SDK_INT;
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(StringDecoder.decode("", ""));
                    }
                }
                String extractorNames = names.toString();
                String message = MessageBuilder.build("", "", new StringBuilder(extractorNames.length() + 58), extractorNames, "", "");
                throw new UnrecognizedFormatException(message, uri);
            }
        }
        ((Extractor) this.second).init(output);
    }

    /**
     * A RemoteException from the callback is logged and not propagated.
     */
    @Override
    public void onAdapterInfo(AdapterInfo adapterInfo) {
        try {
            ((ResultCallback8) this.first).onResult(adapterInfo.proto());
        } catch (RemoteException remoteException) {
            AppLog.warnThrowable("", remoteException);
        }
    }

    /**
     * checkMainThread throws unless called on the main thread. String.valueOf turns a null name or
     * id into "null", so the capacity sum never fails; 97 only sizes the builder. The adapter's
     * proto then goes to the listener's onDetach, and a RemoteException there is only logged.
     */
    public void onBannerLoaded(MediationBannerAdapter adapter, AdapterInfo adapterInfo) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
        int code = adapterInfo.code;
        String name = adapterInfo.name;
        String id = adapterInfo.id;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(name).length() + 97 + String.valueOf(id).length());
        stringBuilder.append(StringDecoder.decode("", "")).append(code).append(StringDecoder.decode("", "")).append(name).append(StringDecoder.decode("", "")).append(id);
        AppLog.debug(stringBuilder.toString());
        try {
            ((AdEventListener) this.first).onDetach(adapterInfo.proto());
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringDecoder.decode("", ""), e);
        }
    }

    /**
     * Same shape as the other callbacks: main-thread check, a log line, then one listener method,
     * logging any RemoteException. Here that method is onRetry.
     */
    public void onInterstitialLoaded(MediationInterstitialAdapter adapter) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
        AppLog.debug(StringDecoder.decode("", ""));
        try {
            ((AdEventListener) this.first).onRetry();
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringDecoder.decode("", ""), e);
        }
    }

    /**
     * Calls the listener's onClose.
     */
    public void onInterstitialOpened(MediationInterstitialAdapter adapter) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
        AppLog.debug(StringDecoder.decode("", ""));
        try {
            ((AdEventListener) this.first).onClose();
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringDecoder.decode("", ""), e);
        }
    }

    /**
     * The adapter's error code i goes unchanged to onCode; 55 only sizes the log builder.
     */
    public void onInterstitialFailed(MediationInterstitialAdapter adapter, int i) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
        StringBuilder stringBuilder = new StringBuilder(55);
        stringBuilder.append(StringDecoder.decode("", "")).append(i).append(StringDecoder.decode("", ""));
        AppLog.debug(stringBuilder.toString());
        try {
            ((AdEventListener) this.first).onCode(i);
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringDecoder.decode("", ""), e);
        }
    }

    /**
     * Calls the listener's onResume.
     */
    public void onInterstitialLeftApp(MediationInterstitialAdapter adapter) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
        AppLog.debug(StringDecoder.decode("", ""));
        try {
            ((AdEventListener) this.first).onResume();
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringDecoder.decode("", ""), e);
        }
    }

    /**
     * Same reporting as onBannerLoaded, but for an interstitial adapter.
     */
    public void onInterstitialSignal(MediationInterstitialAdapter adapter, AdapterInfo adapterInfo) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
        int code = adapterInfo.code;
        String name = adapterInfo.name;
        String id = adapterInfo.id;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(name).length() + 97 + String.valueOf(id).length());
        stringBuilder.append(StringDecoder.decode("", "")).append(code).append(StringDecoder.decode("", "")).append(name).append(StringDecoder.decode("", "")).append(id);
        AppLog.debug(stringBuilder.toString());
        try {
            ((AdEventListener) this.first).onDetach(adapterInfo.proto());
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringDecoder.decode("", ""), e);
        }
    }

    /**
     * Same reporting as onBannerLoaded, but for a native adapter.
     */
    public void onNativeAdLoaded(MediationNativeAdapter adapter, AdapterInfo adapterInfo) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
        int code = adapterInfo.code;
        String name = adapterInfo.name;
        String id = adapterInfo.id;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(name).length() + 97 + String.valueOf(id).length());
        stringBuilder.append(StringDecoder.decode("", "")).append(code).append(StringDecoder.decode("", "")).append(name).append(StringDecoder.decode("", "")).append(id);
        AppLog.debug(stringBuilder.toString());
        try {
            ((AdEventListener) this.first).onDetach(adapterInfo.proto());
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringDecoder.decode("", ""), e);
        }
    }

    @Override
    public void startSource(MonotonicClock clock, ExtractorOutput extractorOutput, TransactionLog transactionLog) {
        // The clock is stored before the track is created, and onSampleRead relies on it. The
        // track with id trackId and type 5 goes into third, and the starting format is set on it
        // before any sample arrives.
        this.second = clock;
        transactionLog.begin();
        transactionLog.commit();
        this.third = extractorOutput.track(transactionLog.trackId, 5);
        ((TrackOutputSink) this.third).setFormat((SampleFormat) this.first);
    }

    /**
     * Takes exactly one of two paths per call. With eventLogFlag on, it sends a StatusEvent
     * carrying j as text, a fixed value and codeToName(i), then returns. Otherwise it puts the
     * same kind of data, plus one extra fixed header, on a new TaskDispatcher and dispatches it.
     */
    public void sampleMetadata(long j, int i) {
        ConfigFlag<Boolean> flag = ConfigFlags.eventLogFlag;
        if (FlagProvider.instance.store.get(flag).booleanValue()) {
            StatusCallback statusCallback = (StatusCallback) this.first;
            StatusEvent event = StatusEvent.create(StringDecoder.decode("", ""));
            event.setConfig((ResponseConfig) ((ComponentPair) this.third).second.second);
            event.params.put(StringDecoder.decode("", ""), String.valueOf(j));
            event.params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            event.params.put(StringDecoder.decode("", ""), codeToName(i));
            statusCallback.onStatus(event);
            return;
        }
        TaskDispatcher create = ((RequestFactory2) this.second).create();
        create.addHeader((ResponseConfig) ((ComponentPair) this.third).second.second);
        create.headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        create.headers.put(StringDecoder.decode("", ""), String.valueOf(j));
        create.headers.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        create.headers.put(StringDecoder.decode("", ""), codeToName(i));
        create.dispatch();
    }

    @Override
    public void onResult(boolean success) {
        ModuleComponents moduleComponents = (ModuleComponents) this.first;
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 consentTarget = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) this.second;
        AdFuture channelState = (AdFuture) this.third;
        // Fails fast with NullPointerException if first was never set.
        Objects.requireNonNull(moduleComponents);
        if (success) {
            // The adapter is passed on only when both it and the consent target's object are
            // non-null. Either way, the future is then completed with its own source.
            if (moduleComponents.config.mediationAdapter != null && consentTarget.O〇o8ooOo〇() != null) {
                consentTarget.O〇o8ooOo〇().OO0OoO08O(moduleComponents.config.mediationAdapter);
            }
            channelState.set(channelState.source);
            return;
        }
        // On failure, an ErrorCodeMessage with code 1 is built and passed, through the channel, to
        // the static call below instead of completing the future.
        ErrorCodeMessage errorMessage = new ErrorCodeMessage(1, StringDecoder.decode("", ""));
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(channelState.〇8〇0.Oo(errorMessage));
    }

    @Override
    public void onSampleRead(ByteReader data) {
        // startSource must have run first, so that second holds the clock this check is given.
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O((MonotonicClock) this.second);
        int sdkInt = BuildInfo2.SDK_INT;
        MonotonicClock clock = (MonotonicClock) this.second;
        long timestamp;
        // -9223372036854775807L marks a time that is not set.
        synchronized (clock) {
            long lastTimestamp = clock.lastTimestamp;
            // Read under the clock's lock so the timestamp and offset are taken together. For
            // example, lastTimestamp 1000 with timeOffset 500 gives 1500. When no timestamp was
            // recorded yet, the base timestamp is used.
            timestamp = lastTimestamp != -9223372036854775807L ? lastTimestamp + clock.timeOffset : clock.getBaseTimestamp();
        }
        long offset = ((MonotonicClock) this.second).getTimeOffset();
        // A sample is dropped when either time is still unset.
        if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            SampleFormat format = (SampleFormat) this.first;
            // A new format, a copy with only the offset changed, is built and pushed to the track
            // only when the offset differs. An unchanged offset reuses the current format.
            if (offset != format.subsampleOffsetUs) {
                FormatBuilder builder = new FormatBuilder(format);
                builder.subsampleOffsetUs = offset;
                this.first = new SampleFormat(builder);
                ((TrackOutputSink) this.third).setFormat((SampleFormat) this.first);
            }
            // All remaining bytes are written as one sample with flags 1 and offset 0, stamped
            // with the timestamp computed above.
            int size = data.bytesLeft();
            ((TrackOutputSink) this.third).appendData(data, size, 0);
            ((TrackOutputSink) this.third).outputSample(timestamp, 1, size, 0, null);
        }
    }

    @Override
    public void onValue(Object value) {
        switch (this.kind) {
            case 11: {
                // Only checks the type of the value.
                ChunkVisitor visitor = (ChunkVisitor) value;
                return;
            }
            // Every kind except 11, not only kind 12, reaches this branch, so the slots must hold
            // kind 12's types.
            default: {
                PlaybackState2 playbackState = (PlaybackState2) this.first;
                SampleFormat sampleFormat = (SampleFormat) this.second;
                PlaybackMetadata playbackMetadata = (PlaybackMetadata) this.third;
                ((ChunkVisitor) value).visit(playbackState, sampleFormat, playbackMetadata);
                return;
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the original Throwable is thrown unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(e) so the compiler treats the branch as
        // ending there.
        throw (T) thrown;
    }
}
