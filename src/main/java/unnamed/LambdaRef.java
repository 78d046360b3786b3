/*
 * The click handler of one settings row (SettingsSectionContent): it opens the row's sub page by
 * handing the page's name to onItemClick, the settings screen's navigation callback. kind picks
 * the page: 10 per-app proxy ("perApp"), 11 routing mode ("routing"), 12 DNS overrides ("dns"),
 * 13 logs ("logs") and 14 custom route rules ("rules").
 */
package unnamed;

import kotlin.Unit;

public final class LambdaRef implements Callback0 {
    public final ValueTransform onItemClick;
    public final int kind;

    public LambdaRef(ValueTransform onItemClick, int kind) {
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String page;
        switch (this.kind) {
            case 10:
                page = "perApp";
                break;
            case 11:
                page = "routing";
                break;
            case 12:
                page = "dns";
                break;
            case 13:
                page = "logs";
                break;
            default:
                page = "rules";
                break;
        }
        this.onItemClick.invoke(page);
        return Unit.INSTANCE;
    }
}
