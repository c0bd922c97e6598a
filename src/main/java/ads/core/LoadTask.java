/*
 * Runs one loadable's load on a background executor and reports the outcome on a Handler's looper,
 * in one of two modes: with a TaskExecutor dispatcher and a LoadListener, or with a
 * MediationAdapterHolder loader and an ExtractorPeriod. run() does the load on the worker thread
 * and posts message 1 on success, 2 with an IOException (other exceptions and OutOfMemoryError
 * wrapped), or 3 with any other Error; message 0 is a delayed start. handleMessage reports
 * completion, cancellation or error and may resubmit with a backoff delay. cancel() and run()
 * share the cancelled flag and loadThread under this object's lock.
 */
package ads.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.strings.Strings;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

@SuppressLint({"HandlerLeak"})
public final class LoadTask<T extends LoadJob> extends Handler implements Runnable {
    // Set by cancel(); run() reads it under the lock to skip a load that has not started, and the
    // handlers then report a cancellation.
    public boolean cancelled;
    public LoadListener<T> callback;
    // Consecutive failures; the retry delay is min((errorCount - 1) * 1000, 5000) ms, so counts 1,
    // 2 and 6 give 0, 1000 and 5000 ms.
    public int errorCount;
    public final TaskExecutor dispatcher;
    // Cleared whenever the task is resubmitted and on cancel(); set from message 2.
    public IOException currentError;
    // The worker thread while run() is active, else null; guarded by this lock so cancel() only
    // interrupts a thread that is still inside it.
    public Thread loadThread;
    public final T loadable;
    // Volatile because cancel() writes it on a different thread from the worker that reads it;
    // while true, run() posts nothing and handleMessage ignores everything.
    public volatile boolean released;
    public final long startTimeMs;
    /** For the loads of an {@link ExtractorPeriod}: the loader (its executor first, its running task second, its fatal error third). */
    public MediationAdapterHolder loader;
    public ExtractorPeriod period;
    /** Errors in a row tolerated before {@link MediationAdapterHolder#checkForError} throws. */
    public int minRetryCount;

    // Dispatcher mode: period stays null, so handleMessage takes the listener path.
    public LoadTask(TaskExecutor dispatcher, Looper looper, T loadable, LoadListener<T> callback, long startTimeMs) {
        super(looper);
        this.dispatcher = dispatcher;
        this.loadable = loadable;
        this.callback = callback;
        this.startTimeMs = startTimeMs;
    }

    /** A load of an {@link ExtractorPeriod} run on {@code loader}'s executor; start it with {@link #start}. */
    public LoadTask(MediationAdapterHolder loader, Looper looper, T loadable, ExtractorPeriod period, int minRetryCount,
            long startTimeMs) {
        super(looper);
        this.dispatcher = null;
        this.loader = loader;
        this.loadable = loadable;
        this.period = period;
        this.minRetryCount = minRetryCount;
        this.startTimeMs = startTimeMs;
    }

    /** Makes this the loader's running task and runs it after {@code delayMs}. */
    public final void start(long delayMs) {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(this.loader.second == null);
        // handlePeriodMessage and cancel(true) clear this slot again, which lets a retry's start
        // claim it.
        this.loader.second = this;
        // A positive delay parks message 0, which the handler turns into the executor submission.
        if (delayMs > 0L) {
            this.sendEmptyMessageDelayed(0, delayMs);
        } else {
            this.currentError = null;
            ((ExecutorService) this.loader.first).execute(this);
        }
    }

