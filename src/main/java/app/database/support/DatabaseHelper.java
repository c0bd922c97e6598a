package app.database.support;

import core.Unit;

import threading.MainLoader;
import threading.ScopedTask;
import threading.ThreadContexts;

import ads.core.AdRequestException;
import ads.core.EntryBuilder;

import app.metadata.ResourceUtils;
import app.parse.CharsetHolder;
import app.strings.XorCodec;
import app.upload.CoroutineUtilsKt;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Ou3007u3007u3007o_2;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u300700oOOo_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import tasks.AbstractTask;
import app.util.AppConfig;
import tasks.BlockingTask;
import tasks.CompletableTask;
import tasks.ConfigCountSupplier;
import tasks.ContextElement;
import tasks.ContextFactory;
import tasks.DefaultDispatcher;
import tasks.DispatcherRegistry;
import tasks.HomeAdShower;
import tasks.LazyStandaloneTask;
import tasks.MainDispatcher;
import tasks.PendingState;
import tasks.StandaloneTask;
import tasks.StateBoxing;
import tasks.SupervisorTask;
import tasks.TaskLoop;
import tasks.TaskScope;
import tasks.ThreadEventLoops;
import tasks.UndispatchedTask;

import contexts.EmptySignatureRegistry;
import contexts.Interceptor;
import contexts.Resumable;
import contexts.SignatureRegistry;

import app.util3.AppLog;

import functions.Function2;
import functions.Function1;

import checks.Preconditions;

import sequences.Sequence;
import sequences.SequenceUtils;

import readers.LineSequence;

import suspension.SuspendState;

import probes.DebugProbes;

public class DatabaseHelper {
    public static CompletableTask createDefaultJob(AppConfig parent, int flags) {
        return new SupervisorTask(null);
    }

