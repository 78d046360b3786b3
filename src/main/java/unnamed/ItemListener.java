/*
 * Callback that receives a ListItem together with its int position.
 */
package unnamed;

public interface ItemListener {
    void onItem(ListItem item, int position);
}
