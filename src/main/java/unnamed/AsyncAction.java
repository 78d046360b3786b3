/*
 * Two-argument composable callback built in one of two ways. The DialogScope constructor gives id
 * 0, which renders DialogContent with the visibility flag. The Function1 constructor gives id 1,
 * which draws a switch bound to that function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncAction implements Function2 {
    public final int id;
    public final Object content;
    public final boolean visible;

    public AsyncAction(Function1 content, boolean visible) {
        this.id = 1;
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.content;
        boolean z = this.visible;
        switch (i) {
            case 0: {
                DialogScope scope = (DialogScope) obj3;
                Composer composer = (Composer) obj;
                DialogContent.render(scope, z, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            }
            default: {
                Composer sh = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the two low bits of the flags equal 2;
                // for example, flags 2 gives (0, false). When shouldExecute returns false, the
                // group is skipped.
                if (sh.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeSupport.drawSwitch(z, (wg0) obj3, null, sh, 0);
                } else {
                    sh.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The trailing int only selects this overload.
     */
    public AsyncAction(DialogScope scope, boolean visible, int i) {
        this.id = 0;
        this.content = scope;
        this.visible = visible;
    }
}
