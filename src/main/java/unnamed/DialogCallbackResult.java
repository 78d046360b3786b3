/*
 * An always-enabled callback that, when dispatched, hands itself back to its owner.
 */
package unnamed;

public final class DialogCallbackResult extends EnabledCallback {
	public final CallbackOwner owner;
    
    public DialogCallbackResult(CallbackOwner owner) {
		super(true);
		this.owner = owner;
	}
	@Override
	public final void dispatch() {
		this.owner.handle(this);
	}
}