    /** handleMessage for the loads of an {@link ExtractorPeriod}. */
    private void handlePeriodMessage(Message message) {
        if (message.what == 0) {
            this.currentError = null;
            ((ExecutorService) this.loader.first).execute(this);
            return;
        }
        // An Error from run() arrives as message 3 and is rethrown here on the looper thread.
        if (message.what == 3) {
            throw (Error) message.obj;
        }
        // Every completion, cancel or error frees the loader slot before a retry calls start
        // again.
        this.loader.second = null;
        MediaDownloadTask task = (MediaDownloadTask) this.loadable;
        // Reported with false here; cancel(true) makes the same call with true itself.
        if (this.cancelled) {
            this.period.onLoadCompleted(task, false);
        } else if (message.what == 1) {
            this.period.onLoadFinished(task);
        } else {
            this.currentError = (IOException) message.obj;
            // 0 retries, 1 retries with the error count reset, 2 gives up, 3 gives up for good.
            int action = this.period.onLoadError(task, this.currentError);
            if (action == 3) {
                this.loader.third = this.currentError;
            } else if (action != 2) {
                // Action 1 resets the count to 1, giving a 0 ms delay; otherwise it grows, so a
                // third error in a row waits 2000 ms.
                this.errorCount = action == 1 ? 1 : this.errorCount + 1;
                this.start(Math.min((this.errorCount - 1) * 1000, 5000));
            }
        }
    }

