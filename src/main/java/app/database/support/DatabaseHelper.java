/*
 * Static helpers of several kinds: single-value and blob reads from an SQLite table, coroutine
 * launch, context-switch and blocking-run routines built on kotlinx.coroutines with bit flags
 * choosing defaults, reader and string conversions, a byte-chunk builder for a header, and a
 * toolbar child lookup. queryInt and queryLong both get their cursor from queryByMode and close it
 * before returning, while queryByMode leaves its cursor for the caller to close. The methods share
 * no state, so they can be called in any order.
 */
package app.database.support;

import kotlin.Unit;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import ads.core.AdRequestException;
import ads.core.EntryBuilder;

import kotlin.io.CloseableKt;
import app.parse.CharsetHolder;
import app.strings.XorCodec;
import kotlinx.coroutines.JobKt;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleKt;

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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import tasks.BlockingTask;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import app.util3.AppLog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;

import kotlin.io.TextStreamsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

public class DatabaseHelper {
    public static CompletableJob createDefaultJob(Job parent, int flags) {
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * Reads the integer column of the first row that queryByMode selects for mode; an empty result
     * gives 0 rather than an error, and if several rows match only the first is read.
     */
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

    /**
     * Parses each row's blob into an EntryBuilder; a blob that fails to parse is logged and
     * skipped, so the list can hold fewer entries than the table has rows, and an empty table
     * gives an empty list.
     */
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

    public static Job launchWithContext(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int flags, Object unused) {
        // flags bits stand in for defaulted arguments: bit 1 replaces context with the empty
        // context and bit 2 replaces start with DEFAULT; flags = 3 ignores both passed values,
        // flags = 0 uses them as given.
        if ((flags & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((flags & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * Works like queryInt but is fixed on mode 2 and reads a long column; it gives 0 when no row
     * matches.
     */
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

    /**
     * mode picks one of three selection arguments: 0, 1, or any other value, so negative and
     * larger modes all share the third one.
     */
    public static Cursor queryByMode(SQLiteDatabase database, int mode) {
        return database.query(XorCodec.decode("", ""), new String[]{XorCodec.decode("", "")}, XorCodec.decode("", ""), new String[]{mode != 0 ? mode != 1 ? XorCodec.decode("", "") : XorCodec.decode("", "") : XorCodec.decode("", "")}, null, null, null);
    }

    /**
     * Writes value as eight bytes in the platform's byte order; on a little-endian device 1
     * becomes 01 followed by seven zero bytes, so the result depends on the device.
     */
    public static byte[] toNativeBytes(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    /**
     * Returns three arrays: header itself, then two 8-byte values from toNativeBytes; header must
     * be at least 12 bytes long or the indexing below throws.
     */
    public static List<byte[]> buildAudioChunks(byte[] header) {
        // Bytes 10 and 11 form an unsigned little-endian 16-bit count; bytes 0x38 and 0x01 give
        // 0x0138 = 312.
        int sampleCount = ((header[11] & 255) << 8) | (header[10] & 255);
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(header);
        // The long multiply keeps the product from overflowing before the division; 312 gives
        // 312000000000 / 48000 = 6500000.
        arrayList.add(toNativeBytes((((long) sampleCount) * 1000000000) / ((long) 48000)));
        arrayList.add(toNativeBytes(80000000L));
        return arrayList;
    }

    /**
     * Runs block in the caller's context plus extraContext and returns its value, or
     * COROUTINE_SUSPENDED when completion will receive the result later.
     */
    public static final <T> Object runInContext(CoroutineContext extraContext,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> completion) {
        Object result;
        CoroutineContext context = completion.getContext();
        CoroutineContext newContext = context.plus(extraContext);
        // Throws if the job in the merged context is already cancelled, before block starts.
        JobKt.ensureActive(newContext);
        // The merge changed nothing, so block starts directly on the current thread with no
        // dispatch.
        if (newContext == context) {
            ScopeCoroutine scopedTask = new ScopeCoroutine(newContext, completion);
            result = UndispatchedKt.startUndispatchedOrReturn(scopedTask, scopedTask, block);
        } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            // Same dispatcher but other elements differ: block still runs undispatched, but the
            // new context's thread-local elements are installed for the call and the previous ones
            // restored in finally, even if block throws.
            if (Intrinsics.areEqual(newContext.get(key), context.get(key))) {
                UndispatchedCoroutine undispatchedTask = new UndispatchedCoroutine(newContext, completion);
                Object oldThreadState = ThreadContextKt.updateThreadContext(newContext, null);
                try {
                    result = UndispatchedKt.startUndispatchedOrReturn(undispatchedTask, undispatchedTask, block);
                } finally {
                    ThreadContextKt.restoreThreadContext(newContext, oldThreadState);
                }
            } else {
                // A different dispatcher means block is scheduled on it; getResult returns the
                // value only if it has already finished, otherwise the suspended marker.
                DispatchedCoroutine dispatchedTask = new DispatchedCoroutine(newContext, completion);
                CancellableKt.startCoroutineCancellable(block, dispatchedTask, dispatchedTask, null);
                result = dispatchedTask.getResult$kotlinx_coroutines_core();
            }
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    /**
     * The sequence is lazy: lines are read only as it is iterated, and it does not close the
     * reader.
     */
    public static final Sequence<String> readLines(BufferedReader bufferedReader) {
        Intrinsics.checkNotNullParameter(bufferedReader, XorCodec.decode("", ""));
        return TextStreamsKt.lineSequence(bufferedReader);
    }

    /**
     * Calls function1 once per line in order, then closes the reader; on an exception closeFinally
     * receives it, so a failure in close does not hide the original error.
     */
    public static final void forEachLine(Reader reader, Function1<? super String, Unit> function1) {
        XorCodec.decode("", "");
        Intrinsics.checkNotNullParameter(function1, XorCodec.decode("", ""));
        // Wraps only when needed, so a reader that is already buffered is used as is.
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
                CloseableKt.closeFinally(bufferedReader, e);
            }
        }
        CloseableKt.closeFinally(bufferedReader, null);
    }

    public static final byte[] toUtf8Bytes(String str) {
        XorCodec.decode("", "");
        byte[] bytes = str.getBytes(CharsetHolder.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, XorCodec.decode("", ""));
        return bytes;
    }

    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        XorCodec.decode("", "");
        Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, XorCodec.decode("", ""));
        XorCodec.decode("", "");
        // one scope per lifecycle (a supervisor job on the immediate main dispatcher), kept in the lifecycle
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    /**
     * Checks only the toolbar's direct children and returns the first TextView whose text has
     * equal content to charSequence, or null when none matches.
     */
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

    /**
     * Copies the reader in 8192-char blocks until read returns a negative value; the reader stays
     * open, and an empty reader gives an empty string.
     */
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
        Intrinsics.checkNotNullExpressionValue(string, XorCodec.decode("", ""));
        return string;
    }

    /**
     * Runs block to completion on the calling thread and returns its result or throws its failure;
     * bit 1 of flags substitutes the empty context.
     */
    public static Object runBlocking(CoroutineContext context, Function2 block, int flags, Object unused) {
        try {
            CompletedExceptionally failure = null;
            CoroutineContext baseContext;
            if ((flags & 1) != 0) {
                baseContext = EmptyCoroutineContext.INSTANCE;
            } else {
                baseContext = context;
            }
            Thread thread = Thread.currentThread();
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            baseContext.get(key);
            ThreadLocalEventLoop eventLoops = ThreadLocalEventLoop.INSTANCE;
            EventLoop eventLoop = eventLoops.getEventLoop$kotlinx_coroutines_core();
            // Adding the thread's event loop to the context lets the task's queued work run on
            // this thread.
            CoroutineContext combined = baseContext.plus(eventLoop);
            XorCodec.decode("", "");
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineContext newContext = combined != defaultDispatcher && combined.get(key) == null
                    ? combined.plus(defaultDispatcher) : combined;
            BlockingTask blockingTask = new BlockingTask(newContext, thread, eventLoop);
            blockingTask.start(CoroutineStart.DEFAULT, blockingTask, block);
            try {
                EventLoop loop = blockingTask.eventLoop;
                if (loop != null) {
                    // The use count is raised for the whole loop and lowered in finally, so the
                    // event loop stays marked as in use while the task runs.
                    loop.incrementUseCount(false);
                }
                try {
                    // runs queued events on this thread until the task has completed
                    while (true) {
                        // An interrupt cancels the task with the new InterruptedException before
                        // that exception is thrown.
                        if (Thread.interrupted()) {
                            InterruptedException e = new InterruptedException();
                            blockingTask.cancelCoroutine(e);
                            throw e;
                        }
                        EventLoop currentLoop = blockingTask.eventLoop;
                        // processNextEvent runs one queued event and returns how long the thread
                        // may park before the next one; without a loop the thread parks until it
                        // is unparked.
                        long parkNanos = currentLoop == null ? Long.MAX_VALUE : currentLoop.processNextEvent();
                        // The state is checked after each event, so a finished task leaves the
                        // loop without parking again.
                        if (!(blockingTask.getState() instanceof Incomplete)) {
                            break;
                        }
                        LockSupport.parkNanos(blockingTask, parkNanos);
                    }
                } finally {
                    EventLoop currentLoop = blockingTask.eventLoop;
                    if (currentLoop != null) {
                        currentLoop.decrementUseCount(false);
                    }
                }
            } catch (Throwable e) {
                throw e;
            }
            // unboxState removes the internal wrapper from the final state; a
            // CompletedExceptionally state means failure, and its cause is thrown instead of
            // returned.
            Object state = JobSupportKt.unboxState(blockingTask.getState());
            if (state instanceof CompletedExceptionally) {
                failure = (CompletedExceptionally) state;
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
