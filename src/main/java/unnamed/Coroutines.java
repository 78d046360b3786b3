/*
 * Coroutine builders for Java-style callers, which pass the continuation themselves; each hands on
 * to kotlinx.coroutines. launch takes the flags of Kotlin's default arguments: flag 1 leaves the
 * context empty, flag 2 starts the default way; it returns the job as a LaunchedJob. The class also
 * converts an ARGB colour to the packed colour value (the ARGB bits in the upper 32 bits, as
 * Compose packs an sRGB colour).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class Coroutines {
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, StartMode start, Function2 block,
            int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start.start;
        return new LaunchedJob(BuildersKt.launch(scope, launchContext, launchStart, block));
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object withScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** A new job that is a child of parent. */
    public static CompletableJob toHandle(Job parent) {
        return JobKt.Job(parent);
    }

    public static long color(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
