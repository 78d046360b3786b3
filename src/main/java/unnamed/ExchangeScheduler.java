/*
 * A class the minifier made of unrelated static helpers. So far it holds the colour-model helpers
 * ColorSpace calls: a colour model is packed as its component count in the upper 32 bits and its
 * id in the lower (Rgb 3/0, Xyz 3/1, Lab 3/2, Cmyk 4/3); modelEquals compares two packed models
 * and modelName names one. The GEO constants are the rule sets of RuleSetSource under the names the
 * rule-file update uses, and prepare creates the app's working directories (AppDirs.ensure).
 * awaitOn is runBlocking's wait: it drives a LoopDispatcher on the calling thread until a task ends.
 * runTask starts a coroutine body (a suspend lambda over its scope) on the IO dispatcher and
 * returns at once, for callers on threads that must not wait (the proxy core's DNS calls).
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ExchangeScheduler {
    public static final RuleSetSource GEOSITE_NON_CN = RuleSetSource.GEOLOCATION_NON_CN;
    public static final RuleSetSource GEOSITE_CN = RuleSetSource.GEOSITE_CN;
    public static final RuleSetSource GEOIP_CN = RuleSetSource.GEOIP_CN;
    public static final RuleSetSource GEOSITE_ADS = RuleSetSource.ADS;

    private ExchangeScheduler() {
    }

    public static boolean modelEquals(long first, long second) {
        return first == second;
    }

    public static String modelName(long model) {
        if (model == (3L << 32)) {
            return "Rgb";
        }
        if (model == ((3L << 32) | 1L)) {
            return "Xyz";
        }
        if (model == ((3L << 32) | 2L)) {
            return "Lab";
        }
        if (model == ((4L << 32) | 3L)) {
            return "Cmyk";
        }
        return "Unknown";
    }

    public static void runTask(Function2 task) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, task);
    }

    public static void prepare(Context context) {
        AppDirs.ensure(context);
    }

    /**
     * Runs task on loop from the calling thread until it completes, as runBlocking waits: the task
     * starts at once, then the blocks queued on the loop run here one by one; its result is
     * returned, or its failure thrown. An interrupt while waiting for the next block is thrown as
     * InterruptedException and leaves the task running.
     */
    public static Object awaitOn(LoopDispatcher loop, Function2 task) throws InterruptedException {
        Deferred result = BuildersKt.async(GlobalScope.INSTANCE, loop, CoroutineStart.UNDISPATCHED, task);
        // A completion outside the loop still wakes it.
        result.invokeOnCompletion(cause -> {
            loop.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            });
            return Unit.INSTANCE;
        });
        while (!result.isCompleted()) {
            loop.runNext();
        }
        return result.getCompleted();
    }
}
