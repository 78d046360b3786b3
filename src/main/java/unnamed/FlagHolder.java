/*
 * Holds one fixed flag value; LocaleCache's companion keeps the instances for flags 1 and 2.
 */
package unnamed;

public final class FlagHolder {
    public final int flag;

    public FlagHolder(int flag) {
        this.flag = flag;
    }
}
