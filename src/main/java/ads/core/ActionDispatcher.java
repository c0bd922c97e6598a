/*
 * Runs one of fourteen asynchronous steps from a single AsyncFunction, picked by the kind value
 * that each constructor fixes along with the target object the step works on. apply switches on
 * kind, casts target and input to the types that branch needs, and returns an ExecutableFuture.
 * Among the steps are a one-way binder call, merging JSON signal lists into a message builder and
 * sending the serialized bytes, reading a stream into UTF-8 text, piping a stream through a
 * file-descriptor pipe, loading a web view, and starting eleven signal providers and combining
 * their futures. Both fields are final, so an instance always takes the same branch, and a caller
 * must pass input of the type that branch casts to or apply throws ClassCastException.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ipc2.RemoteInvoker;
import ads.webview.SignalServices;
import app.util3.AppLog;

public final class ActionDispatcher implements AsyncFunction {
    /**
     * Selects the switch branch in apply; each constructor sets it once. Values 0 to 12 have their
     * own case, and anything else, including the 13 set by the handler constructor, goes to the
     * default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast inside the branch that kind selects; the cast type must match the
     * constructor that stored it.
     */
    public final Object target;

    /**
     * Kind 1 sends this parcelable to a remote binder and returns a future for the reply.
     */
    public ActionDispatcher(StringArrayParcelable parcelable) {
        kind = 1;
        this.target = parcelable;
    }

    @Override
    public final ExecutableFuture apply(Object input) throws WrappedSecurityException, ErrorCodeException, RemoteException, IOException, JSONException {
        // Each case returns directly or throws, so no case falls through to the next.
        switch (this.kind) {
            case 0:
                return ((com.google.android.gms.internal.ads.o0_2) this.target).O8〇oO8〇88((JSONObject) input);
            case 1:
                // The input must be a ServiceProxy15; only its RemoteInvoker side (request parcel
                // and binder) is used here.
                RemoteInvoker invoker = (ServiceProxy15) input;
                // This future is returned to the caller before any reply exists; it is wrapped in
                // ClientHolder and written into the parcel, so the remote side gets an interface
                // tied to it.
                com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 binder = new com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<>();
                StringArrayParcelable parcelable = (StringArrayParcelable) this.target;
                ClientHolder holder = new ClientHolder(binder);
                // The parcelable is written before the interface, and the receiving side must read
                // them in that same order.
                Parcel parcel = invoker.newRequestParcel();
                ParcelUtils.writeParcelable(parcel, parcelable);
                ParcelUtils.writeInterface(parcel, holder);
                try {
                    // Transaction code 2 with flags 1, which is IBinder.FLAG_ONEWAY, so the call
                    // does not wait and no reply parcel is needed. That is why the reply argument
                    // is null.
                    invoker.binder.transact(2, parcel, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    parcel.recycle();
                }
                return binder;
            case 2:
                // Kind 2 takes a map from message id to JSON text, appends each listed signal to
                // the builder registered under that id, then may serialize and send the
                // collector's whole config.
                com.google.android.gms.internal.ads.u3007u300788o8u3007u3007o_2 collector = (com.google.android.gms.internal.ads.u3007u300788o8u3007u3007o_2) this.target;
                Map map = (Map) input;
                Objects.requireNonNull(collector);
                try {
                    // A null map skips merging, and the send decision below then rests only on the
                    // flags already set on the collector.
                    if (map != null) {
                        for (String msgId : (Set<String>) map.keySet()) {
                            String jsonString = (String) map.get(msgId);
                            // optJSONArray gives null when the key is missing, so that entry is
                            // skipped. Text that is not a JSON object throws JSONException, which
                            // the catch below turns into a failed future.
                            JSONArray jsonArray = new JSONObject(jsonString).optJSONArray(StringTable.StringDecoder.decode("", ""));
                            if (jsonArray != null) {
                                // Every read and write of the collector's builders happens under
                                // this one lock. The inner synchronized on the same object is
                                // reentrant, so it cannot deadlock.
                                synchronized (collector.〇o〇0O〇0O) {
                                    int arrLen = jsonArray.length();
                                    MessageBuilderBase builder;
                                    synchronized (collector.〇o〇0O〇0O) {
                                        builder = (SignalMessageBuilder) collector.〇Ooo.get(msgId);
                                    }
                                    // An id with no registered builder is only logged, and its
                                    // signals are dropped.
                                    if (builder == null) {
                                        String logPrefix = StringTable.StringDecoder.decode("", "");
                                        String valueOf = String.valueOf(msgId);
                                        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8(valueOf.length() != 0 ? logPrefix.concat(valueOf) : new String(logPrefix));
                                    } else {
                                        for (int i = 0; i < arrLen; i++) {
                                            // getString throws if an element lacks the key, which
                                            // fails the whole call. Signals already appended for
                                            // earlier ids stay in their builders.
                                            String signalValue = jsonArray.getJSONObject(i).getString(StringTable.StringDecoder.decode("", ""));
                                            // copy-on-write before mutating a built message
                                            if (builder.isBuilt) {
                                                // Clearing isBuilt right after the copy means later
                                                // iterations on the same builder skip the copy until
                                                // build is called again.
                                                builder.copyOnWrite();
                                                builder.isBuilt = false;
                                            }
                                            SignalMessage.addString((SignalMessage) builder.instance, signalValue);
                                        }
                                        // OR-ing keeps the flag set once any non-empty array was
                                        // merged. For example, arrays of length 0 and then 3 leave
                                        // it true, while only empty arrays leave it as it was.
                                        collector.Oo0 |= arrLen > 0;
                                    }
                                }
                            }
                        }
                    }
                    // The config version is set to 10 only when at least one signal was merged in
                    // this or an earlier call.
                    if (collector.Oo0) {
                        synchronized (collector.〇o〇0O〇0O) {
                            MessageBuilderBase configBuilder = collector.O8〇oO8〇88;
                            if (configBuilder.isBuilt) {
                                configBuilder.copyOnWrite();
                                configBuilder.isBuilt = false;
                            }
                            AdConfig5.setVersion((AdConfig5) configBuilder.instance, 10);
                        }
                    }
                    // Sends when signals were merged and 〇O.isCached is set, or OO〇8 and isSecure
                    // are both set, or nothing was merged and isEnabled is set. For example, no
                    // new signals with isEnabled true still sends.
                    if ((collector.Oo0 && collector.〇O.isCached) || (collector.OO〇8 && collector.〇O.isSecure) || (!collector.Oo0 && collector.〇O.isEnabled)) {
                        synchronized (collector.〇o〇0O〇0O) {
                            // Builds every registered signal message and appends it to the config
                            // builder, doing copy-on-write before each add.
                            Iterator<SignalMessageBuilder> iterator = collector.〇Ooo.values().iterator();
                            while (iterator.hasNext()) {
                                MessageBuilderBase sigMsgBuilder = iterator.next();
                                MessageBuilderBase configBuilder2 = collector.O8〇oO8〇88;
                                SignalMessage msg = (SignalMessage) sigMsgBuilder.build();
                                if (configBuilder2.isBuilt) {
                                    configBuilder2.copyOnWrite();
                                    configBuilder2.isBuilt = false;
                                }
                                AdConfig5.addItem((AdConfig5) configBuilder2.instance, msg);
                            }
                            MessageBuilderBase configBuilder3 = collector.O8〇oO8〇88;
                            List list = collector.〇O8;
                            if (configBuilder3.isBuilt) {
                                configBuilder3.copyOnWrite();
                                configBuilder3.isBuilt = false;
                            }
                            // The blocked list 〇O8 and the allowed list 〇o0〇o0 are appended in
                            // full after the items, each after its own copy-on-write check.
                            AdConfig5.addAllBlockedIds((AdConfig5) configBuilder3.instance, list);
                            MessageBuilderBase configBuilder4 = collector.O8〇oO8〇88;
                            List list2 = collector.〇o0〇o0;
                            if (configBuilder4.isBuilt) {
                                configBuilder4.copyOnWrite();
                                configBuilder4.isBuilt = false;
                            }
                            AdConfig5.addAllAllowedIds((AdConfig5) configBuilder4.instance, list2);
                            // The debug dump of request id, title and every item's name and value
                            // is built only when this flag is on.
                            if (((Boolean) SignalFlags.signalsEnabled.get()).booleanValue()) {
                                String requestId = collector.O8〇oO8〇88.instance.getRequestId();
                                String title = collector.O8〇oO8〇88.instance.getTitle();
                                // The capacity is only a sizing hint: both lengths plus 53 for the
                                // fixed text. A request id of 10 chars and a title of 5 give 68,
                                // and StringBuilder grows past that if needed.
                                StringBuilder stringBuilder = new StringBuilder(String.valueOf(requestId).length() + 53 + String.valueOf(title).length());
                                stringBuilder.append(StringTable.StringDecoder.decode("", "")).append(requestId);
                                stringBuilder.append(StringTable.StringDecoder.decode("", "")).append(title);
                                stringBuilder.append(StringTable.StringDecoder.decode("", ""));
                                for (SignalMessage signalMsg : Collections.unmodifiableList(collector.O8〇oO8〇88.instance.getItemsList())) {
                                    stringBuilder.append(StringTable.StringDecoder.decode("", "")).append(signalMsg.getName());
                                    stringBuilder.append(StringTable.StringDecoder.decode("", "")).append(signalMsg.getValue());
                                }
                                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8(stringBuilder.toString());
                            }
                            // build() on the config builder produces the message whose bytes are
                            // sent.
                            byte[] payload = collector.O8〇oO8〇88.build().toByteArray();
                            // The payload goes, together with collector.〇O.url, to a u3007O8_2
                            // built from collector.〇oO, and its future is what this branch passes
                            // on.
                            ExecutableFuture postFuture = new com.google.android.gms.ads.internal.util.u3007O8_2(collector.〇oO).O8〇oO8〇88(1, collector.〇O.url, null, payload);
                            if (((Boolean) SignalFlags.signalsEnabled.get()).booleanValue()) {
                                ((com.google.android.gms.internal.ads.u3007u3007088u3007OO_2) postFuture).〇8〇0.〇Ooo(LogRunnable.INSTANCE, ExecutorHolder.executor);
                            }
                            // The send future is mapped through SingletonMapper.INSTANCE on the
                            // callback executor, and that mapped future is the result.
                            ExecutableFuture withTimeout = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(postFuture, SingletonMapper.INSTANCE, ExecutorHolder.callbackExecutor);
                            return withTimeout;
                        }
                    }
                    // When none of the send conditions hold, the branch returns a null-valued
                    // future through the same helper the other branches use for plain values.
                    return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null);
                } catch (JSONException e) {
                    // The original JSONException is only logged, and only when the flag is on. The
                    // failed future carries a new Exception with no cause attached.
                    if (((Boolean) SignalFlags.signalsEnabled.get()).booleanValue()) {
                        AppLog.debugThrowable(StringTable.StringDecoder.decode("", ""), e);
                    }
                    Exception exception = new Exception(StringTable.StringDecoder.decode("", ""));
                    ExecutableFuture failed = new com.google.android.gms.internal.ads.oo0u3007_2<>(exception);
                    return failed;
                }
            case 3:
                // Kind 3 reports the input throwable to the callback, then returns a null-valued
                // future so a chain built on this function can continue.
                ResultCallback15 callback = (ResultCallback15) this.target;
                callback.onFailure((Throwable) input);
                return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null);
            case 4:
                // Kind 4 delegates to createOperation on the stored target with the input cast to
                // u3007u30070_2.
                return ((ChainedTaskFactory) this.target).createOperation((com.google.android.gms.internal.ads.u3007u30070_2) input);
            case 5:
                ModuleComponents moduleComponents = (ModuleComponents) this.target;
                // Kind 5 creates a web view with default settings, and the returned future is tied
                // to it through a WebViewReadyListener.
                com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView = moduleComponents.scheduler.create(WebViewDefaults.getDefault(), null, null);
                AdFuture<Object> target = new AdFuture<>(webView);
                // Interfaces are attached and the listener is installed before loadUrl, so they
                // are already in place when the page starts loading.
                moduleComponents.attachInterfaces(webView);
                AdWebViewWrapper webViewWrapper = (AdWebViewWrapper) webView;
                ((com.google.android.gms.internal.ads.ou3007u3007_2) webViewWrapper.〇0o0o〇8O〇()).O〇8O08OOo = new WebViewReadyListener(target, 1);
                // The page URL comes from the string flag stringFlag159.
                String jsUrl = FlagStore.holder.reader.read(ConfigFlags.stringFlag159);
                webViewWrapper.wrappedWebView.loadUrl(jsUrl);
                return target;
            case 6:
                AdRequestLoader loader = (AdRequestLoader) this.target;
                // Kind 6 parses the JSON stream into a MediationAdapterHolder and pairs it with a
                // ClientTarget built from the loader's config. InputStreamReader without a charset
                // uses the platform default, which is UTF-8 on Android.
                InputStream jsonStream = (InputStream) input;
                AdResponseParams config = loader.config;
                ClientTarget target2 = new ClientTarget(config);
                final MediationAdapterHolder adapterHolder = MediationAdapterHolder.parseJson(new InputStreamReader(jsonStream));
                final ComponentPair pair = new ComponentPair(target2, adapterHolder);
                return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(pair);
            case 7:
                AdSignalRequester requester = (AdSignalRequester) this.target;
                // Kind 7 does the same as kind 6 for a JSONObject input, turning it back into text
                // so the same parseJson reader path is used.
                JSONObject json = (JSONObject) input;
                AdResponseParams config2 = requester.tokenStore;
                ClientTarget target3 = new ClientTarget(config2);
                String jsonStr = json.toString();
                StringReader strReader = new StringReader(jsonStr);
                final MediationAdapterHolder adapterHolder2 = MediationAdapterHolder.parseJson(strReader);
                final ComponentPair result = new ComponentPair(target3, adapterHolder2);
                return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(result);
            case 8:
                final com.google.android.gms.internal.ads.u3007u30070_2 holder2 = (com.google.android.gms.internal.ads.u3007u30070_2) this.target;
                // Kind 8 reads the whole input stream into memory, decodes it as UTF-8, stores the
                // text on the target holder and returns that holder.
                InputStream stream = (InputStream) input;
                int maxArrayLength = StreamBuffers.maxArrayLength;
                Objects.requireNonNull(stream);
                // Chunks are queued in read order so concatBuffers can join them back in sequence.
                ArrayDeque arrayDeque = new ArrayDeque(20);
                byte[] bytes;
                // The first chunk is 8192 bytes and each later one doubles: 8192, 16384, 32768 and
                // so on.
                int bufSize = 8192;
                int totalRead = 0;

                // reads the whole stream into chunks that double in size
                readLoop:
                while (true) {
                    // 2147483639 is Integer.MAX_VALUE minus 8 and caps the result size. Once it is
                    // reached, one more byte is read: end of stream means exactly that many bytes,
                    // and any other byte means the data cannot fit in one array, which throws
                    // OutOfMemoryError.
                    if (totalRead >= 2147483639) {
                        int b = stream.read();
                        if (b == -1) {
                            bytes = StreamBuffers.concatBuffers(arrayDeque, 2147483639);
                            break;
                        } else {
                            String errorMsg = StringTable.StringDecoder.decode("", "");
                            throw new OutOfMemoryError(errorMsg);
                        }
                    } else {
                        // The chunk is cut to the room left under the cap. For example, totalRead
                        // 2147483000 gives a 639-byte chunk however large bufSize has grown.
                        int sz = Math.min(bufSize, 2147483639 - totalRead);
                        byte[] chunk = new byte[sz];
                        arrayDeque.add(chunk);
                        int off = 0;
                        while (true) {
                            if (off < sz) {
                                // read may return fewer bytes than asked, so this inner loop
                                // repeats until the chunk is full or the stream ends.
                                int r = stream.read(chunk, off, sz - off);
                                if (r == -1) {
                                    // The last chunk may be only partly filled, so concatBuffers
                                    // is given totalRead to copy exactly the bytes read.
                                    bytes = StreamBuffers.concatBuffers(arrayDeque, totalRead);
                                    break readLoop;
                                }
                                off += r;
                                totalRead += r;
                            } else {
                                // Doubling in long avoids int overflow. 2^30 doubled is 2^31,
                                // above Integer.MAX_VALUE, so bufSize is clamped to MAX_VALUE and
                                // later limited by the cap.
                                long doubled = (long) bufSize + (long) bufSize;
                                if (doubled > 2147483647L) {
                                    bufSize = Integer.MAX_VALUE;
                                } else if (doubled < -2147483648L) {
                                    bufSize = Integer.MIN_VALUE;
                                } else {
                                    bufSize = (int) doubled;
                                }
                                // A full chunk leaves the inner loop, and the outer loop allocates
                                // the next, larger chunk.
                                break;
                            }
                        }
                    }
                }

                Charset charset = CharsetConstants.UTF_8;
                // new String with a Charset replaces malformed UTF-8 sequences instead of
                // throwing.
                String streamText = new String(bytes, charset);
                holder2.〇o08o = streamText;
                return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(holder2);
            case 9:
                InputStream inputStream = (InputStream) input;
                // Kind 9 returns the pipe's read end at once, while PipeCopyTask on the shared
                // executor copies the input stream into the write end, so the reader gets data as
                // it is written.
                ParcelFileDescriptor[] pipeResult = ParcelFileDescriptor.createPipe();
                ParcelFileDescriptor readEnd = pipeResult[0];
                ParcelFileDescriptor writeEnd = pipeResult[1];
                DelegatingExecutorService service = ExecutorHolder.executor;
                PipeCopyTask task = new PipeCopyTask(inputStream, writeEnd);
                service.execute(task);
                return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(readEnd);
            case 10:
                TaskSetRunner runner = (TaskSetRunner) this.target;
                Bundle bundleInput = (Bundle) input;
                // Kind 10 converts the bundle to JSON through viewReporter and hands it to
                // runner.runAll, whose future is returned as is.
                ExecutableFuture runAll = runner.runAll(SignalServices.instance.viewReporter.fromBundle(bundleInput));
                return runAll;
            case 11:
                IxroLin ixroLin = (IxroLin) this.target;
                Bundle bundleInput2 = (Bundle) input;
                // Kind 11 builds eleven signal providers from ixroLin's settings and request info,
                // starts them all, and combines their futures with the request parameters.
                Objects.requireNonNull(ixroLin);
                final DelegatingExecutorService executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                com.google.android.gms.internal.ads.Ou3007u30078u3007_2 taskCounter = new com.google.android.gms.internal.ads.Ou3007u30078u3007_2(0);
                String adUnitId = ixroLin.requestInfo.getLabel();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(adUnitId);
                AdUnitSignalProvider adRequestTask = new AdUnitSignalProvider(taskCounter, executor, adUnitId);
                ScheduledExecutorService scheduler = ixroLin.settings.scheduledExecutor.get();
                // Four of the six wrappers take 0 as their second argument; fallbackProvider
                // instead takes the long flag longFlag174.
                TimeoutFallbackProvider timeoutProvider = new TimeoutFallbackProvider(adRequestTask, 0L, scheduler);
                com.google.android.gms.internal.ads.Oou30070oO_2 loadCounter = new com.google.android.gms.internal.ads.Oou30070oO_2(2);
                ScheduledExecutorService scheduler2 = ixroLin.settings.scheduledExecutor.get();
                Context appContext = (Context) ixroLin.settings.appContext.get();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(appContext);
                ScheduledSupplier anotherSupplier = new ScheduledSupplier(loadCounter, scheduler2, appContext);
                ScheduledExecutorService scheduler3 = ixroLin.settings.scheduledExecutor.get();
                long flagVal = FlagStore.holder.reader.read(ConfigFlags.longFlag174).longValue();
                TimeoutFallbackProvider fallbackProvider = new TimeoutFallbackProvider(anotherSupplier, flagVal, scheduler3);
                EmptyHolder emptyHolder = new EmptyHolder();
                Context ctx = (Context) ixroLin.settings.appContext.get();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(ctx);
                ScheduledExecutorService scheduler4 = ixroLin.settings.scheduledExecutor.get();
                int reqIdx = ixroLin.requestInfo.count;
                RequestCountSignalProvider sessionProvider = new RequestCountSignalProvider(emptyHolder, ctx, scheduler4, executor, reqIdx);
                ScheduledExecutorService scheduler5 = ixroLin.settings.scheduledExecutor.get();
                TimeoutFallbackProvider timeoutProvider2 = new TimeoutFallbackProvider(sessionProvider, 0L, scheduler5);
                LazyProviderFactory lazyFactory = new LazyProviderFactory(executor);
                ScheduledExecutorService scheduler6 = ixroLin.settings.scheduledExecutor.get();
                TimeoutFallbackProvider timeoutProvider3 = new TimeoutFallbackProvider(lazyFactory, 0L, scheduler6);
                MainThreadSingleton singleton = MainThreadSingleton.instance;
                Context appContext2 = (Context) ixroLin.settings.appContext.get();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(appContext2);
                String adUnitId2 = ixroLin.requestInfo.getLabel();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(adUnitId2);
                CacheProviderFactory cacheFactory = new CacheProviderFactory(appContext2, adUnitId2, executor);
                // These five providers fill slots 6 to 10 of setArr, after the six built above.
                SignalProvider[] providers = new SignalProvider[5];
                com.google.android.gms.internal.ads.Ou3007u30078u3007_2 taskCounter2 = new com.google.android.gms.internal.ads.Ou3007u30078u3007_2(2);
                Context ctx2 = (Context) ixroLin.settings.appContext.get();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(ctx2);
                AdProvider initTask = new AdProvider(taskCounter2, executor, ctx2);
                providers[0] = initTask;
                SignalProvider adOptionsResponse = ixroLin.buildOptions();
                providers[1] = adOptionsResponse;
                SignalProvider clientInfoProvider = ixroLin.buildClientInfo();
                providers[2] = clientInfoProvider;
                EmptyHolder emptyHolder2 = new EmptyHolder();
                Objects.requireNonNull(ixroLin.requestInfo);
                Context ctx3 = (Context) ixroLin.settings.appContext.get();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(ctx3);
                com.google.android.gms.internal.ads.OO0O_2 dataSourceProv = ixroLin.settings.cursorProvider.get();
                ScheduledExecutorService scheduler7 = ixroLin.settings.scheduledExecutor.get();
                String adUnitId3 = ixroLin.requestInfo.getLabel();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(adUnitId3);
                TimedFutureSupplier timedSupplier = new TimedFutureSupplier(emptyHolder2, ctx3, dataSourceProv, scheduler7, executor, adUnitId3);
                providers[3] = timedSupplier;
                Object lazyOp = ixroLin.settings.lazyComponent.get();
                providers[4] = (SignalProvider) lazyOp;
                int initialCap = com.google.android.gms.internal.ads.ou3007u3007oO_2.〇oO00O;
                Object[] setArr = new Object[11];
                setArr[0] = timeoutProvider;
                setArr[1] = fallbackProvider;
                setArr[2] = timeoutProvider2;
                setArr[3] = timeoutProvider3;
                setArr[4] = singleton;
                setArr[5] = cacheFactory;
                System.arraycopy(providers, 0, setArr, 6, 5);
                // The eleven objects go into a Set, and futures is sized from set.size(), not from
                // 11.
                Set taskSet = com.google.android.gms.internal.ads.ou3007u3007oO_2.O〇o8ooOo〇(11, setArr);
                JSONObject reqParams = SignalServices.instance.viewReporter.fromBundle(bundleInput2);
                int setSize = taskSet.size();
                ArrayList futures = new ArrayList(setSize);
                Iterator iter = taskSet.iterator();
                while (iter.hasNext()) {
                    SignalProvider t = (SignalProvider) iter.next();
                    // Each provider is started as soon as it is reached, and its future is added
                    // to futures in the set's iteration order.
                    ExecutableFuture taskFut = t.provide();
                    Object tagEnabled = BooleanFlags.enabled.get();
                    // With the flag on, each future gets a DelayedTask2 listener holding its
                    // provider and the start time, run on the callback executor.
                    if (((Boolean) tagEnabled).booleanValue()) {
                        long ts = SignalServices.instance.buildInfo.currentTimeMillis();
                        Runnable logRunnable = new DelayedTask2(t, ts);
                        taskFut.addListener(logRunnable, ExecutorHolder.callbackExecutor);
                    }
                    futures.add(taskFut);
                }
                // The list of futures goes to Oo0, and TaskCallable3 then runs on the executor
                // with the same list and the request JSON.
                return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.Oo0(futures)
                        .〇Ooo(new TaskCallable3(futures, reqParams), executor);
            case 12:
                ExecutorTask task2 = (ExecutorTask) this.target;
                Throwable t2 = (Throwable) input;
                // Kind 12 maps the input throwable to a value future holding a StringValueWriter
                // made from task2.tag and 4.
                return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(new StringValueWriter(task2.tag, 4));
            default:
                // Reached for kind 13 and for any other value not matched above.
                com.google.android.gms.internal.ads.OOu3007o880_2 handler = (com.google.android.gms.internal.ads.OOu3007o880_2) this.target;
                PreloadedAd request = (PreloadedAd) input;
                Objects.requireNonNull(handler);
                // A null request or a missing handle or tag throws ErrorCodeException with code 1
                // synchronously, not as a failed future.
                if (request == null || request.handle == null || request.tag == null) {
                    String err = StringTable.StringDecoder.decode("", "");
                    throw new ErrorCodeException(1, err);
                }
                AsyncTaskHost rs = request.tag;
                TaskRunner task3 = (TaskRunner) rs;
                // Builds a one-item SignalList whose config item carries the default ToggleMessage
                // as its sub-config.
                ConfigBuilder signalListBuilder = SignalList.newBuilder();
                ConfigBuilder14 configBuilder = ConfigMessage12.newBuilder();
                configBuilder.prepare();
                ToggleMessage toggleDefault = ToggleMessage.getDefaultValue();
                if (configBuilder.isBuilt) {
                    configBuilder.copyOnWrite();
                    configBuilder.isBuilt = false;
                }
                ConfigMessage12.setSubConfig(configBuilder.instance, toggleDefault);
                signalListBuilder.addItem(configBuilder);
                SignalList populatedSignals = signalListBuilder.build();
                // The list is given to the loader's response handler before 〇Ooo is called with
                // the handle and the task's config.
                request.handle.response.getLoader().responseHandler.detach(populatedSignals);
                ExecutableFuture handleFuture = handler.〇Ooo(request.handle, task3.config);
                return handleFuture;
        }
    }

    /**
     * Kind 6 parses a JSON stream using this loader's config.
     */
    public ActionDispatcher(AdRequestLoader loader) {
        kind = 6;
        this.target = loader;
    }

    /**
     * Kind 7 parses a JSONObject using this requester's tokenStore.
     */
    public ActionDispatcher(AdSignalRequester requester) {
        kind = 7;
        this.target = requester;
    }

    /**
     * Kind 11 starts and combines the signal providers built from ixroLin.
     */
    public ActionDispatcher(IxroLin ixroLin) {
        kind = 11;
        this.target = ixroLin;
    }

    /**
     * Kind 8 reads a stream into text stored on this holder.
     */
    public ActionDispatcher(com.google.android.gms.internal.ads.u3007u30070_2 holder) {
        kind = 8;
        this.target = holder;
    }

    /**
     * Kind 4 calls createOperation on this target.
     */
    public ActionDispatcher(ChainedLoader loader) {
        kind = 4;
        this.target = loader;
    }

    /**
     * Kind 5 creates and loads a web view from these components.
     */
    public ActionDispatcher(ModuleComponents components) {
        kind = 5;
        this.target = components;
    }

    /**
     * Kind 10 runs this runner's task set.
     */
    public ActionDispatcher(TaskSetRunner runner) {
        kind = 10;
        this.target = runner;
    }

    /**
     * Kind 2 merges signals into this collector and may send its config.
     */
    public ActionDispatcher(com.google.android.gms.internal.ads.u3007u300788o8u3007u3007o_2 collector) {
        kind = 2;
        this.target = collector;
    }

    /**
     * Kind 12 maps a failure to a StringValueWriter built from this task's tag.
     */
    public ActionDispatcher(ExecutorTask task) {
        kind = 12;
        this.target = task;
    }

    /**
     * Kind 3 forwards a failure to this callback.
     */
    public ActionDispatcher(ResultCallback15 callback) {
        kind = 3;
        this.target = callback;
    }

    /**
     * Kind 13 matches no case, so apply takes the default branch.
     */
    public ActionDispatcher(com.google.android.gms.internal.ads.OOu3007o880_2 handler) {
        kind = 13;
        this.target = handler;
    }

    /**
     * Kind 0 passes a JSONObject input to this parser.
     */
    public ActionDispatcher(com.google.android.gms.internal.ads.o0_2 parser) {
        kind = 0;
        this.target = parser;
    }

    /**
     * Kind 9 pipes an input stream through a new file-descriptor pipe.
     */
    public ActionDispatcher(com.google.android.gms.internal.ads.OO8u3007Ou3007O_2 pipe) {
        kind = 9;
        this.target = pipe;
    }
}
