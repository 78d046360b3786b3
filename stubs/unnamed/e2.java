/*
 * Stands in for an androidx activity-result contract; kind says which one (MainActivity uses 0
 * for the notification permission request and 1 for an activity started for its result).
 */
package unnamed;

public final class e2 {
    public final int kind;

    public e2(int kind) {
        this.kind = kind;
    }
}
