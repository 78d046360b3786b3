/*
 * The coroutine body ProxyService.cancelNotification launches on the main dispatcher: case 0
 * cancels the notification the core posted under the given tag and id. invoke builds a fresh
 * instance through create and runs invokeSuspend, as launch does.
 */
package unnamed;

import android.app.NotificationManager;

import com.ixrerel.proxy.InterstellarApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class NotificationCancelTask extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final String tag;
    public final int id;

    public NotificationCancelTask(String tag, int id, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.tag = tag;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationCancelTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new NotificationCancelTask(tag, id, completion, caseIndex);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        InterstellarApplication.instance.getSystemService(NotificationManager.class).cancel(tag, id);
        return Unit.INSTANCE;
    }
}
