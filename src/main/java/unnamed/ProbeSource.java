/*
 * The scope a connection probe runs within (ConnectionProbeJob, ProxyUtils.runWithin): the
 * receiver its probe tasks are handed. A stand-in of a library scope the job's callers pass
 * through; it carries nothing of its own.
 */
package unnamed;

public class ProbeSource {
}
