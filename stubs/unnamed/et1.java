/*
 * Stands in for part of the Compose runtime: the restart scope under its minified name, whose
 * restart lambda the code writes to d. The composer's endRestartGroup/t returns one per restart
 * group.
 */
package unnamed;

public final class et1 extends RestartScope {
    public ah0 d;
}
