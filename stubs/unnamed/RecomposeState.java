/*
 * Stands in for the Compose runtime's RememberEventDispatcher as a change operation receives it:
 * the pending map of scopes (pendingMap), the stack of saved vectors (savedVectors) and the vector
 * now in use (current). Both collections are null until something is pending.
 */
package unnamed;

import java.util.ArrayList;

public final class RecomposeState {
    public ScopeMap pendingMap;
    public ArrayList savedVectors;
    public ItemVector current;
}
