/*
 * What a connection probe works on (ConnectionProbeJob): one value that the probe's getter and
 * setter wrappers (TargetGetter, TargetSetter) read and write.
 */
package unnamed;

public class ProbeTarget {
    public Object value;
}
