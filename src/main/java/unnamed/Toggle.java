/*
 * Something shown that can be dismissed, such as a tooltip (a library internal, MultiTask 1):
 * isActive tells whether it is shown now.
 */
package unnamed;

public interface Toggle {
    boolean isActive();
}
