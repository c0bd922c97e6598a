// Stand-in for an obfuscated class of the ads SDK: static helpers (checkNotNull and builder checks,
// immediate / failed futures, transform / catch / timeout / submit / callback helpers on futures,
// "all succeeded" combining, debug log, and the unsigned / fixed-point readers of MP4 boxes).
// Futures are the SDK's ExecutableFuture; the settable core is Ou3007O8_2.
package com.google.android.gms.internal.ads;

import ads.core.ExecutableFuture;
import ads.core.ImmediateFuture;
import ads.core.ResultCallback15;
import ads.core.StreamReader3;
import ads.core.Transformer;
import ads.core.TrackOutputSink;
import app.util3.AppLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class O8oOou3007u3007O_2 {
    private O8oOou3007u3007O_2() {
    }

    // ---- checks

    /** checkNotNull: hands back its argument, throws on null. */
    public static <T> T 〇oO(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** A component builder's required value: throws IllegalStateException when it was never set. */
    public static <T> void 〇O(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName());
        }
    }

    /** Debug log line. */
    public static void 〇O8(String message) {
        AppLog.debug(message);
    }

    // ---- futures

    /** A future already holding {@code value}. */
    public static <V> ExecutableFuture<V> o0o8〇(V value) {
        return new ImmediateFuture<>(value);
    }

    /** A future already failed with {@code failure}. */
    public static <V> ExecutableFuture<V> Oo(Throwable failure) {
        Ou3007O8_2<V> future = new Ou3007O8_2<>();
        future.Oo(failure);
        return future;
    }

    /** The value of a done future; its failure comes out as ExecutionException. */
    public static <V> V 〇oO00O(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException();
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The value of a done future; a failure comes out unchecked. */
    public static <V> V o8o0(Future<V> future) {
        try {
            return 〇oO00O(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /** Applies {@code function} to the value of {@code input} on {@code executor}. */
    public static <I, O> ExecutableFuture<O> O〇〇〇o(ExecutableFuture<I> input, Object function, Executor executor) {
        Ou3007O8_2<O> out = new Ou3007O8_2<>();
        input.addListener(() -> {
            try {
                out.O〇80Oo0O((O) apply(function, 〇oO00O(input)));
            } catch (ExecutionException e) {
                out.Oo(e.getCause());
            } catch (CancellationException e) {
                out.cancel(false);
            } catch (Throwable t) {
                out.Oo(t);
            }
        }, rejectingTo(executor, out));
        return out;
    }

    /** Applies an async {@code function} (returning a future) to the value of {@code input}. */
    public static <I, O> ExecutableFuture<O> 〇8〇0(ExecutableFuture<I> input, Object function, Executor executor) {
        Ou3007O8_2<O> out = new Ou3007O8_2<>();
        input.addListener(() -> {
            try {
                ExecutableFuture<? extends O> next = (ExecutableFuture<? extends O>) apply(function, 〇oO00O(input));
                if (next == null) {
                    throw new NullPointerException();
                }
                out.o0o8〇(next);
            } catch (ExecutionException e) {
                out.Oo(e.getCause());
            } catch (CancellationException e) {
                out.cancel(false);
            } catch (Throwable t) {
                out.Oo(t);
            }
        }, rejectingTo(executor, out));
        return out;
    }

    /** On a failure of type {@code type}, the value that {@code function} makes of it. */
    public static <V, X extends Throwable> ExecutableFuture<V> oo0〇OO〇O8(ExecutableFuture<? extends V> input, Class<X> type, Object function, Executor executor) {
        return catching(input, type, function, executor, false);
    }

    /** On a failure of type {@code type}, the future that {@code function} makes of it. */
    public static <V, X extends Throwable> ExecutableFuture<V> O〇80Oo0O(ExecutableFuture<? extends V> input, Class<X> type, Object function, Executor executor) {
        return catching(input, type, function, executor, true);
    }

    private static <V> ExecutableFuture<V> catching(ExecutableFuture<? extends V> input, Class<?> type, Object function, Executor executor, boolean async) {
        Ou3007O8_2<V> out = new Ou3007O8_2<>();
        input.addListener(() -> {
            Throwable failure;
            try {
                out.O〇80Oo0O(〇oO00O(input));
                return;
            } catch (ExecutionException e) {
                failure = e.getCause();
            } catch (CancellationException e) {
                out.cancel(false);
                return;
            } catch (Throwable t) {
                failure = t;
            }
            if (!type.isInstance(failure)) {
                out.Oo(failure);
                return;
            }
            try {
                Object result = apply(function, failure);
                if (async) {
                    out.o0o8〇((ExecutableFuture<? extends V>) 〇oO(result));
                } else {
                    out.O〇80Oo0O((V) result);
                }
            } catch (Throwable t) {
                out.Oo(t);
            }
        }, rejectingTo(executor, out));
        return out;
    }

    /** Fails with TimeoutException (and cancels {@code input}) when it is not done within the time. */
    public static <V> ExecutableFuture<V> 〇O8O00oo〇(ExecutableFuture<V> input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        Ou3007O8_2<V> out = new Ou3007O8_2<>();
        if (input.isDone()) {
            out.o0o8〇(input);
            return out;
        }
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            if (out.Oo(new TimeoutException())) {
                input.cancel(true);
            }
        }, time, unit);
        input.addListener(() -> {
            timer.cancel(false);
            out.o0o8〇(input);
        }, Runnable::run);
        return out;
    }

    /** Runs {@code task} (a Callable, or an async callable giving a future) on {@code executor}. */
    public static <V> ExecutableFuture<V> O〇o8ooOo〇(Object task, Executor executor) {
        Ou3007O8_2<V> out = new Ou3007O8_2<>();
        try {
            executor.execute(() -> {
                if (out.isDone()) {
                    return;
                }
                try {
                    Object result = task instanceof Callable ? ((Callable<?>) task).call() : apply(task, null);
                    if (result instanceof ExecutableFuture) {
                        out.o0o8〇((ExecutableFuture<? extends V>) result);
                    } else {
                        out.O〇80Oo0O((V) result);
                    }
                } catch (Throwable t) {
                    out.Oo(t);
                }
            });
        } catch (RuntimeException e) {
            out.Oo(e);
        }
        return out;
    }

    /** Calls {@code callback} with the outcome of {@code future}, on {@code executor}. */
    public static <V> void o〇0〇8o〇(ExecutableFuture<V> future, ResultCallback15<? super V> callback, Executor executor) {
        〇oO(callback);
        future.addListener(() -> {
            V value;
            try {
                value = 〇oO00O(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** Combines futures: the result of {@link AllSucceeded#〇Ooo} runs once all of them succeeded. */
    public static AllSucceeded Oo0(Iterable<? extends Future<?>> futures) {
        return new AllSucceeded(futures);
    }

    /** Futures combined by {@link #Oo0}. */
    public static final class AllSucceeded {
        private final List<Future<?>> futures = new ArrayList<>();

        AllSucceeded(Iterable<? extends Future<?>> futures) {
            for (Future<?> future : futures) {
                this.futures.add(〇oO(future));
            }
        }

        /** Calls {@code combiner} on {@code executor} once every future succeeded; fails on the first failure. */
        public <C> ExecutableFuture<C> 〇Ooo(Callable<C> combiner, Executor executor) {
            Ou3007O8_2<C> out = new Ou3007O8_2<>();
            AtomicInteger remaining = new AtomicInteger(futures.size());
            Runnable finish = () -> {
                try {
                    executor.execute(() -> {
                        try {
                            out.O〇80Oo0O(combiner.call());
                        } catch (Throwable t) {
                            out.Oo(t);
                        }
                    });
                } catch (RuntimeException e) {
                    out.Oo(e);
                }
            };
            if (futures.isEmpty()) {
                finish.run();
                return out;
            }
            for (Future<?> future : futures) {
                Runnable onDone = () -> {
                    try {
                        〇oO00O(future);
                    } catch (ExecutionException e) {
                        out.Oo(e.getCause());
                        return;
                    } catch (CancellationException e) {
                        out.cancel(false);
                        return;
                    } catch (RuntimeException e) {
                        out.Oo(e);
                        return;
                    }
                    if (remaining.decrementAndGet() == 0) {
                        finish.run();
                    }
                };
                if (future instanceof ExecutableFuture) {
                    ((ExecutableFuture<?>) future).addListener(onDone, Runnable::run);
                } else if (future.isDone()) {
                    onDone.run();
                } else {
                    out.Oo(new IllegalArgumentException());
                }
            }
            return out;
        }
    }

    /** Calls a function object of the SDK: a Transformer, or any one-argument {@code apply}. */
    static Object apply(Object function, Object input) throws Throwable {
        if (function instanceof Transformer) {
            return ((Transformer<Object, Object>) function).apply(input);
        }
        Method method = null;
        for (Method m : function.getClass().getMethods()) {
            if (m.getName().equals("apply") && m.getParameterCount() == 1 && !m.isBridge()) {
                method = m;
                break;
            }
        }
        if (method == null) {
            throw new IllegalArgumentException(String.valueOf(function));
        }
        try {
            method.setAccessible(true);
            return method.invoke(function, input);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static Executor rejectingTo(Executor executor, Ou3007O8_2<?> out) {
        〇oO(executor);
        return command -> {
            try {
                executor.execute(command);
            } catch (RuntimeException e) {
                out.Oo(e);
            }
        };
    }

    // ---- media

    /** Reads {@code length} bytes of sample data from {@code input} into {@code output}. */
    public static int 〇Ooo(TrackOutputSink output, StreamReader3 input, int length, boolean allowEndOfInput) {
        return output.readSample(input, length, allowEndOfInput, 0);
    }

    /** Unsigned 16-bit big-endian value. */
    public static int 〇o〇0O〇0O(ByteBuffer buffer) {
        return ((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF);
    }

    /** Unsigned 32-bit big-endian value. */
    public static long 〇00oOOo(ByteBuffer buffer) {
        long value = buffer.getInt();
        return value < 0 ? value + (1L << 32) : value;
    }

    /** Unsigned 64-bit big-endian value (must fit in a long). */
    public static long OO〇8(ByteBuffer buffer) {
        long value = (〇00oOOo(buffer) << 32) + 〇00oOOo(buffer);
        if (value < 0) {
            throw new RuntimeException();
        }
        return value;
    }

    /** Signed 16.16 fixed-point value. */
    public static double 〇o0〇o0(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        int value = (bytes[0] << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
        return value / 65536.0d;
    }

    /** Signed 2.30 fixed-point value. */
    public static double O8〇oO8〇88(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        int value = (bytes[0] << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
        return value / 1.073741824E9d;
    }
}
