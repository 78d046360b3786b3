/*
 * Listener contract for key presses and releases; each handler returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener extends KeyInputNode {
   boolean onKeyDown(KeyEvent event);

   boolean onKeyUp(KeyEvent event);
}
