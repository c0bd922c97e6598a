package app.support.util;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.CoroutineContext;
import app.strings.Strings;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public final class CoroutineUtils {

    /**
     * Passes an uncaught exception to the context's CoroutineExceptionHandler if there is one,
     * otherwise to the fallback handling. A failure of the handler itself is wrapped, with the
     * original exception added as suppressed, and handed to the fallback.
     */
    public final static void handleUncaughtException(
            CoroutineContext context,
            Throwable exception
    ) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerFailure) {
            if (exception != handlerFailure) {
                RuntimeException wrapped = new RuntimeException(Strings.decode("", ""), handlerFailure);
                ThrowableUtils.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    public static final Object addToList(Object $this$addToList, Object elem) {
        if ($this$addToList == null) {
            return elem;
        }

        if ($this$addToList instanceof ArrayList) {
            ((ArrayList) $this$addToList).add(elem);
            return $this$addToList;
        }

        ArrayList list = new ArrayList(4);
        list.add($this$addToList);
        list.add(elem);
        $this$addToList = list;
        return $this$addToList;
    }
}
