/*
 * The work processor of a work-scheduling setup (starts and stops the workers that are due).
 * WorkManagerComponents only keeps it.
 */
package unnamed;

public class Processor {
}
