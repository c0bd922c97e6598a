// Stand-in for an obfuscated class of the app (app.util): the holder of the process-wide coroutine
// scope (〇8〇0) that background work is launched in: a supervisor job on the IO dispatcher.
package app.util;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class o0_2 {
    public static final CoroutineScope 〇8〇0 =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private o0_2() {
    }
}
