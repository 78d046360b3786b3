/*
 * Task status of the view model while no delay refresh runs.
 */
package unnamed

object TaskIdle
