/*
 * Stands in for minified no-argument factories. Kind 2 makes a pull-refresh state (bs1), kind 3 a
 * saveable registry proxy (fx1). Other kinds make nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ir1 implements Function0 {
    private final int kind;

    public ir1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return new bs1();
            case 3:
                return new fx1();
            default:
                return null;
        }
    }
}
