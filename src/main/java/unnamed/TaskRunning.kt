/*
 * Task status of the view model while a delay refresh runs; a second refresh is not started then.
 */
package unnamed

object TaskRunning