    public static int queryInt(SQLiteDatabase database, int mode) {
        int value = 0;
        Cursor cursor = queryByMode(database, mode);
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            value = cursor.getInt(cursor.getColumnIndexOrThrow(XorCodec.decode("", "")));
        }
        cursor.close();
        return value;
    }

    public static ArrayList<EntryBuilder> readAllRecords(SQLiteDatabase database) {
        ArrayList<EntryBuilder> arrayList = new ArrayList<>();
        Cursor cursor = database.query(XorCodec.decode("", ""), new String[]{XorCodec.decode("", "")}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow(XorCodec.decode("", "")));
            try {
                // keeps the catch clause below valid for the compiler
                if (false) {
                    throw (AdRequestException) null;
                }
                arrayList.add(EntryBuilder.parseFrom(blob));
            } catch (AdRequestException e) {
                AppLog.error(XorCodec.decode("", ""));
                AppLog.error(e.getMessage());
            }
        }
        cursor.close();
        return arrayList;
    }

    public static AppConfig launchWithContext(TaskScope scope, SignatureRegistry context, kotlinx.coroutines.O8u3007oO8u300788_2 start, Function2 block, int flags, Object unused) {
        if ((flags & 1) != 0) {
            context = EmptySignatureRegistry.INSTANCE;
        }
        if ((flags & 2) != 0) {
            start = kotlinx.coroutines.O8u3007oO8u300788_2.〇8〇0;
        }
        SignatureRegistry newContext = ContextFactory.newContext(scope, context);
        AbstractTask coroutine = start.〇Ooo() ? new LazyStandaloneTask(newContext, block) : new StandaloneTask(newContext, true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    public static long queryLong(SQLiteDatabase database) {
        Cursor cursor = queryByMode(database, 2);
        long value = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            value = cursor.getLong(cursor.getColumnIndexOrThrow(XorCodec.decode("", "")));
        }
        cursor.close();
        return value;
    }

    public static Cursor queryByMode(SQLiteDatabase database, int mode) {
        return database.query(XorCodec.decode("", ""), new String[]{XorCodec.decode("", "")}, XorCodec.decode("", ""), new String[]{mode != 0 ? mode != 1 ? XorCodec.decode("", "") : XorCodec.decode("", "") : XorCodec.decode("", "")}, null, null, null);
    }

    public static byte[] toNativeBytes(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    public static List<byte[]> buildAudioChunks(byte[] header) {
        int sampleCount = ((header[11] & 255) << 8) | (header[10] & 255);
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(header);
        arrayList.add(toNativeBytes((((long) sampleCount) * 1000000000) / ((long) 48000)));
        arrayList.add(toNativeBytes(80000000L));
        return arrayList;
    }

    public static final <T> Object runInContext(SignatureRegistry extraContext,
            Function2<? super TaskScope, ? super Resumable<? super T>, ? extends Object> block,
            Resumable<? super T> completion) {
        Object result;
        SignatureRegistry context = completion.getContext();
        SignatureRegistry newContext = context.plus(extraContext);
        CoroutineUtilsKt.ensureActive(newContext);
        if (newContext == context) {
            ScopedTask scopedTask = new ScopedTask(newContext, completion);
            result = androidx.savedstate.O8u3007oO8u300788_2.〇o〇0O〇0O(scopedTask, scopedTask, block);
        } else {
            int i = Interceptor.KEY_ID;
            Interceptor.Key key = Interceptor.Key.INSTANCE;
            if (Preconditions.areEqual(newContext.get(key), context.get(key))) {
                UndispatchedTask undispatchedTask = new UndispatchedTask(newContext, completion);
                Object oldThreadState = ThreadContexts.update(newContext, null);
                try {
                    result = androidx.savedstate.O8u3007oO8u300788_2.〇o〇0O〇0O(undispatchedTask, undispatchedTask, block);
                } finally {
                    ThreadContexts.restore(newContext, oldThreadState);
                }
            } else {
                ConfigCountSupplier dispatchedTask = new ConfigCountSupplier(newContext, completion);
                Ou3007u3007u3007o_2.〇O(block, dispatchedTask, dispatchedTask, null, 4);
                result = dispatchedTask.getResult();
            }
        }
        if (result == SuspendState.SUSPENDED) {
            DebugProbes.onSuspended(completion);
        }
        return result;
    }

    public static final Sequence<String> readLines(BufferedReader bufferedReader) {
        Preconditions.checkNotNullParameter(bufferedReader, XorCodec.decode("", ""));
        return SequenceUtils.constrainOnce(new LineSequence(bufferedReader));
    }

    public static final void forEachLine(Reader reader, Function1<? super String, Unit> function1) {
        XorCodec.decode("", "");
        Preconditions.checkNotNullParameter(function1, XorCodec.decode("", ""));
        BufferedReader bufferedReader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
        try {
            Iterator<String> it = readLines(bufferedReader).iterator();
            while (it.hasNext()) {
                Object line = it.next();
                ((Function1) function1).invoke(line);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ResourceUtils.closeSuppressed(bufferedReader, e);
            }
        }
        ResourceUtils.closeSuppressed(bufferedReader, null);
    }

    public static final byte[] toUtf8Bytes(String str) {
        XorCodec.decode("", "");
        byte[] bytes = str.getBytes(CharsetHolder.UTF_8);
        Preconditions.checkNotNullExpressionValue(bytes, XorCodec.decode("", ""));
        return bytes;
    }

    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl;
        MainDispatcher mainDispatcher;
        XorCodec.decode("", "");
        Lifecycle lifecycle = owner.getLifecycle();
        Preconditions.checkNotNullExpressionValue(lifecycle, XorCodec.decode("", ""));
        XorCodec.decode("", "");
        do {
            lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) lifecycle.mInternalScopeRef.get();
            if (lifecycleCoroutineScopeImpl != null) {
                return lifecycleCoroutineScopeImpl;
            }
            CompletableTask job = createDefaultJob(null, 1);
            DefaultDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
            mainDispatcher = MainLoader.dispatcher;
            MainDispatcher immediateDispatcher = mainDispatcher.getImmediate();
            SignatureRegistry scopeContext = SignatureRegistry.Element.Defaults.plus((ContextElement) job, immediateDispatcher);
            lifecycleCoroutineScopeImpl = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
        } while (!lifecycle.mInternalScopeRef.compareAndSet(null, lifecycleCoroutineScopeImpl));
        launchWithContext(lifecycleCoroutineScopeImpl, mainDispatcher.getImmediate(), null, new u300700oOOo_2(lifecycleCoroutineScopeImpl, null), 2, null);
        return lifecycleCoroutineScopeImpl;
    }

    public static TextView findTextViewByText(Toolbar toolbar, CharSequence charSequence) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    return textView;
                }
            }
        }
        return null;
    }

    public static final String readText(Reader reader) throws IOException {
        XorCodec.decode("", "");
        StringWriter stringWriter = new StringWriter();
        XorCodec.decode("", "");
        XorCodec.decode("", "");
        char[] buffer = new char[8192];
        int read = reader.read(buffer);
        while (read >= 0) {
            stringWriter.write(buffer, 0, read);
            read = reader.read(buffer);
        }
        String string = stringWriter.toString();
        Preconditions.checkNotNullExpressionValue(string, XorCodec.decode("", ""));
        return string;
    }

    public static Object runBlocking(SignatureRegistry context, Function2 block, int flags, Object unused) {
        try {
            HomeAdShower failure = null;
            SignatureRegistry baseContext;
            if ((flags & 1) != 0) {
                baseContext = EmptySignatureRegistry.INSTANCE;
            } else {
                baseContext = context;
            }
            Thread thread = Thread.currentThread();
            Interceptor.Key key = Interceptor.Key.INSTANCE;
            baseContext.get(key);
            ThreadEventLoops eventLoops = ThreadEventLoops.INSTANCE;
            TaskLoop eventLoop = ThreadEventLoops.getEventLoop();
            baseContext.plus(eventLoop);
            XorCodec.decode("", "");
            DefaultDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
            SignatureRegistry newContext = eventLoop != defaultDispatcher && eventLoop.get(key) == null
                    ? eventLoop.plus(defaultDispatcher) : eventLoop;
            BlockingTask blockingTask = new BlockingTask(newContext, thread, eventLoop);
            blockingTask.start(kotlinx.coroutines.O8u3007oO8u300788_2.〇8〇0, blockingTask, block);
            try {
                TaskLoop loop = blockingTask.eventLoop;
                if (loop != null) {
                    TaskLoop.incrementUseCount(loop, false, 1, null);
                }
                try {
                    // runs queued events on this thread until the task has completed
                    while (true) {
                        if (Thread.interrupted()) {
                            InterruptedException e = new InterruptedException();
                            blockingTask.cancelWith(e);
                            throw e;
                        }
                        TaskLoop currentLoop = blockingTask.eventLoop;
                        long parkNanos = currentLoop == null ? Long.MAX_VALUE : currentLoop.processNextEvent();
                        if (!(blockingTask.getState() instanceof PendingState)) {
                            break;
                        }
                        LockSupport.parkNanos(blockingTask, parkNanos);
                    }
                } finally {
                    TaskLoop currentLoop = blockingTask.eventLoop;
                    if (currentLoop != null) {
                        TaskLoop.decrementUseCount(currentLoop, false, 1, null);
                    }
                }
            } catch (Throwable e) {
                throw e;
            }
            Object state = StateBoxing.unbox(blockingTask.getState());
            if (state instanceof HomeAdShower) {
                failure = (HomeAdShower) state;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return state;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // throws any exception, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