    public final void cancel(boolean release) {
        this.released = release;
        this.currentError = null;
        // A pending message 0 means nothing was submitted yet, so removing it stops the load;
        // message 1 then lets handleMessage report the cancellation, since no run() will post one.
        if (this.hasMessages(0)) {
            this.cancelled = true;
            this.removeMessages(0);
            if (!release) {
                this.sendEmptyMessage(1);
            }
        } else {
            // The load may be running: under the lock, flag the loadable, ask it to cancel and
            // interrupt its thread.
            synchronized (this) {
                this.cancelled = true;
                this.loadable.loadCanceled = true;
                this.loadable.cancelLoad();
                Thread thread = this.loadThread;
                if (thread != null) {
                    thread.interrupt();
                }
            }
        }

        // Released tasks drop every later message, so in either mode the cancellation is reported
        // here with true and the slot is freed.
        if (release && this.period != null) {
            this.loader.second = null;
            this.period.onLoadCompleted((MediaDownloadTask) this.loadable, true);
            return;
        }
        if (release) {
            this.dispatcher.loadTask = null;
            long nowMs = SystemClock.elapsedRealtime();
            LoadListener<T> listener = this.callback;
            Objects.requireNonNull(listener);
            T job = this.loadable;
            long durationMs = nowMs - this.startTimeMs;
            ((com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2) listener).Oo0(job, nowMs, durationMs, true);
            this.callback = null;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // A released task drops every message, since cancel(true) has already reported it.
        if (this.period != null) {
            if (!this.released) {
                this.handlePeriodMessage(message);
            }
            return;
        }
        if (!this.released) {
            // Message 0 is the delayed start: it runs dispatcher.loadTask, which startLoading set
            // to this task.
            if (message.what == 0) {
                this.currentError = null;
                TaskExecutor executor = this.dispatcher;
                ExecutorService service = executor.executor;
                LoadTask<?> task = executor.loadTask;
                Objects.requireNonNull(task);
                service.execute(task);
            } else if (message.what == 3) {
                throw (Error) message.obj;
            } else {
                // Frees the slot on every outcome so a retry through startLoading can claim it.
                this.dispatcher.loadTask = null;
                long nowMs = SystemClock.elapsedRealtime();
                long durationMs = nowMs - this.startTimeMs;
                LoadListener<T> listener = this.callback;
                Objects.requireNonNull(listener);
                if (this.cancelled) {
                    T job = this.loadable;
                    ((com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2) listener).Oo0(job, nowMs, durationMs, false);
                } else {
                    int what = message.what;
                    if (what != 1) {
                        if (what == 2) {
                            IOException error = (IOException) message.obj;
                            this.currentError = error;
                            // Counted before the delay is computed, so a first error gives count 1
                            // and 0 ms.
                            int count = ++this.errorCount;
                            T job = this.loadable;
                            com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2 target =
                                    (com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2) listener;
                            target.〇O8O00oo〇(job);
                            ForwardingDataSource dataSource = job.dataSource;
                            LoadEventInfo eventDetails = new LoadEventInfo(job.dataSpec, dataSource.uri,
                                    dataSource.responseHeaders);
                            EventDispatcher2.usToMs(job.startPosition);
                            EventDispatcher2.usToMs(target.〇8o00〇);

                            // Errors of these types, or with a cause carrying error code 2008, are not retried.
                            boolean fatal = false;
                            // WrappedIoException is what run() makes of other exceptions, so those
                            // failures are never retried; the loop below walks getCause() until it
                            // is null.
                            if (!(error instanceof ParserException2) && !(error instanceof FileNotFoundException)
                                    && !(error instanceof NetworkLoadException) && !(error instanceof WrappedIoException)) {
                                Throwable cause = error;
                                while (cause != null) {
                                    if (cause instanceof CryptoException && ((CryptoException) cause).errorCode == 2008) {
                                        fatal = true;
                                        break;
                                    }
                                    cause = cause.getCause();
                                }
                            } else {
                                fatal = true;
                            }

                            // -9223372036854775807L marks an unset delay.
                            long retryDelayMs = fatal ? -9223372036854775807L : Math.min((count - 1) * 1000, 5000);

                            ChunkHeader action;
                            // A fatal error takes LOAD_PRIORITY_LOW without touching the target's
                            // state.
                            if (retryDelayMs == -9223372036854775807L) {
                                action = TaskExecutor.LOAD_PRIORITY_LOW;
                            } else {
                                // The first ChunkHeader argument is 1 when the sample count grew
                                // past the count saved at the last error.
                                int sampleCount = target.〇00oOOo();
                                int progressed = sampleCount > target.〇o〇 ? 1 : 0;
                                boolean restart = false;
                                // A restart can only be needed when 〇o0 is -1, and then only if
                                // the seek map is missing or has an unset duration.
                                if (target.〇o0 == -1L) {
                                    PositionSeekMap durationInfo = (PositionSeekMap) target.〇8OOO;
                                    restart = durationInfo == null || durationInfo.getDurationUs() == -9223372036854775807L;
                                }
                                if (!restart) {
                                    target.〇o〇 = sampleCount;
                                    action = new ChunkHeader(progressed, retryDelayMs, 1);
                                } else if (target.Oo〇 && !target.O〇()) {
                                    target.O0o〇〇 = true;
                                    action = TaskExecutor.LOAD_PRIORITY_HIGH;
                                } else {
                                    // Otherwise start over: clear the counters, reset each sample
                                    // queue and rewind the job to position 0 with a seek pending,
                                    // then retry.
                                    target.O8〇 = target.Oo〇;
                                    target.〇〇O8〇0〇 = 0L;
                                    target.〇o〇 = 0;
                                    for (SampleQueue buffer : target.O〇oO) {
                                        buffer.reset(false);
                                    }
                                    job.positionHolder.position = 0L;
                                    job.startPosition = 0L;
                                    job.seekPending = true;
                                    job.dataSeen = false;
                                    action = new ChunkHeader(progressed, retryDelayMs, 1);
                                }
                            }

                            int type = action.type;
                            // Passed to dispatchLoadError as true for any action type other than 0
                            // and 1.
                            boolean giveUp = !(type == 0 || type == 1);
                            EventDispatcher2 eventDispatcher = (EventDispatcher2) target.o8o0;
                            long startPosition = job.startPosition;
                            long duration = target.〇8o00〇;
                            Objects.requireNonNull(eventDispatcher);
                            EventDispatcher2.usToMs(startPosition);
                            EventDispatcher2.usToMs(duration);
                            eventDispatcher.dispatchLoadError(eventDetails, new DisplayProvider((SampleFormat) null),
                                    error, giveUp);
                            int actionType = action.type;
                            // Type 3 stores the error in loadException and type 2 stops without
                            // storing it; neither reschedules.
                            if (actionType == 3) {
                                this.dispatcher.loadException = this.currentError;
                            } else if (actionType != 2) {
                                if (actionType == 1) {
                                    this.errorCount = 1;
                                }

                                // The action's size is the delay; an unset value falls back to
                                // min((errorCount - 1) * 1000, 5000), e.g. 3 errors give 2000 ms.
                                long delayMs = action.size;
                                this.startLoading(delayMs == -9223372036854775807L
                                        ? Math.min((this.errorCount - 1) * 1000, 5000) : delayMs);
                            }
                        }
                    } else {
                        // A RuntimeException thrown by the listener's completion call is logged
                        // and kept, wrapped, as the dispatcher's loadException.
                        try {
                            T job = this.loadable;
                            ((com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2) listener).〇o〇0O〇0O(job, nowMs,
                                    durationMs);
                        } catch (RuntimeException e) {
                            com.google.android.gms.internal.ads.O0u30078u30070_2.O8〇oO8〇88(Strings.XorCodec.decode("", ""),
                                    Strings.XorCodec.decode("", ""), e);
                            this.dispatcher.loadException = new WrappedIoException(e);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        try {
            boolean shouldLoad;
            // One lock for the check and the thread means cancel() either finds the thread to
            // interrupt or run() sees cancelled and skips the load.
            synchronized (this) {
                shouldLoad = !this.cancelled;
                this.loadThread = Thread.currentThread();
            }

            if (shouldLoad) {
                // The trace section is named after the loadable's class and ends even if load()
                // throws.
                String sectionName = Strings.XorCodec.decode("", "");
                sectionName = sectionName + this.loadable.getClass().getSimpleName();
                TraceUtil.beginSection(sectionName);

                try {
                    this.loadable.load();
                } finally {
                    TraceUtil.endSection();
                }
            }

            // Clearing the thread and its interrupt flag under the lock keeps a late cancel() from
            // interrupting the executor's next task.
            synchronized (this) {
                this.loadThread = null;
                Thread.interrupted();
            }

            // Sent even when the load was skipped, so a cancel before start is still reported by
            // handleMessage.
            if (!this.released) {
                this.sendEmptyMessage(1);
            }
        } catch (IOException e) {
            if (!this.released) {
                this.obtainMessage(2, e).sendToTarget();
            }
        } catch (Exception e) {
            // Logged and wrapped in WrappedIoException, so the handler receives an IOException
            // with message 2.
            if (!this.released) {
                com.google.android.gms.internal.ads.O0u30078u30070_2.O8〇oO8〇88(Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""), e);
                this.obtainMessage(2, new WrappedIoException(e)).sendToTarget();
            }
        } catch (OutOfMemoryError e) {
            // Caught before Error, so running out of memory is reported as message 2 rather than
            // rethrown.
            if (!this.released) {
                com.google.android.gms.internal.ads.O0u30078u30070_2.O8〇oO8〇88(Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""), e);
                this.obtainMessage(2, new WrappedIoException(e)).sendToTarget();
            }
        } catch (Error e) {
            // Other Errors go out as message 3, which handleMessage rethrows on the looper, and
            // are rethrown here too.
            if (!this.released) {
                com.google.android.gms.internal.ads.O0u30078u30070_2.O8〇oO8〇88(Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""), e);
                this.obtainMessage(3, e).sendToTarget();
            }

            throw e;
        }
    }

    // Dispatcher-mode counterpart of start(): claims dispatcher.loadTask, then runs now or after
    // delayMs through message 0.
    public final void startLoading(long delayMs) {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(this.dispatcher.loadTask == null);
        TaskExecutor executor = this.dispatcher;
        executor.loadTask = this;
        if (delayMs > 0L) {
            this.sendEmptyMessageDelayed(0, delayMs);
        } else {
            this.currentError = null;
            executor.executor.execute(this);
        }
    }
}
