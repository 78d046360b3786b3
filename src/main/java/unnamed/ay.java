/*
 * The minified base of a hand-written continuation whose resume step is named r: invokeSuspend,
 * which the runtime calls on each resume, hands the result on to r.
 */
package unnamed;

public abstract class ay extends Continuation {
    protected ay(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
