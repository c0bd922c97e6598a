/*
 * One class carries many unrelated behaviours. Each constructor stores a numeric kind and two
 * values in primary and secondary, and every method casts those fields to the types it expects, so
 * a method only works on an instance built by the matching constructor; a wrong pairing fails with
 * ClassCastException. onFailure, onSuccess, onAdapterInfo and accept switch on kind to pick a
 * variant, while the other methods ignore it. The behaviours include packing values into JSON
 * events for a target object, putting a fixed byte prefix ahead of an upstream data source,
 * scanning a program-stream buffer for a seek point, building key data through a key manager and
 * deleting a database entry.
 */
package ads.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.RemoteException;

import java.security.GeneralSecurityException;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import app.util3.DispatchRunnable;
import org.json.JSONException;
import org.json.JSONObject;
import ads.signal.AdapterInfo;
import strings.StringUtils;

import app.util3.AppLog;

/**
 * Several unrelated callbacks merged into one class. {@code kind} selects the behaviour,
 * {@code primary} and {@code secondary} hold the values passed to the constructor.
 */
@Deprecated
public class TaskRunnable2 implements Scheduler, ResultCallback12,
        com.google.android.gms.ads.mediation.u3007Ooo_2, CompletionCallback, DataSourceFactory, RecordProvider,
        ResultCallback15, Converter, BooleanCallback, Listener, ValueCallback3 {
    /**
     * Set by each constructor to a fixed number from 0 to 24; only the switching methods read it,
     * and their default branches cover every kind they do not name.
     */
    public final int kind;
    /**
     * Both fields are final and assigned once per constructor; their runtime types depend entirely
     * on which constructor ran.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Kind 9, used by createDataSource, which reads the factory from primary and the prefix bytes
     * from secondary.
     */
    public TaskRunnable2(DataSourceFactory signalSource, byte[] bytes) {
        kind = 9;
        primary = signalSource;
        secondary = bytes;
    }

    /**
     * Works only on the kind 2 instance, whose secondary holds the ByteReader; it points the
     * reader at the shared empty array with position and limit zero, dropping any buffered search
     * window.
     */
    @Override
    public void stop() {
        ByteReader byteReader = (ByteReader) secondary;
        byte[] empty = BuildInfo2.EMPTY;
        int length = empty.length;
        byteReader.data = empty;
        byteReader.position = 0;
        byteReader.limit = 0;
    }

    /**
     * Reads the counter created at zero by the no-argument kind 1 constructor; nothing in this
     * class increments it.
     */
    @Deprecated
    public int getCount() {
        return ((AtomicInteger) secondary).get();
    }

    /**
     * Expects kind 7, with the target in primary and a string in secondary. The target is
     * null-checked, so a null target silently drops the event, and a JSONException is logged
     * rather than thrown.
     */
    public void sendMessageEvent(String message) {
        try {
            JSONObject object = new JSONObject()
                    .put(StringUtils.decode("", ""), message)
                    .put(StringUtils.decode("", ""), (String) secondary);
            com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 target = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) primary;
            if (target != null) {
                target.O8〇oO8〇88(StringUtils.decode("", ""), object);
            }
        } catch (JSONException e) {
            AppLog.errorThrowable(StringUtils.decode("", ""), e);
        }
    }

    /**
     * Expects kind 8; the same Context supplies both the wrapped callback and the package name
     * passed alongside the stored string.
     */
    @Override
    public void onComplete(Object value) {
        RemoteAdService service = (RemoteAdService) value;
        Context context = (Context) primary;
        String s = (String) secondary;
        service.onEvent(new CallbackHolder<>(context), s, context.getPackageName());
    }

    /**
     * Kind 12 ignores failures. Every other kind is treated as kind 15: under the queue's own lock
     * it clears the queue's pending field, and any other kind would fail the cast.
     */
    @Override
    public void onFailure(Throwable e) {
        switch (kind) {
            case 12:
                return;
            default:
                synchronized ((com.google.android.gms.internal.ads.Ou300700_2) secondary) {
                    ((com.google.android.gms.internal.ads.Ou300700_2) secondary).〇o0〇o0 = null;
                    return;
                }
        }
    }

    /**
     * Uses the future from the kind 1 constructor and hands it a fresh Exception with no message
     * through the future's failure path.
     */
    @Deprecated
    public void reportFailure() {
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 future = (com.google.android.gms.internal.ads.u3007u3007088u3007OO_2) primary;
        Exception e = new Exception();
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(future.〇8〇0.Oo(e));
    }

    /**
     * Expects kind 3. Posting to the stored Handler moves the work onto that handler's thread, and
     * the runnable receives this instance along with the four values.
     */
    public void videoSizeChanged(int width, int height, int rotation, float ratio) {
        ((Handler) primary).post(new VideoSizeRunnable(this, width, height, rotation, ratio));
    }

    /**
     * Expects kind 7 or another instance whose primary is the same target type; unlike
     * sendMessageEvent there is no null check, so a null primary throws NullPointerException
     * instead of being skipped.
     */
    public void sendMetricsEvent(int first, int second, int third, int fourth, float factor, int last) {
        try {
            JSONObject object = new JSONObject()
                    .put(StringUtils.decode("", ""), first)
                    .put(StringUtils.decode("", ""), second)
                    .put(StringUtils.decode("", ""), third)
                    .put(StringUtils.decode("", ""), fourth)
                    .put(StringUtils.decode("", ""), factor)
                    .put(StringUtils.decode("", ""), last);
            ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) primary)
                    .O8〇oO8〇88(StringUtils.decode("", ""), object);
        } catch (JSONException e) {
            AppLog.errorThrowable(StringUtils.decode("", ""), e);
        }
    }

    /**
     * Expects kind 17. A Void class is accepted by the constructor but rejected here. validateKey
     * runs before getPrimitive, so an invalid key throws before any primitive is built.
     */
    public Object getPrimitive(ConfigSnapshot key) throws GeneralSecurityException {
        if (Void.class.equals((Class) secondary)) {
            throw new GeneralSecurityException(StringUtils.decode("", ""));
        }
        ((KeyManagerBase) primary).validateKey((MessageLite) key);
        return ((KeyManagerBase) primary).getPrimitive((MessageLite) key, (Class) secondary);
    }

    /**
     * Builds a new helper around the manager's key factory on each call; newKey and newKeyData
     * each get their own.
     */
    public KeyFactoryHelper keyFactoryHelper() {
        return new KeyFactoryHelper(((KeyManagerBase) primary).keyFactory());
    }

    /**
     * Kind 9. The composite receives the array source, the array length as the prefix size, and a
     * freshly created upstream source; a 16-byte array gives a prefix length of 16, and an empty
     * array gives 0.
     */
    @Override
    public UriDataSource createDataSource() {
        DataSourceFactory signalSource = (DataSourceFactory) primary;
        byte[] bytes = (byte[]) secondary;
        int ignored = com.google.android.gms.internal.ads.ou30078u3007_2.〇8o00〇;
        UriDataSource upstream = signalSource.createDataSource();
        UriDataSource prefix = new ByteArrayDataSource2(bytes);
        return new CompositeRecord(prefix, bytes.length, upstream);
    }

    /**
     * Kind 12 forwards the stored string and handler to the result object.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 12:
                ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) result)
                        .〇8O0〇08OO((String) primary, (ActionHandler) secondary);
                return;
            // Every other kind is treated as kind 15, and the result is expected to be a Void. The
            // steps run under the queue's lock: the pending field is cleared, the stored host goes
            // back to the front of the deque, and a further method on the queue runs only when its
            // counter equals 1.
            default:
                {
                    Void ignored = (Void) result;
                    synchronized ((com.google.android.gms.internal.ads.Ou300700_2) secondary) {
                        com.google.android.gms.internal.ads.Ou300700_2 queue = (com.google.android.gms.internal.ads.Ou300700_2) secondary;
                        queue.〇o0〇o0 = null;
                        queue.〇O8.addFirst((AsyncTaskHost) primary);
                        if (queue.〇oO == 1) {
                            queue.O8〇oO8〇88();
                        }
                        return;
                    }
                }
        }
    }

    /**
     * Expects kind 1. The listener wraps both callbacks and is attached to the stored future
     * through a DispatchRunnable on the shared executor, so it fires when the future completes.
     */
    @Deprecated
    public void schedule(ResultCallback12 resultCallback12, Callback callback) {
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 future = (com.google.android.gms.internal.ads.u3007u3007088u3007OO_2) primary;
        com.google.android.gms.internal.ads.u30078o00u3007_2 listener = new com.google.android.gms.internal.ads.u30078o00u3007_2(resultCallback12,
                callback);
        java.util.concurrent.Executor executor = ExecutorHolder.INSTANCE;
        DispatchRunnable runnable = new DispatchRunnable(future, listener);
        future.〇8〇0.〇Ooo(runnable, executor);
    }

    /**
     * Kind 5 logs the adapter class, code, name and id, then notifies the listener three times in
     * a fixed order. A RemoteException from any of those calls is logged and skips the calls after
     * it.
     */
    @Override
    public void onAdapterInfo(AdapterInfo adapterInfo) {
        switch (kind) {
            case 5:
                try {
                    String canonicalName = ((MediationAdapterWrapper) secondary).adapter.getClass().getCanonicalName();
                    int code = adapterInfo.code;
                    String name = adapterInfo.name;
                    String id = adapterInfo.id;
                    // Pre-sizes the builder. String.valueOf turns null into "null" (length 4), so
                    // a class name "a.B" (3), a null name (4) and an id "x" (1) give 3 + 87 + 4 +
                    // 1 = 95.
                    int capacity = String.valueOf(canonicalName).length() + 87 + String.valueOf(name).length()
                            + String.valueOf(id).length();
                    AppLog.debug(new StringBuilder(capacity).append(canonicalName)
                            .append(StringUtils.decode("", "")).append(code)
                            .append(StringUtils.decode("", "")).append(name)
                            .append(StringUtils.decode("", "")).append(id).toString());
                    ((AdEventListener) primary).onDetach(adapterInfo.proto());
                    ((AdEventListener) primary).onProgress(adapterInfo.code, adapterInfo.name);
                    ((AdEventListener) primary).onCode(adapterInfo.code);
                } catch (RemoteException e) {
                    AppLog.errorThrowable("", e);
                }
                return;
            // Every kind other than 5 is treated as kind 6 and passes the info's proto to the
            // binder's error callback.
            default:
                try {
                    ((ServiceBinder) primary).onError(adapterInfo.proto());
                } catch (RemoteException e) {
                    AppLog.errorThrowable("", e);
                }
                return;
        }
    }

    /**
     * Expects kind 2. It peeks at most 20000 bytes from the current stream position, or fewer near
     * the end, into the reader, then walks pack headers tracking the last SCR time at or below the
     * target and where it was found.
     */
    @Override
    public SeekResult schedule(StreamReader2 streamReader, long targetTimeUs) {
        long inputPosition = streamReader.getPosition();
        int bytesToSearch = (int) Math.min(20000L, streamReader.getLength() - inputPosition);
        ((ByteReader) secondary).reset(bytesToSearch);
        byte[] data = ((ByteReader) secondary).data;
        ((BufferedStreamReader) streamReader).peekFullyAllowEnd(data, 0, bytesToSearch, false);
        ByteReader byteReader = (ByteReader) secondary;
        int lastPackEnd = -1;
        int lastScrPosition = -1;
        // This value serves as the no-timestamp sentinel, and readScrTimestamp's result is
        // compared against it.
        long lastScrTimeUs = -9223372036854775807L;
        while (byteReader.bytesLeft() >= 4) {
            // 442 (0x1BA) marks the start of a pack header
            if (TsSeekMap.readBigEndianInt(byteReader.data, byteReader.getPosition()) != 442) {
                byteReader.skipBytes(1);
                continue;
            }
            byteReader.skipBytes(4);
            long readScrTimestamp = ScrTimestampReader.readScrTimestamp(byteReader);
            // The first SCR past the target returns at once. With no earlier SCR, the result
            // carries that time and the window start; otherwise it points at the last SCR's
            // offset.
            if (readScrTimestamp != -9223372036854775807L) {
                long ptsToUs = ((MonotonicClock) primary).ptsToUs(readScrTimestamp);
                if (ptsToUs > targetTimeUs) {
                    if (lastScrTimeUs == -9223372036854775807L) {
                        return SeekResult.ofFound(ptsToUs, inputPosition);
                    }
                    return SeekResult.ofPosition(inputPosition + lastScrPosition);
                }
                // Within 100000 µs of the target counts as close enough: a target of 5000000 and
                // an SCR of 4950000 give 5050000 > 5000000, so this position is returned; 4800000
                // gives 4900000, which is remembered and the scan continues.
                if (100000L + ptsToUs > targetTimeUs) {
                    return SeekResult.ofPosition(inputPosition + byteReader.getPosition());
                }
                lastScrPosition = byteReader.getPosition();
                lastScrTimeUs = ptsToUs;
            }
            int limit = byteReader.getLimit();
            // Every truncated case sets the position to the limit, which ends the outer loop
            // because fewer than 4 bytes remain.
            skipPackBody: {
                if (byteReader.bytesLeft() < 10) {
                    byteReader.setPosition(limit);
                } else {
                    // Skips nine bytes and reads the tenth, whose low three bits give 0 to 7
                    // stuffing bytes; the earlier check for 10 bytes guarantees these reads fit.
                    byteReader.skipBytes(9);
                    int stuffingLength = byteReader.readUnsignedByte() & 7;
                    if (byteReader.bytesLeft() < stuffingLength) {
                        byteReader.setPosition(limit);
                    } else {
                        byteReader.skipBytes(stuffingLength);
                        if (byteReader.bytesLeft() >= 4) {
                            // 443 (0x1BB) marks an optional system header, skipped using its
                            // 16-bit length.
                            if (TsSeekMap.readBigEndianInt(byteReader.data, byteReader.getPosition()) == 443) {
                                byteReader.skipBytes(4);
                                int headerLength = byteReader.readUnsignedShort();
                                if (byteReader.bytesLeft() < headerLength) {
                                    byteReader.setPosition(limit);
                                    break skipPackBody;
                                }
                                byteReader.skipBytes(headerLength);
                            }
                            // Skips the packets that follow as long as each starts with the
                            // 0x000001 prefix; it stops at the next pack start (442), at 441, or
                            // at anything without that prefix.
                            while (byteReader.bytesLeft() >= 4) {
                                int startCode = TsSeekMap.readBigEndianInt(byteReader.data, byteReader.getPosition());
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                byteReader.skipBytes(4);
                                if (byteReader.bytesLeft() < 2) {
                                    byteReader.setPosition(limit);
                                    break;
                                }
                                int packetLength = byteReader.readUnsignedShort();
                                // Clamped to the limit so a declared length running past the
                                // window leaves the reader at its end rather than beyond it.
                                byteReader.setPosition(Math.min(byteReader.getLimit(), byteReader.getPosition() + packetLength));
                            }
                        } else {
                            byteReader.setPosition(limit);
                        }
                    }
                }
            }
            // Recorded after each pack, so the final result points just past the last pack fully
            // walked.
            lastPackEnd = byteReader.getPosition();
        }
        // With no SCR found anywhere in the window, the result is UNSET.
        return lastScrTimeUs != -9223372036854775807L ? SeekResult.ofBefore(lastScrTimeUs, inputPosition + lastPackEnd) : SeekResult.UNSET;
    }

    /**
     * Same pattern as sendMetricsEvent with four integers; the keys are inserted in argument
     * order.
     */
    public void sendBoundsEvent(int first, int second, int third, int fourth) {
        try {
            JSONObject object = new JSONObject()
                    .put(StringUtils.decode("", ""), first)
                    .put(StringUtils.decode("", ""), second)
                    .put(StringUtils.decode("", ""), third)
                    .put(StringUtils.decode("", ""), fourth);
            ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) primary)
                    .O8〇oO8〇88(StringUtils.decode("", ""), object);
        } catch (JSONException e) {
            AppLog.errorThrowable(StringUtils.decode("", ""), e);
        }
    }

    /**
     * Expects kind 14 and ignores the boolean. The compat object is reset before the view's two
     * calls, which run in the order shown.
     */
    @Override
    public void onResult(boolean result) {
        Api19Compat api19Compat = (Api19Compat) primary;
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 view = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) secondary;
        api19Compat.reset();
        view.o〇〇800();
        ((com.google.android.gms.internal.ads.ou3007u3007_2) view.〇0o0o〇8O〇()).o8o0();
    }

    /**
     * A failure from createKey is rethrown as GeneralSecurityException with the cause kept. Before
     * each setter, a builder already built is copied and its flag cleared, so the type URL,
     * serialized key and material type are each written to the current instance.
     */
    public KeyData newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
        try {
            ConfigSnapshot key = keyFactoryHelper().createKey(serializedKeyFormat);
            KeyDataBuilder builder = KeyData.newBuilder();
            String keyType = ((KeyManagerBase) primary).typeUrl();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyData.setKeyType((KeyData) builder.instance, keyType);
            ByteString value = key.toByteString();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyData.setValue((KeyData) builder.instance, value);
            int materialType = ((KeyManagerBase) primary).getKeyType();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyData.setMaterialType((KeyData) builder.instance, materialType);
            return (KeyData) builder.build();
        } catch (AdRequestException e) {
            throw new GeneralSecurityException(StringUtils.decode("", ""), e);
        }
    }

    /**
     * Single-field version of the event senders: the state string goes under one key, and a
     * JSONException is only logged.
     */
    public void sendStateEvent(String state) {
        try {
            JSONObject object = new JSONObject()
                    .put(StringUtils.decode("", ""), state);
            ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) primary)
                    .O8〇oO8〇88(StringUtils.decode("", ""), object);
        } catch (JSONException e) {
            AppLog.errorThrowable(StringUtils.decode("", ""), e);
        }
    }

    /**
     * Both onEvent and onValue delegate to accept, so the three interface entry points share one
     * switch.
     */
    @Override
    public void onEvent(Object listener) {
        accept(listener);
    }

    @Override
    public void onValue(Object value) {
        accept(value);
    }

    /**
     * Kind 4 swaps the active lifecycle under the state's lock. It resets a counter to 0, stops a
     * different previously stored lifecycle, and stores the new one; storing the same instance
     * again does not stop it.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                {
                    Object event = value;
                    synchronized (((com.google.android.gms.internal.ads.O8Ou3007_2) secondary).O8〇oO8〇88) {
                        com.google.android.gms.internal.ads.O8Ou3007_2 state = (com.google.android.gms.internal.ads.O8Ou3007_2) secondary;
                        state.〇O = 0;
                        if (state.Oo0 != null && (Lifecycle) primary != state.Oo0) {
                            AppLog.verbose(StringUtils.decode("", ""));
                            ((Lifecycle) ((com.google.android.gms.internal.ads.O8Ou3007_2) secondary).Oo0).stop();
                        }
                        ((com.google.android.gms.internal.ads.O8Ou3007_2) secondary).Oo0 = (Lifecycle) primary;
                        return;
                    }
                }
            // Kind 16 reports the stored future's tag and label with the stored error to the
            // listener.
            case 16:
                {
                    NamedFuture namedFuture = (NamedFuture) primary;
                    Throwable error = (Throwable) secondary;
                    AdsEventListener listener = (AdsEventListener) value;
                    Object tag = namedFuture.tag;
                    String label = namedFuture.label;
                    listener.reportFailure((com.google.android.gms.internal.ads.o00OO8O_2) tag, label, error);
                    return;
                }
            // Kind 18 forwards the stored action and element array as a click.
            case 18:
                {
                    ActionHolder actionHolder = (ActionHolder) primary;
                    ElementArray elementArray = (ElementArray) secondary;
                    ((AdLifecycleListener) value).onAdClicked(actionHolder.action, elementArray);
                    return;
                }
            // Any other kind only casts the value, so a non-null value of another type throws
            // ClassCastException and null passes through.
            default:
                {
                    ChunkVisitor visitor = (ChunkVisitor) value;
                    return;
                }
        }
    }

    /**
     * On failure, the message is the decoded prefix joined to the name of the factory's key format
     * class, with the cause attached.
     */
    public ConfigSnapshot newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
        try {
            return keyFactoryHelper().createKey(serializedKeyFormat);
        } catch (AdRequestException e) {
            String name = ((Class) ((KeyManagerBase) primary).keyFactory().keyFormatClass).getName();
            String prefix = StringUtils.decode("", "");
            String message = name.length() != 0 ? prefix.concat(name) : new String(prefix);
            throw new GeneralSecurityException(message, e);
        }
    }

    /**
     * Kind 11 keeps the service and the runnable; no method shown reads this pairing by kind.
     */
    public TaskRunnable2(PolicyService policyService, Runnable runnable) {
        kind = 11;
        primary = policyService;
        secondary = runnable;
    }

    /**
     * Kind 5 stores its arguments crosswise: the wrapper in secondary and the listener in primary,
     * matching the casts in onAdapterInfo.
     */
    public TaskRunnable2(MediationAdapterWrapper mediationAdapterWrapper, AdEventListener adEventListener) {
        kind = 5;
        secondary = mediationAdapterWrapper;
        primary = adEventListener;
    }

    /**
     * Kind 6 is read by the default branch of onAdapterInfo, which uses only the binder.
     */
    public TaskRunnable2(ServiceBinder serviceBinder, AdEventListener adEventListener) {
        kind = 6;
        primary = serviceBinder;
        secondary = adEventListener;
    }

    /**
     * Same composition as createDataSource, but the upstream comes from the provider's getRecord;
     * it expects kind 10.
     */
    @Override
    public UriDataSource getRecord() {
        RecordProvider recordProvider = (RecordProvider) primary;
        byte[] bytes = (byte[]) secondary;
        int ignored = com.google.android.gms.internal.ads.ou30078ou30070u3007O_2.〇8OOO;
        UriDataSource upstream = recordProvider.getRecord();
        UriDataSource prefix = new ByteArrayDataSource2(bytes);
        return new CompositeRecord(prefix, bytes.length, upstream);
    }

    /**
     * Kind 10, paired with getRecord.
     */
    public TaskRunnable2(RecordProvider recordProvider, byte[] bytes) {
        kind = 10;
        primary = recordProvider;
        secondary = bytes;
    }

    /**
     * Kind 0 keeps the config and callbacks; no method shown reads them.
     */
    public TaskRunnable2(AdsConfig adsConfig, ServiceCallbacks serviceCallbacks) {
        kind = 0;
        primary = adsConfig;
        secondary = serviceCallbacks;
    }

    /**
     * Kind 14, used by onResult.
     */
    public TaskRunnable2(Api19Compat api19Compat, com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 view) {
        kind = 14;
        primary = api19Compat;
        secondary = view;
    }

    /**
     * Kind 13 stores the string that convert passes to the helper's static delete; the helper
     * instance itself is not read there.
     */
    public TaskRunnable2(TaskDatabaseHelper taskDatabaseHelper, String str) {
        kind = 13;
        primary = taskDatabaseHelper;
        secondary = str;
    }

    /**
     * Kind 16, read by accept.
     */
    public TaskRunnable2(NamedFuture namedFuture, Throwable th) {
        kind = 16;
        primary = namedFuture;
        secondary = th;
    }

    /**
     * Kind 18, read by accept.
     */
    public TaskRunnable2(ActionHolder actionHolder, ElementArray elementArray) {
        kind = 18;
        primary = actionHolder;
        secondary = elementArray;
    }

    /**
     * Kinds 19 to 23 each pair the playback state with a different second value; no method shown
     * reads them.
     */
    public TaskRunnable2(PlaybackState2 playbackState2, PlaybackInfo playbackInfo) {
        kind = 19;
        primary = playbackState2;
        secondary = playbackInfo;
    }

    public TaskRunnable2(PlaybackState2 playbackState2, KeyWrapper keyWrapper) {
        kind = 20;
        primary = playbackState2;
        secondary = keyWrapper;
    }

    public TaskRunnable2(PlaybackState2 playbackState2, TrackInfo trackInfo) {
        kind = 21;
        primary = playbackState2;
        secondary = trackInfo;
    }

    public TaskRunnable2(PlaybackState2 playbackState2, Exception exc) {
        kind = 22;
        primary = playbackState2;
        secondary = exc;
    }

    public TaskRunnable2(PlaybackState2 playbackState2, String str) {
        kind = 23;
        primary = playbackState2;
        secondary = str;
    }

    /**
     * Kind 8, used by onComplete.
     */
    public TaskRunnable2(Context context, String str) {
        kind = 8;
        primary = context;
        secondary = str;
    }

    /**
     * Kind 4 also stores crosswise: the shared state in secondary and the new lifecycle in
     * primary.
     */
    public TaskRunnable2(com.google.android.gms.internal.ads.O8Ou3007_2 state, Lifecycle sessionHandle) {
        kind = 4;
        secondary = state;
        primary = sessionHandle;
    }

    /**
     * Kind 7, used by sendMessageEvent and the other event senders.
     */
    public TaskRunnable2(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 view, String str) {
        kind = 7;
        primary = view;
        secondary = str;
    }

    /**
     * Kind 15 puts the queue in secondary and the host in primary, as onSuccess and onFailure
     * expect.
     */
    public TaskRunnable2(com.google.android.gms.internal.ads.Ou300700_2 queue, AsyncTaskHost asyncTaskHost) {
        kind = 15;
        secondary = queue;
        primary = asyncTaskHost;
    }

    /**
     * Kind 12; onSuccess uses both values, and onFailure does nothing for this kind.
     */
    public TaskRunnable2(String str, ActionHandler messageHandler) {
        kind = 12;
        primary = str;
        secondary = messageHandler;
    }

    /**
     * Kind 24 keeps two long arrays; no method shown reads them.
     */
    public TaskRunnable2(long[] first, long[] second) {
        kind = 24;
        primary = first;
        secondary = second;
    }

    /**
     * Kind 1 creates a new future and a zeroed counter, then registers a TaskWrapper2 delivery on
     * the future at construction, so it is attached before schedule or reportFailure can run.
     */
    public TaskRunnable2() {
        kind = 1;
        primary = new com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<>();
        secondary = new AtomicInteger(0);
        TaskWrapper2 responseDelivery = new TaskWrapper2(this);
        java.util.concurrent.Executor executor = ExecutorHolder.INSTANCE;
        ((com.google.android.gms.internal.ads.u3007u3007088u3007OO_2) primary)
                .〇Ooo(new DispatchRunnable((Future) primary, responseDelivery), executor);
    }

    /**
     * Kind 2 starts with a one-byte reader that the seek scan resets to the search size before
     * each pass.
     */
    public TaskRunnable2(MonotonicClock monotonicClock) {
        kind = 2;
        primary = monotonicClock;
        secondary = new ByteReader(1);
    }

    /**
     * Kind 17 accepts a class only if the manager lists it among its primitive classes or it is
     * Void. Otherwise it throws IllegalArgumentException before either field is assigned.
     */
    public TaskRunnable2(KeyManagerBase keyManagerBase, Class cls) {
        kind = 17;
        if (!keyManagerBase.primitiveClasses().contains(cls) && !Void.class.equals(cls)) {
            Object[] args = {keyManagerBase.toString(), cls.getName()};
            String message = String.format(StringUtils.decode("", ""), args);
            throw new IllegalArgumentException(message);
        }
        primary = keyManagerBase;
        secondary = cls;
    }

    /**
     * Kind 3 rejects a null handler at construction, so videoSizeChanged never posts to null.
     */
    public TaskRunnable2(Handler handler, SignalMarker signalMarker) {
        kind = 3;
        Objects.requireNonNull(handler);
        primary = handler;
        secondary = signalMarker;
    }

    /**
     * Expects kind 13. It deletes the entry named by the stored string from the database passed
     * in, and always returns null.
     */
    @Override
    public Object convert(Object database) {
        String str = (String) secondary;
        TaskDatabaseHelper.deleteEntry((SQLiteDatabase) database, str);
        return null;
    }
}
