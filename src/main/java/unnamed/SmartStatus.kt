/*
 * What smart mode shows: the node it chose last (empty before the first check) and the result of
 * the last check, null when it succeeded, else what went wrong.
 */
package unnamed

data class SmartStatus(val activeTag: String = "", val result: Any? = null)
