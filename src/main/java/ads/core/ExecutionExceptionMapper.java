/*
 * Async mapping step that unwraps an ExecutionException and hands its cause to
 * O8oOou3007u3007O_2.Oo, returning the resulting future.
 */
package ads.core;

import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionMapper implements AsyncFunction {
    public static final ExecutionExceptionMapper INSTANCE = new ExecutionExceptionMapper();

    @Override
    public final ExecutableFuture apply(Object input) {
        // Input that is not an ExecutionException throws ClassCastException here; a null cause is
        // passed on as is.
        Throwable cause = ((ExecutionException) input).getCause();
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.Oo(cause);
    }
}
