/*
 * Dialog callback chosen by kind. Kind 0 calls show on the host and returns a DialogDisposable
 * tagged 0 for that host. Any other kind null-checks properties and then invokes onDismissRequest.
 * The argument is only cast, so a wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ShowDialogCallback extends Function1Base implements ValueTransform {
    public final int kind;
    public final DialogHost host;

    public ShowDialogCallback(DialogHost dialogHost, int i) {
        super(1);
        this.kind = i;
        this.host = dialogHost;
    }

    @Override
    public final Object handle(Object obj) {
        DialogHost dialogHost = this.host;
        switch (this.kind) {
            case 0:
                DialogRequest dialogRequest = (DialogRequest) obj;
                dialogHost.show();
                return new DialogDisposable(0, dialogHost);
            default:
                DialogResult dialogResult = (DialogResult) obj;
                dialogHost.properties.getClass();
                dialogHost.onDismissRequest.invoke();
                return Unit.INSTANCE;
        }
    }
}
