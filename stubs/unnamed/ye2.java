/*
 * Stands in for minified actions: kind 1 launches task in scope when invoked; kind 0 is a text
 * classification's menu action, which starts the classification's intent from context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 starts the classification's intent when it has one, and does nothing otherwise; any other
 * kind launches task in scope with the default start.
 */
public final class ye2 implements Function0 {
    public final int kind;
    public final nz scope;
    public final Function2 task;

    public ye2(int kind, nz scope, Function2 task) {
        this.kind = kind;
        this.scope = scope;
        this.task = task;
        this.context = null;
        this.classification = null;
    }

    public final Context context;
    public final TextClassification classification;

    public ye2(int kind, Context context, TextClassification classification) {
        this.kind = kind;
        this.scope = null;
        this.task = null;
        this.context = context;
        this.classification = classification;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            Intent intent = classification.getIntent();
            if (intent != null) {
                context.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
