/*
 * Change operation that checks for a pending entry under the scope key taken from its first
 * argument. If one exists, it pops the last saved vector into the state's current slot and removes
 * the key from the pending map.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultApplier extends ChangeOperation {
	public static final DefaultApplier DEFAULT = new DefaultApplier(0, 1, 1);
	public DefaultApplier(int i, int i2, int i3) {
		super(i, i2, i3);
	}
	@Override
	public final void apply(OperationArgs args, TreeApplier applier, SlotEditor slots, RecomposeState state, FrameSource frames) {
		ScopeKey key = (ScopeKey) args.getObject(0);
		ItemVector saved = null;
		ScopeMap pending = state.pendingMap;
		ArrayList stack = state.savedVectors;
		if (pending != null && ((ScopeEntry) pending.get(key)) != null) {
			if (stack != null) {
				// This pop assumes the stack is non-empty whenever a pending entry exists; an
				// empty ArrayList would throw here.
				saved = (ItemVector) stack.remove(stack.size() - 1);
			}
			if (saved != null) {
				state.current = saved;
			}
			pending.remove(key);
		}
	}
}
